package app.overlay;

import task.BaseTask;

import util.MainThread;

import core.AppContext;
import core.OverlayRunnable;
import core.OverlaySettings;

import logging.AdDebugLogger;
import logging.AdDebugState;

import cache.AdCache;


import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.internal.ads.Yc;
import com.google.android.gms.internal.ads.sd;
import com.google.android.gms.internal.ads.v1_2;

import java.io.IOException;
import java.util.concurrent.ConcurrentHashMap;

/**
 * type selects the job, and target must be of the class that branch casts it to.
 */
public final class BackgroundTask extends BaseTask {
    public final int type;
    public final Object target;

    @Override
    public final void runTask() {
        switch (this.type) {
            case 0:
                AdCache adCache = AppContext.instance.adCache;
                com.google.android.gms.ads.internal.overlay.b_2 overlay = (com.google.android.gms.ads.internal.overlay.b_2) this.target;
                Integer bitmapId = overlay.s.K.bitmapId;
                // A bitmap missing from adCache ends the task without posting anything.
                final Bitmap bitmap = (Bitmap) ((ConcurrentHashMap) adCache.bitmaps).get(bitmapId);

                if (bitmap != null) {
                    OverlaySettings overlaySettings = overlay.s.K;
                    Context context = overlay.e;
                    BitmapDrawable bitmapDrawable;
                    float radius;

                    // Blur only with a radius in (0, 25]
                    if (overlaySettings.blurEnabled && !((radius = overlaySettings.blurRadius) <= 0.0f) && !(radius > 25.0f)) {
                        try {
                            Bitmap blur = Bitmap.createScaledBitmap(bitmap, bitmap.getWidth(), bitmap.getHeight(), false);
                            Bitmap outBitmap = Bitmap.createBitmap(blur);

                            RenderScript rs = RenderScript.create(context);
                            // ScriptIntrinsicBlur rejects radii outside (0, 25], which is why the
                            // range is checked before getting here.
                            ScriptIntrinsicBlur theIntrinsic = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
                            Allocation tmpIn = Allocation.createFromBitmap(rs, blur);
                            Allocation tmpOut = Allocation.createFromBitmap(rs, outBitmap);
                            //Set blur radius
                            theIntrinsic.setRadius(radius);
                            theIntrinsic.setInput(tmpIn);
                            //Start the ScriptIntrinisicBlur
                            theIntrinsic.forEach(tmpOut);
                            //Copy the final bitmap created by the out Allocation to the outBitmap
                            tmpOut.copyTo(outBitmap);

                            bitmapDrawable = new BitmapDrawable(context.getResources(), outBitmap);
                        } catch (RuntimeException e) {
                            bitmapDrawable = new BitmapDrawable(context.getResources(), bitmap);
                        }
                    } else {
                        bitmapDrawable = new BitmapDrawable(context.getResources(), bitmap);
                    }

                    // The drawable is handed to MainThread.handler rather than applied on this
                    // thread.
                    MainThread.handler.post(new OverlayRunnable(this, 6, bitmapDrawable));
                }
                return;

            case 1:
                updateDebugLogging();
                return;

            default:
                sd reporter = (sd) this.target;
                Yc yc = new Yc(reporter.e, reporter.f.d);
                // Configuration happens while holding the target's a field as lock. An
                // IllegalArgumentException is logged and not rethrown.
                synchronized (((sd) this.target).a) {
                    try {
                        v1_2 csiHelper = AppContext.instance.csiHelper;
                        v1_2.t(((sd) this.target).h, yc);
                    } catch (IllegalArgumentException e) {
                        AdDebugLogger.logError("Cannot config CSI reporter.", e);
                    }
                }
                return;
        }

    }

    // Reads whether the advertising id is a fake one for debug logging and stores the result.
    private void updateDebugLogging() {
        boolean isAdIdFakeForDebugLogging = false;
        // Any lookup failure leaves the value false, so debug logging ends up disabled instead of
        // the task failing.
        try {
            isAdIdFakeForDebugLogging = AdvertisingIdClient.getIsAdIdFakeForDebugLogging((Context) target);
        } catch (IOException | IllegalStateException | GooglePlayServicesNotAvailableException | GooglePlayServicesRepairableException e) {
            AdDebugLogger.logWarning("Fail to get isAdIdFakeForDebugLogging", e);
        }
        // Both fields are set together under the lock, so a reader holding it never sees updated
        // without the matching enabled value.
        synchronized (AdDebugState.lock) {
            AdDebugState.updated = true;
            AdDebugState.enabled = isAdIdFakeForDebugLogging;
        }
        AdDebugLogger.logInfo("Update ad debug logging enablement as " + isAdIdFakeForDebugLogging);
    }

    public BackgroundTask(Object obj, int i) {
        super(1);
        this.type = i;
        this.target = obj;
    }

    /**
     * Shortcut for type 1. updateDebugLogging casts target to Context, so a Context is required
     * here.
     */
    public BackgroundTask(Context context) {
        super(1);
        this.type = 1;
        this.target = context;
    }
}
