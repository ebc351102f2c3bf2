// Stand-in for Google Mobile Ads' internal overlay interface (the calls its ad activity makes on
// an overlay delegate).
package com.google.android.gms.internal.ads;

import android.content.Intent;
import android.os.Bundle;

import binder.ParcelInterface;

public abstract class Cb {
    public abstract void z0(ParcelInterface parcelInterface);

    public abstract void E();

    public abstract void G0(Bundle bundle);

    public abstract void m2(int requestCode, int resultCode, Intent intent);

    public abstract void b3(int requestCode, String[] permissions, int[] grantResults);

    public abstract void m();

    public abstract void o();

    public abstract void w();

    public abstract void t();

    public abstract void e();

    public abstract void j1(Bundle bundle);

    public abstract void u();

    public abstract void x();

    public abstract boolean J2();

    public abstract void K();
}
