// Stand-in for a Google Mobile Ads internal runnable. Selector 6 (the only one used) puts an ad
// overlay's background drawable on its activity's window, on the thread that runs it.
package core;

import android.graphics.drawable.BitmapDrawable;

import app.overlay.BackgroundTask;

import com.google.android.gms.ads.internal.overlay.b_2;

public class OverlayRunnable implements Runnable {
    public final Object target;
    public final int selector;
    public final BitmapDrawable drawable;

    public OverlayRunnable(Object target, int selector, BitmapDrawable drawable) {
        this.target = target;
        this.selector = selector;
        this.drawable = drawable;
    }

    @Override
    public void run() {
        if (selector == 6) {
            b_2 overlay = (b_2) ((BackgroundTask) target).target;
            overlay.e.getWindow().setBackgroundDrawable(drawable);
        }
    }
}
