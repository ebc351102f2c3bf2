package app.overlay;

import core.AppContext;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;

import java.util.concurrent.Callable;

public final class CleanupTask implements Callable {
    public final long timestamp;

    public CleanupTask(long timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public final Object call() {
        // A value still present for this timestamp is removed and reported as an exception. An
        // absent key is the quiet case.
        if (AdOverlayInfoParcel.V.remove(Long.valueOf(timestamp)) != null) {
            AppContext.instance.exceptionReporter.report("AdOverlayObjectsCleanupTask", new Exception("Key was non-null in AdOverlayObjectsCleanupTask"));
        }
        return null;
    }
}
