// Stand-in for a Google Mobile Ads internal listener told when an overlay is created.
package com.google.android.gms.internal.ads;

public class Li {
    public void E() {
    }
}
