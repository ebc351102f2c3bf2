// Stand-in for an unidentified library helper that restarts a repeating animation
// (AnimatorCallbacks type 1).
package anim;

import android.animation.Animator;

public class SlideAnimator {
    public Animator animator;

    public void reset() {
    }
}
