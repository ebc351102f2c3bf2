// Stand-in for Google Mobile Ads' internal global singleton of SDK services.
package core;

import android.util.Log;

import cache.AdCache;

import com.google.android.gms.internal.ads.v1_2;

import launcher.ItemClickListener;

public class AppContext {
    public static final AppContext instance = new AppContext();

    public final ItemClickListener itemClickListener = new ItemClickListener();
    public final AdCache adCache = new AdCache();
    public final v1_2 csiHelper = new v1_2();
    public final ExceptionReporter exceptionReporter = new ExceptionReporter();

    /** Reports to the log only. */
    public static class ExceptionReporter {
        public void report(String tag, Exception e) {
            Log.w("Ads", tag, e);
        }
    }
}
