// Stand-in for Google Mobile Ads' internal intent launcher of ad clicks. It starts the launch
// info's intent, if it has one, and says whether it did.
package launcher;

import android.app.Activity;
import android.content.ActivityNotFoundException;

import app.overlay.OverlayInfo;
import app.overlay.OverlayListener;

public class ItemClickListener {
    public static boolean launch(Activity activity, OverlayInfo info, Object launcherArgument,
                                 OverlayListener listener, Object unused, String tag) {
        if (info == null || info.intent == null) {
            return false;
        }
        try {
            activity.startActivity(info.intent);
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        }
    }
}
