package app.overlay;

import core.AppContext;

import config.AdConfig;
import config.AdSettings;

import launcher.ItemClickListener;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import binder.ParcelInterface;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.android.gms.internal.ads.Cb;
import com.google.android.gms.internal.ads.Li;
import com.google.android.gms.internal.ads.r7;

/**
 * Hosts an overlay by passing its launch info to ItemClickListener.launch. The activity finishes
 * whenever there is nothing to launch.
 */
public final class OverlayActivity extends Cb {

    public final Activity activity;
    public final AdOverlayInfoParcel overlayInfo;

    public boolean hasResumed = false;
    public boolean isCreated = false;
    public boolean isClosed = false;

    public OverlayActivity(Activity activity, AdOverlayInfoParcel info) {
        this.activity = activity;
        this.overlayInfo = info;
    }

    @Override
    public final void z0(ParcelInterface parcelInterface) {
    }

    @Override
    public final void E() {
        isCreated = true;
    }

    // Finishes when there is no overlay info, when restored after a resume, or when the launch fails.
    @Override
    public final void G0(Bundle bundle) {
        // The window feature is requested only while isCreated is false, that is before E() has
        // run. Android rejects window features requested after content is added.
        if (((Boolean) AdSettings.instance.flags.getValue(r7.x8)).booleanValue()) {
            if (!this.isCreated) {
                this.activity.requestWindowFeature(1);
            }
        }
        // Saved state with hasResumed true means u() already ran once. The recreated activity then
        // finishes instead of launching again.
        boolean alreadyResumed = bundle != null && bundle.getBoolean("com.google.android.gms.ads.internal.overlay.hasResumed", false);
        if (this.overlayInfo == null) {
            this.activity.finish();
        } else if (alreadyResumed) {
            this.activity.finish();
        } else {
            // The open notifications fire only on a first creation and not when restoring from a
            // bundle, so they are never sent twice.
            if (bundle == null) {
                AdConfig adConfig = this.overlayInfo.e;
                if (adConfig != null) {
                    adConfig.notifyOverlayCreated();
                }
                Li callback = this.overlayInfo.Q;
                if (callback != null) {
                    callback.E();
                }
                Activity activity2 = this.activity;
                // A missing extra counts as true, so only an explicit false suppresses
                // onOverlayOpened.
                if (activity2.getIntent() != null && activity2.getIntent().getBooleanExtra("shouldCallOnOverlayOpened", true)) {
                    OverlayController controller = this.overlayInfo.s;
                    if (controller != null) {
                        controller.onOverlayOpened();
                    }
                }
            }
            ItemClickListener itemClickListener = AppContext.instance.itemClickListener;
            OverlayInfo launchInfo = this.overlayInfo.d;
            OverlayListener listener = launchInfo.listener;
            // A launch that returns false leaves nothing on screen, so the activity closes.
            if (!ItemClickListener.launch(this.activity, launchInfo, this.overlayInfo.E, listener, null, "")) {
                this.activity.finish();
            }
        }
    }

    @Override
    public final void m2(int i, int i2, Intent intent) {
    }

    @Override
    public final void b3(int requestCode, String[] permissions, int[] grantResults) {
    }

    @Override
    public final void m() {
        if (this.activity.isFinishing()) {
            closeOverlay();
        }
    }

    @Override
    public final void o() {
        OverlayController controller = this.overlayInfo.s;
        if (controller != null) {
            controller.onResume();
        }
        if (this.activity.isFinishing()) {
            closeOverlay();
        }
    }

    @Override
    public final void w() {
        if (this.activity.isFinishing()) {
            closeOverlay();
        }
    }

    @Override
    public final void t() {
    }

    @Override
    public final void e() {
    }

    @Override
    public final void j1(Bundle bundle) {
        // Saves hasResumed so that G0 can finish a recreated activity instead of launching a
        // second time.
        bundle.putBoolean("com.google.android.gms.ads.internal.overlay.hasResumed", this.hasResumed);
    }

    @Override
    public final void u() {
        // The second call finishes the activity. The first call only sets hasResumed and tells the
        // controller onClose.
        if (this.hasResumed) {
            this.activity.finish();
            return;
        }
        this.hasResumed = true;
        OverlayController controller = this.overlayInfo.s;
        if (controller != null) {
            controller.onClose();
        }
    }

    @Override
    public final void x() {
    }

    @Override
    public final boolean J2() {
        return false;
    }

    /**
     * m, o and w may each call this while finishing. Synchronizing and checking isClosed makes
     * setOverlayState(4) reach the controller at most once.
     */
    public final synchronized void closeOverlay() {
        if (!this.isClosed) {
            OverlayController controller = this.overlayInfo.s;
            if (controller != null) {
                controller.setOverlayState(4);
            }
            this.isClosed = true;
        }
    }

    @Override
    public final void K() {
        OverlayController controller = this.overlayInfo.s;
        if (controller != null) {
            controller.onShown();
        }
    }
}
