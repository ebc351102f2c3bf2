// Stand-in for an unidentified library callback told once an animation has finished
// (AnimatorCallbacks type 3).
package action;

public interface ActionModeCallback {
    void onAnimationFinished();
}
