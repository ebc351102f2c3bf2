// Stand-in for Google Mobile Ads' internal remote mediation listener: b() = ad closed, s() = ad
// opened. It tells no one.
package com.google.android.gms.internal.ads;

public class Fa {
    public void b() {
    }

    public void s() {
    }
}
