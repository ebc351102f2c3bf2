// Stand-in for an unidentified library widget that AnimatorCallbacks (type 0) disables while an
// animation runs: a layout with an inner view.
package app.overlay;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class ProgressController extends FrameLayout {
    public final View innerView;

    public ProgressController(Context context) {
        super(context);
        innerView = new View(context);
        addView(innerView);
    }
}
