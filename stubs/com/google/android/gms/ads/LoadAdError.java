// Stand-in for Google Mobile Ads' LoadAdError (play-services-ads, not served here). The stand-in's
// loads never fail, so nothing in it creates one.
package com.google.android.gms.ads;

public class LoadAdError {
    public LoadAdError(int code, String message, String domain) {
    }
}
