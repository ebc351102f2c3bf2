// Stand-in for Google Mobile Ads' internal touch watcher of an overlay (its debug gestures). It
// only counts the touches it is shown.
package util;

import android.content.Context;
import android.view.MotionEvent;

public class TouchHelper {
    public String intentUrl;
    public String packageName;
    public String overlayType;
    public int touches;

    public TouchHelper(Context context) {
    }

    public void handleTouch(MotionEvent event) {
        touches++;
    }
}
