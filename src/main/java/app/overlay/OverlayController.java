package app.overlay;

public interface OverlayController {
    void onBackPressed();

    void onOverlayOpened();

    void onClose();

    void onResume();

    void onShown();

    /**
     * OverlayActivity.closeOverlay passes 4 here, at most once per instance.
     */
    void setOverlayState(int state);
}
