/*
 * Receives the result of an interstitial load and keeps the activity's interstitialAd field in
 * step with it, clearing it on failure and setting it on success. kind 0 targets HomeActivity and
 * any other value targets StartActivity, so target must be of the matching class or the cast
 * fails.
 */
package app.birthday;

import com.google.android.gms.ads.LoadAdError;

import com.pelreza.essential.HomeActivity;
import com.pelreza.essential.StartActivity;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public final class AdLoadCallback extends InterstitialAdLoadCallback {
    public final AppCompatActivity target;

    public final int kind;


    public AdLoadCallback(AppCompatActivity activity, int kind) {
        super();
        this.kind = kind;
        this.target = activity;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        switch (this.kind) {
            case 0:
                ((HomeActivity) this.target).interstitialAd = null;
                return;
            default:
                ((StartActivity) this.target).interstitialAd = null;
                return;
        }
    }

    /**
     * The attached AdEventForwarder makes a dismissed ad trigger the next load, and every nonzero
     * kind is passed on as 1.
     */
    @Override
    public final void onAdLoaded(InterstitialAd ad) {
        switch (this.kind) {
            case 0: {
                ((HomeActivity) this.target).interstitialAd = ad;
                ad.setFullScreenContentCallback(new AdEventForwarder(this, 0));
                return;
            }
            default: {
                ((StartActivity) this.target).interstitialAd = ad;
                ad.setFullScreenContentCallback(new AdEventForwarder(this, 1));
                return;
            }
        }
    }
}
