// Stand-in for Google Mobile Ads' internal mediation interstitial listener; e is the remote
// listener it forwards to.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.mediation.MediationInterstitialListener;

public class Bq implements MediationInterstitialListener {
    public Object e;
}
