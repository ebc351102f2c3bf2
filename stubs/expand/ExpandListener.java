// Stand-in for Firebase In-App Messaging display's end-of-dismiss listener: once the view has
// shrunk, it gets its first height back.
package expand;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.ViewGroup;

public class ExpandListener extends AnimatorListenerAdapter {
    public final ExpandAnimationHolder holder;
    public final ViewGroup.LayoutParams layoutParams;
    public final int initialHeight;

    public ExpandListener(ExpandAnimationHolder holder, ViewGroup.LayoutParams layoutParams, int initialHeight) {
        this.holder = holder;
        this.layoutParams = layoutParams;
        this.initialHeight = initialHeight;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        layoutParams.height = initialHeight;
        holder.view.setLayoutParams(layoutParams);
    }
}
