// Stand-in for Google Mobile Ads' internal flag registry; only the flag the overlay reads.
package com.google.android.gms.internal.ads;

public class r7 {
    /** Whether an overlay asks for a window without a title. */
    public static final String x8 = "overlay_no_title";
}
