/*
 * Holds the views of one inflated row. ItemAdapter.onCreateViewHolder finds them by id, so binding
 * and the expand toggle can reach them without further lookups.
 */
package app.birthday;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class ItemViewHolder extends RecyclerView.ViewHolder {
    public TextView title;
    public ImageView image;
    public ImageButton expandButton;
    public View detailsPanel;
    public TextView description;
    public View headerView;

    public ItemViewHolder(View itemView) {
        super(itemView);
    }
}
