package app.overlay;

import util.TouchHelper;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

public final class TouchInterceptLayout extends RelativeLayout {
    public boolean intercepting;
    public final TouchHelper checker;

    public TouchInterceptLayout(Context context, String intentUrl, String packageName, String overlayType) {
        super(context);
        this.checker = new TouchHelper(context);
        checker.intentUrl = intentUrl;
        checker.packageName = packageName;
        checker.overlayType = overlayType;
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent event) {
        // Events are only observed and never consumed. Returning false keeps them flowing to
        // children, and checking stops while intercepting is true.
        if (!this.intercepting) {
            this.checker.handleTouch(event);
        }
        return false;
    }
}
