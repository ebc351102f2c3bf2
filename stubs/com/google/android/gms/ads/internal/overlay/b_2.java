// Stand-in for Google Mobile Ads' internal ad overlay: the delegate that shows a full-screen ad
// inside the SDK's ad activity (com.google.android.gms.ads.AdActivity here). It draws no ad: its
// onCreate (G0) gives the activity the overlay's root layout with the close button, and starts the
// background-image task when the overlay's settings name a cached bitmap.
package com.google.android.gms.ads.internal.overlay;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageButton;

import app.overlay.BackgroundTask;
import app.overlay.ClickHandler;
import app.overlay.TouchInterceptLayout;

import binder.ParcelInterface;

import com.google.android.gms.internal.ads.Cb;

public class b_2 extends Cb {
    /** The activity that hosts the overlay. */
    public final Activity e;
    /** Why the overlay closed (the close button sets 2, an invalid overlay 4). */
    public int S;
    /** What the overlay shows. */
    public AdOverlayInfoParcel s;
    public TouchInterceptLayout root;
    public ImageButton closeButton;

    public b_2(Activity activity) {
        this.e = activity;
    }

    @Override
    public void G0(Bundle bundle) {
        root = new TouchInterceptLayout(e, null, e.getPackageName(), "interstitial");
        closeButton = new ImageButton(e);
        closeButton.setOnClickListener(new ClickHandler(this, 0));
        root.addView(closeButton);
        e.setContentView(root);
        if (s != null && s.K != null && s.K.bitmapId != null) {
            new Thread(new BackgroundTask(this, 0)).start();
        }
    }

    @Override
    public void z0(ParcelInterface parcelInterface) {
    }

    @Override
    public void E() {
    }

    @Override
    public void m2(int requestCode, int resultCode, Intent intent) {
    }

    @Override
    public void b3(int requestCode, String[] permissions, int[] grantResults) {
    }

    @Override
    public void m() {
    }

    @Override
    public void o() {
    }

    @Override
    public void w() {
    }

    @Override
    public void t() {
    }

    @Override
    public void e() {
    }

    @Override
    public void j1(Bundle bundle) {
    }

    @Override
    public void u() {
    }

    @Override
    public void x() {
    }

    @Override
    public boolean J2() {
        return false;
    }

    @Override
    public void K() {
    }
}
