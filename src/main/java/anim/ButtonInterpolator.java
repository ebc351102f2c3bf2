package anim;

import android.view.animation.Interpolator;

/**
 * Timing curve of an animation. Selector 1 (StartActivity's submit button) starts fast and slows
 * down towards the end.
 */
public final class ButtonInterpolator implements Interpolator {
    public final int type;

    public ButtonInterpolator(int type) {
        this.type = type;
    }

    @Override
    public final float getInterpolation(float input) {
        switch (type) {
            case 1:
                return 1.0f - (1.0f - input) * (1.0f - input);
            default:
                return input;
        }
    }
}
