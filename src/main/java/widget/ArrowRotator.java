package widget;

import android.view.View;

/**
 * Turns an expand arrow: 180 degrees when its row is expanded, 0 when collapsed.
 */
public final class ArrowRotator {

    private ArrowRotator() {
    }

    public static void rotate(boolean expanded, View view, boolean animate) {
        float angle = expanded ? 180f : 0f;
        if (animate) {
            view.animate().rotation(angle);
        } else {
            view.setRotation(angle);
        }
    }
}
