// Stand-in for Google Mobile Ads' internal base binder proxy.
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.IInterface;

public class s5 implements IInterface {
    public final IBinder remote;
    public final String interfaceDescriptor;

    public s5(IBinder remote, String interfaceDescriptor, int backCompatVersion) {
        this.remote = remote;
        this.interfaceDescriptor = interfaceDescriptor;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
