// Stand-in for Google Mobile Ads' internal touch watcher of an overlay (its debug gestures). It
// watches nothing here.
package util;

import android.content.Context;
import android.view.MotionEvent;

public class TouchHelper {
    public String intentUrl;
    public String packageName;
    public String overlayType;

    public TouchHelper(Context context) {
    }

    public void handleTouch(MotionEvent event) {
    }
}
