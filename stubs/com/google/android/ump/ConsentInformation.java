// Stand-in for the UMP SDK's ConsentInformation (not served here). With no server to ask, an
// update finds at once that no consent form is required; ads may be requested from then on.
package com.google.android.ump;

import android.app.Activity;
import android.util.Log;

public class ConsentInformation {
    /** Whether an update has found that no consent form is required. */
    private boolean notRequired;

    ConsentInformation() {
    }

    public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters parameters,
                                         OnConsentInfoUpdateSuccessListener onSuccess,
                                         OnConsentInfoUpdateFailureListener onFailure) {
        Log.i("Consent", "consent information requested");
        notRequired = true;
        onSuccess.onConsentInfoUpdateSuccess();
    }

    public boolean canRequestAds() {
        return notRequired;
    }

    public interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    public interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError error);
    }
}
