// Stand-in for Google Mobile Ads' internal CSI reporter configuration.
package com.google.android.gms.internal.ads;

public class Yc {
    public final Object context;
    public final Object settings;

    public Yc(Object context, Object settings) {
        this.context = context;
        this.settings = settings;
    }
}
