/*
 * Toggles one row's details panel. A click rotates the arrow, animates the panel's height open or
 * shut, and records the new expanded flag in the adapter's list so the next bind restores that
 * state. The entry, holder and position are fixed when ItemAdapter binds the row.
 */
package app.birthday;

import android.view.View;

import animation.HeightAnimation;
import model.ExpandableEntry;
import widget.ArrowRotator;

public final class ExpandToggleListener implements View.OnClickListener {
    public final ItemAdapter adapter;
    public final ExpandableEntry item;
    public final ItemViewHolder holder;
    public final int position;

    public ExpandToggleListener(ItemAdapter adapter, ExpandableEntry entry, ItemViewHolder holder, int position) {
        this.adapter = adapter;
        this.item = entry;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public final void onClick(View target) {
        // The flag is read from the entry captured at bind time, but it is written back through
        // the adapter's list at the stored position.
        boolean expanded = this.item.expanded;
        boolean newExpanded = !expanded;
        View detailsPanel = this.holder.detailsPanel;
        ItemAdapter adapter = this.adapter;
        ArrowRotator.rotate(newExpanded, target, true);
        if (!expanded) {
            // Measures the panel's natural height first, then zeroes its layout height before
            // making it visible, so it appears at zero height when the animation starts.
            detailsPanel.measure(-1, -2);
            int measuredHeight = detailsPanel.getMeasuredHeight();
            android.view.ViewGroup.LayoutParams layoutParams = detailsPanel.getLayoutParams();
            layoutParams.height = 0;
            detailsPanel.setVisibility(View.VISIBLE);
            HeightAnimation expandAnimation = new HeightAnimation(detailsPanel, measuredHeight, 0);
            // Duration in ms equals the panel height in dp
            expandAnimation.setDuration((int)(measuredHeight / detailsPanel.getContext().getResources().getDisplayMetrics().density));
            detailsPanel.startAnimation(expandAnimation);
            detailsPanel.startAnimation(expandAnimation);
        } else {
            // Collapsing reuses the height from the panel's most recent measurement.
            int measuredHeight = detailsPanel.getMeasuredHeight();
            HeightAnimation collapseAnimation = new HeightAnimation(detailsPanel, measuredHeight, 1);
            // At density 2.0, a 300 px panel collapses over 150 ms.
            collapseAnimation.setDuration((int)(measuredHeight / detailsPanel.getContext().getResources().getDisplayMetrics().density));
            detailsPanel.startAnimation(collapseAnimation);
        }
        ((ExpandableEntry) adapter.items.get(this.position)).expanded = newExpanded;
    }
}
