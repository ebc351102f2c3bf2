// Stand-in for Google Mobile Ads' AdActivity, the activity that hosts an ad overlay. Like the
// SDK's, it takes the overlay's AdOverlayInfoParcel from AdOverlayInfoParcel.V (where whoever
// opens it left it), picks the overlay delegate and hands it its lifecycle: an overlay with launch
// info goes to app.overlay.OverlayActivity, one with none to the ad overlay (b_2), and a missing
// one to app.overlay.InvalidOverlayActivity (type 4). It draws nothing itself.
package com.google.android.gms.ads;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import app.overlay.CleanupTask;
import app.overlay.InvalidOverlayActivity;
import app.overlay.OverlayActivity;

import binder.ParcelWrapper;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.android.gms.ads.internal.overlay.b_2;
import com.google.android.gms.internal.ads.Cb;

public class AdActivity extends Activity {
    public static final String EXTRA_OVERLAY = "com.google.android.gms.ads.internal.overlay.key";
    /** How long a handed-over parcel waits for its activity before CleanupTask drops it. */
    public static final long CLEANUP_DELAY_MS = 5000;

    public Cb overlay;

    /** The intent that opens an overlay for info; the info waits in AdOverlayInfoParcel.V. */
    public static Intent intentFor(Context context, AdOverlayInfoParcel info) {
        final long key = System.nanoTime();
        AdOverlayInfoParcel.V.put(key, info);
        new Handler(Looper.getMainLooper()).postDelayed(() -> new CleanupTask(key).call(), CLEANUP_DELAY_MS);
        return new Intent(context, AdActivity.class).putExtra(EXTRA_OVERLAY, key);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Object info = AdOverlayInfoParcel.V.remove(getIntent().getLongExtra(EXTRA_OVERLAY, 0L));
        if (!(info instanceof AdOverlayInfoParcel)) {
            overlay = new InvalidOverlayActivity(this, 4);
        } else if (((AdOverlayInfoParcel) info).d != null) {
            overlay = new OverlayActivity(this, (AdOverlayInfoParcel) info);
        } else {
            b_2 adOverlay = new b_2(this);
            adOverlay.s = (AdOverlayInfoParcel) info;
            overlay = adOverlay;
        }
        overlay.G0(savedInstanceState);
    }

    @Override
    public void onContentChanged() {
        super.onContentChanged();
        overlay.E();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        overlay.K();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        overlay.z0(new ParcelWrapper(newConfig));
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        overlay.t();
    }

    @Override
    protected void onStart() {
        super.onStart();
        overlay.e();
    }

    @Override
    protected void onResume() {
        super.onResume();
        overlay.u();
    }

    @Override
    protected void onPause() {
        overlay.o();
        super.onPause();
    }

    @Override
    protected void onStop() {
        overlay.m();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        overlay.w();
        super.onDestroy();
    }

    @Override
    protected void onUserLeaveHint() {
        overlay.x();
        super.onUserLeaveHint();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        overlay.j1(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        overlay.m2(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        overlay.b3(requestCode, permissions, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onBackPressed() {
        // The overlay says whether it took the back press itself.
        if (!overlay.J2()) {
            super.onBackPressed();
        }
    }
}
