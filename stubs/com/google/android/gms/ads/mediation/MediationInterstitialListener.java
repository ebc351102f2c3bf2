// Stand-in for Google Mobile Ads' MediationInterstitialListener (play-services-ads, not served
// here); only its type is used.
package com.google.android.gms.ads.mediation;

public interface MediationInterstitialListener {
}
