// Stand-in for Google Mobile Ads' internal interstitial settings of an overlay.
package core;

public class OverlaySettings {
    public Integer bitmapId;
    public boolean blurEnabled;
    public float blurRadius;
}
