// Stand-in for Firebase In-App Messaging display's dismiss-animation update listener: each frame
// sets the view's height.
package expand;

import android.animation.ValueAnimator;
import android.view.ViewGroup;

public class ExpandUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final ExpandAnimationHolder holder;
    public final ViewGroup.LayoutParams layoutParams;

    public ExpandUpdateListener(ExpandAnimationHolder holder, ViewGroup.LayoutParams layoutParams) {
        this.holder = holder;
        this.layoutParams = layoutParams;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        layoutParams.height = (Integer) animation.getAnimatedValue();
        holder.view.setLayoutParams(layoutParams);
    }
}
