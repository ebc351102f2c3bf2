package app.overlay;

import util.AdLogger;

import android.app.Activity;
import android.os.Bundle;

public final class InvalidOverlayActivity extends com.google.android.gms.ads.internal.overlay.b_2 {

    public final int overlayType;

    public InvalidOverlayActivity(Activity activity, int type) {
        super(activity);
        this.overlayType = type;
    }

    @Override
    public void G0(Bundle bundle) {
        // Type 4 finishes at once and skips super.G0 entirely. Every other type goes through the
        // normal parent setup.
        switch (this.overlayType) {
            case 4:
                AdLogger.log("AdOverlayParcel is null or does not contain valid overlay type.");
                this.S = 4;
                this.e.finish();
                return;
            default:
                super.G0(bundle);
        }
    }
}
