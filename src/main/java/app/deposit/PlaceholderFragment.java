/*
 * Shows a fixed layout with no behaviour of its own: the fragment only inflates
 * fragment_placeholder.
 */
package app.deposit;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.pelreza.essential.R;

public class PlaceholderFragment extends Fragment {

    /**
     * Nothing is looked up or wired after inflation, so the layout must work without code.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_placeholder, container, false);
    }
}
