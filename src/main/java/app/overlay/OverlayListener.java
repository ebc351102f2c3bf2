package app.overlay;

/**
 * Callback given to ItemClickListener.launch with an overlay launch; it receives an int status and
 * a boolean result.
 */
public interface OverlayListener {
    void onStatus(int status);

    void onResult(boolean result);
}
