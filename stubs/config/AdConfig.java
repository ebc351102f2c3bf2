// Stand-in for a Google Mobile Ads internal click/overlay listener of an ad.
package config;

public class AdConfig {
    public void notifyOverlayCreated() {
    }
}
