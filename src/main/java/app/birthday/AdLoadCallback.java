package app.birthday;

import ads.LoadError;

import com.pelreza.essential.HomeActivity;
import com.pelreza.essential.StartActivity;

import compat.BaseActivity;

import interstitial.FullScreenAd;
import interstitial.LoadCallback;

/**
 * Receives interstitial load results. kind 0 stores the ad on HomeActivity, and any other kind
 * stores it on StartActivity. The activity must match the kind, or the cast fails.
 */
public final class AdLoadCallback extends LoadCallback {
    public final BaseActivity target;

    public final int kind;


    public AdLoadCallback(BaseActivity activity, int i) {
        super();
        this.kind = i;
        this.target = activity;
    }

    @Override
    public final void onFailedToLoad(LoadError error) {
        switch (this.kind) {
            case 0:
                ((HomeActivity) this.target).interstitialAd = null;
                return;
            default:
                ((StartActivity) this.target).optionsHolder = null;
                return;
        }
    }

    @Override
    public final void onLoaded(Object obj) {
        switch (this.kind) {
            case 0: {
                FullScreenAd ad = (FullScreenAd) obj;
                ((HomeActivity) this.target).interstitialAd = ad;
                // The forwarder gets this callback and the same kind, so it can reload for the
                // same activity after dismissal.
                ad.setContentCallback(new AdEventForwarder(this, 0));
                return;
            }
            default: {
                FullScreenAd ad = (FullScreenAd) obj;
                ((StartActivity) this.target).optionsHolder = ad;
                ad.setContentCallback(new AdEventForwarder(this, 1));
                return;
            }
        }
    }
}
