package data;

import app.birthday.AdLoadCallback;

import com.android.volley.Response;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.pelreza.essential.R;
import com.pelreza.essential.StartActivity;

/**
 * Takes the answer of StartActivity's start-up request. Selector 22: the answer "true" switches
 * the ads on (StartActivity.adsEnabled, which HomeActivity reads) and starts loading
 * StartActivity's own interstitial; any other answer switches them off.
 */
public final class ActivityRequestListener implements Response.Listener<String> {
    public final StartActivity activity;
    public final int type;

    public ActivityRequestListener(StartActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public final void onResponse(String response) {
        switch (type) {
            case 22:
                StartActivity.adsEnabled = Boolean.parseBoolean(response.trim());
                if (StartActivity.adsEnabled) {
                    InterstitialAd.load(activity, activity.getString(R.string.interstitialId), new AdRequest.Builder().build(), new AdLoadCallback(activity, 1));
                }
                return;
            default:
                return;
        }
    }
}
