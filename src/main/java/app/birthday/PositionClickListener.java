/*
 * Forwards a click on a row header to the adapter's ItemClickListener with the position fixed at
 * bind time. Nothing happens while no listener is set.
 */
package app.birthday;

import android.view.View;

import callback.ItemClickListener;
import model.ExpandableEntry;

public final class PositionClickListener implements View.OnClickListener {
    public final ItemAdapter adapter;
    public final int position;

    public PositionClickListener(ItemAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // The listener is read from the adapter at click time, so one assigned after binding still
        // receives clicks.
        ItemClickListener listener = this.adapter.listener;
        if (listener != null) {
            ExpandableEntry entry = (ExpandableEntry) this.adapter.items.get(this.position);
            listener.OnItemClick(view, this.position);
        }
    }
}
