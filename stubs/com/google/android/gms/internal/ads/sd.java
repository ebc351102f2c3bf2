// Stand-in for Google Mobile Ads' internal client-side instrumentation (CSI) reporter state.
package com.google.android.gms.internal.ads;

public class sd {
    public final Object a = new Object();
    public Object e;
    public final Settings f = new Settings();
    public Object h;

    public static class Settings {
        public Object d;
    }
}
