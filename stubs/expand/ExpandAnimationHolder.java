// Stand-in for Firebase In-App Messaging display's swipe-to-dismiss touch listener as
// AnimatorCallbacks (default type) uses it: the view it dismisses and the animation time.
package expand;

import android.view.View;

public class ExpandAnimationHolder {
    public View view;
    public long duration;
}
