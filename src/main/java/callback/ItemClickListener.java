package callback;

import android.view.View;

/**
 * Told when the header of a list row is tapped.
 */
public interface ItemClickListener {
    void OnItemClick(View view, int position);
}
