// Stand-in for Google Mobile Ads' MobileAds (com.google.android.gms:play-services-ads, not served
// here). It reaches no network: initialize completes at once. It logs what it is asked (tag Ads).
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        Log.i("Ads", "MobileAds initialized");
        if (listener != null) {
            listener.onInitializationComplete(new InitializationStatus());
        }
    }

    public static void setRequestConfiguration(RequestConfiguration configuration) {
        Log.i("Ads", "test devices: " + configuration.getTestDeviceIds());
    }
}
