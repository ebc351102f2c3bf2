// Stand-in for Google Mobile Ads' AdRequest (play-services-ads, not served here). It carries
// nothing: the stand-in makes no request.
package com.google.android.gms.ads;

public class AdRequest {
    protected AdRequest(Builder builder) {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
