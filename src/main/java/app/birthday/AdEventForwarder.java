/*
 * Reacts to an interstitial ad being shown or dismissed, with kind choosing the behaviour. For
 * kinds 0 and 1, target is the AdLoadCallback that received the ad, and dismissal starts a fresh
 * load into the same activity. That callback's onAdLoaded then attaches a new forwarder, so the
 * two classes hand off to each other for as long as loads succeed. The mediation constructor sets
 * kind 2, and that path passes open and close events to target cast to Bq after a main-thread
 * check.
 */
package app.birthday;

import com.pelreza.essential.R;
import com.google.android.gms.common.internal.Preconditions;

import android.os.RemoteException;

import com.google.android.gms.ads.FullScreenContentCallback;

import com.google.android.gms.ads.AdRequest;

import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.internal.ads.Bq;
import com.google.android.gms.internal.ads.Fa;
import com.pelreza.essential.HomeActivity;
import com.pelreza.essential.StartActivity;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import logging.AdDebugLogger;

import com.google.android.gms.ads.mediation.MediationInterstitialListener;

public final class AdEventForwarder extends FullScreenContentCallback {
    /**
     * For kinds 0 and 1 this is an AdLoadCallback. For the mediation path it is the listener,
     * which both callbacks cast to Bq, so it must be a Bq instance or a ClassCastException
     * follows.
     */
    public final Object target;
    public final int kind;


    public AdEventForwarder(AbstractAdViewAdapter abstractAdViewAdapter, MediationInterstitialListener listener) {
        super();
        kind = 2;
        this.target = listener;
    }

    public AdEventForwarder(InterstitialAdLoadCallback callback, int kind) {
        super();
        this.kind = kind;
        this.target = callback;
    }

    /**
     * Kind 0 reloads into HomeActivity and kind 1 into StartActivity, each with a new
     * AdLoadCallback of the same kind. Every other kind takes the default branch, not only 2, and
     * a RemoteException from the Fa call is logged rather than thrown.
     */
    @Override
    public final void onAdDismissedFullScreenContent() {
        Object target = this.target;
        switch (kind) {
            case 0: {
                HomeActivity activity = (HomeActivity) ((AdLoadCallback) target).target;
                AdRequest request = new AdRequest.Builder().build();
                InterstitialAd.load(activity, activity.getString(R.string.interstitialId), request, new AdLoadCallback(activity, 0));
                return;
            }
            case 1: {
                StartActivity activity = (StartActivity) ((AdLoadCallback) target).target;
                AdRequest request = new AdRequest.Builder().build();
                InterstitialAd.load(activity, activity.getString(R.string.interstitialId), request, new AdLoadCallback(activity, 1));
                return;
            }
            default: {
                Bq listener = (Bq) target;
                Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
                AdDebugLogger.debug("Adapter called onAdClosed.");
                try {
                    // lets the RemoteException handler compile
                    if (false) {
                        throw (RemoteException) null;
                    }
                    ((Fa) listener.e).b();
                } catch (RemoteException e) {
                    AdDebugLogger.warn("#007 Could not call remote method.", e);
                }
                return;
            }
        }
    }

    /**
     * Only exactly kind 2 acts here, so a shown ad of kind 0 or 1 does nothing and those
     * activities react only to dismissal.
     */
    @Override
    public void onAdShowedFullScreenContent() {
        switch (this.kind) {
            case 2: {
                Bq listener = (Bq) this.target;
                Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
                AdDebugLogger.debug("Adapter called onAdOpened.");
                try {
                    // lets the RemoteException handler compile
                    if (false) {
                        throw (RemoteException) null;
                    }
                    ((Fa) listener.e).s();
                } catch (RemoteException e) {
                    AdDebugLogger.warn("#007 Could not call remote method.", e);
                }
                return;
            }
            default:
                return;
        }
    }
}
