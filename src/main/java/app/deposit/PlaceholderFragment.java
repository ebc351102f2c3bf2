package app.deposit;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.q_2;

/**
 * Shows only the fragment_placeholder layout and keeps no state or listeners.
 */
public class PlaceholderFragment extends q_2 {

    @Override
    public final View t(LayoutInflater inflater, ViewGroup container) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_placeholder, container, false);
    }
}
