package app.overlay;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.res.ColorStateList;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.ActionBarOverlayLayout;

import com.google.android.material.behavior.HideBottomViewOnScrollBehavior;

import androidx.core.graphics.drawable.DrawableCompat;

import items.ColorItem;
import items.ViewHolderItem;

import anim.SlideAnimator;

import action.ActionModeCallback;

import chips.TintGroup;

import expand.ExpandAnimationHolder;
import expand.ExpandListener;
import expand.ExpandUpdateListener;

import java.util.ArrayList;

/**
 * One adapter serves several animations. type picks the branch and target must match its cast.
 * End, cancel and start each handle a different set of types.
 */
public final class AnimatorCallbacks extends AnimatorListenerAdapter {
    public final int type;
    public final Object target;

    @Override
    public final void onAnimationEnd(Animator animation) {
        switch (type) {
            case 0:
                ProgressController progressController = (ProgressController) target;
                // Start disables the controller. Re-enabling on both end and cancel keeps a
                // stopped animation from leaving it disabled.
                progressController.setEnabled(true);
                progressController.innerView.setEnabled(true);
                return;

            case 1:
                SlideAnimator slideHelper = (SlideAnimator) target;
                slideHelper.reset();
                slideHelper.animator.start();
                return;

            case 2:
                ActionBarOverlayLayout actionBarOverlayLayout = (ActionBarOverlayLayout) target;
                // The layout's own listener clears its animator fields, which are not public.
                return;

            case 3:
                ((ActionModeCallback) target).onAnimationFinished();
                // Removes itself after the first end, so a reused animator does not call
                // onAnimationFinished again.
                animation.removeListener(this);
                return;

            case 4:
                TintGroup tintGroup = (TintGroup) this.target;
                // Iterates over a copy of items, so the loop works from a snapshot of the list.
                ArrayList items = new ArrayList<>(tintGroup.items);
                int size = items.size();
                for (int i = 0; i < size; i++) {
                    ColorStateList colorStateList = ((ViewHolderItem) items.get(i)).colorItem.tintList;
                    if (colorStateList != null) {
                        // End reapplies each full tint list, while start sets a single color
                        // picked for the item's drawable state.
                        DrawableCompat.setTintList(tintGroup, colorStateList);
                    }
                }
                return;

            case 5:
                // The behavior clears its current animator itself; the field is private.
                return;

            default:
                // Shrinks the view from its current height down to 1 pixel
                int[] iArr = new int[2];
                ExpandAnimationHolder holder = (ExpandAnimationHolder) target;
                final View mView;
                final ViewGroup.LayoutParams layoutParams;

                mView = holder.view;
                layoutParams = mView.getLayoutParams();
                // Shrinks to 1 rather than 0. For example, a 200-pixel view animates from 200 to 1
                // over holder.duration milliseconds.
                int initialHeight = mView.getHeight();
                int finalHeight = 1;
                iArr[0] = initialHeight;
                iArr[1] = finalHeight;

                ValueAnimator mAnimator = ValueAnimator.ofInt(iArr);

                mAnimator.setDuration(holder.duration);
                mAnimator.addListener(new ExpandListener(holder, layoutParams, initialHeight));
                mAnimator.addUpdateListener(new ExpandUpdateListener(holder, layoutParams));
                mAnimator.start();

        }
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        switch (type) {
            case 0:
                ProgressController progressController = (ProgressController) target;
                progressController.setEnabled(true);
                progressController.innerView.setEnabled(true);
                return;

            case 2:
                ActionBarOverlayLayout actionBarOverlayLayout = (ActionBarOverlayLayout) target;
                return;


            default:
                // The framework follows a cancel with onAnimationEnd, so the end branches above
                // also run after a cancel.
                super.onAnimationCancel(animation);
        }
    }

    @Override
    public void onAnimationStart(Animator animation) {
        switch (type) {
            case 0:
                ProgressController progressController = (ProgressController) target;
                progressController.setEnabled(false);
                progressController.innerView.setEnabled(false);
                return;

            case 4:
                TintGroup tintGroup = (TintGroup) this.target;
                ArrayList items = new ArrayList<>(tintGroup.items);
                int size = items.size();
                for (int i = 0; i < size; i++) {
                    ColorItem colorItem = ((ViewHolderItem) items.get(i)).colorItem;
                    ColorStateList colorStateList = colorItem.tintList;
                    if (colorStateList != null) {
                        // Uses the list's default color when the drawable state matches no entry.
                        int colorForState = colorStateList.getColorForState(colorItem.drawableState, colorStateList.getDefaultColor());

                        DrawableCompat.setTint(tintGroup, colorForState);
                    }
                }
                return;

            default:
                super.onAnimationStart(animation);
        }
    }

    public AnimatorCallbacks(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

}
