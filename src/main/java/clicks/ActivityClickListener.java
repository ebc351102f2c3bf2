package clicks;

import android.content.Intent;
import android.view.View;

import com.pelreza.essential.HomeActivity;
import com.pelreza.essential.StartActivity;

/**
 * Click listener of StartActivity. Selector 4 (the submit button) opens HomeActivity, shows
 * StartActivity's interstitial when one has loaded, and finishes StartActivity: Back on Home
 * starts a fresh one.
 */
public final class ActivityClickListener implements View.OnClickListener {
    public final StartActivity activity;
    public final int type;

    public ActivityClickListener(StartActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 4:
                activity.startActivity(new Intent(activity, HomeActivity.class));
                if (activity.interstitialAd != null) {
                    activity.interstitialAd.show(activity);
                }
                activity.finish();
                return;
            default:
                return;
        }
    }
}
