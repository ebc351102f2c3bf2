// Stand-in for a Google Mobile Ads internal overlay collaborator; only its type is used.
package app.overlay;

public class OverlayHandler {
}
