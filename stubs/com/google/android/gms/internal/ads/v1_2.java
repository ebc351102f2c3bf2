// Stand-in for Google Mobile Ads' internal CSI helper. It reports to no one.
package com.google.android.gms.internal.ads;

public class v1_2 {
    public static void t(Object reporter, Yc configuration) {
    }
}
