/*
 * Feeds a RecyclerView with rows built from ExpandableEntry objects, each with an icon, title,
 * description and an expandable details panel. Every bind attaches fresh listeners:
 * PositionClickListener forwards header clicks to the adapter's ItemClickListener, and
 * ExpandToggleListener animates the panel and writes the expanded flag back into items. The items,
 * context and listener fields are public, and nothing in this class sets them, so they must be
 * assigned from outside; getItemCount reads items directly.
 */
package app.birthday;

import com.pelreza.essential.R;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import callback.ItemClickListener;
import model.ExpandableEntry;
import widget.ArrowRotator;

public final class ItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * This is a raw list. Each element is cast to ExpandableEntry on bind, so an element of any
     * other type fails there with a ClassCastException.
     */
    public ArrayList items;
    public Context context;
    public ItemClickListener listener;

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Only ItemViewHolder rows are filled in; any other holder is left untouched.
        if (!(holder instanceof ItemViewHolder)) {
            return;
        }
        ItemViewHolder viewHolder = (ItemViewHolder) holder;
        ExpandableEntry entry = (ExpandableEntry) this.items.get(position);
        viewHolder.title.setText(entry.title);
        viewHolder.description.setText(entry.description);
        int drawableId = entry.iconRes;
        try {
            // Glide skips its disk cache for these resource icons. Any exception during loading is
            // swallowed, so a failed load does not stop the rest of the bind.
            com.bumptech.glide.Glide.with(this.context).load(drawableId).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE).into(viewHolder.image);
        } catch (Exception ignored) {
        }
        // Listeners are recreated on every bind so they carry this row's current position and
        // holder rather than those of the holder's previous row.
        PositionClickListener positionListener = new PositionClickListener(this, position);
        viewHolder.headerView.setOnClickListener(positionListener);
        ExpandToggleListener toggleListener = new ExpandToggleListener(this, entry, viewHolder, position);
        ImageButton expandButton = viewHolder.expandButton;
        expandButton.setOnClickListener(toggleListener);
        boolean expanded = entry.expanded;
        View detailsPanel = viewHolder.detailsPanel;
        // Set on every bind because holders are reused.
        if (expanded) {
            detailsPanel.setVisibility(View.VISIBLE);
        } else {
            detailsPanel.setVisibility(View.GONE);
        }
        ArrowRotator.rotate(entry.expanded, expandButton, false);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.row_information, parent, false);
        ItemViewHolder viewHolder = new ItemViewHolder(view);
        viewHolder.image = view.findViewById(R.id.info_icon);
        viewHolder.title = view.findViewById(R.id.info_title);
        viewHolder.expandButton = view.findViewById(R.id.arrow_button);
        viewHolder.detailsPanel = view.findViewById(R.id.info_panel);
        viewHolder.description = view.findViewById(R.id.info_description);
        viewHolder.headerView = view.findViewById(R.id.info_header);
        return viewHolder;
    }
}
