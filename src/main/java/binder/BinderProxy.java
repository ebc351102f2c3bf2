/*
 * Binder proxy that passes a remote IBinder, an interface descriptor and a compatibility version
 * unchanged to the s5 constructor.
 */
package binder;

import android.os.IBinder;

import com.google.android.gms.internal.ads.s5;

public final class BinderProxy extends s5 implements ParcelInterface {
    public BinderProxy(IBinder remote, String interfaceDesc, int backCompatVersion) {
        super(remote, interfaceDesc, backCompatVersion);
    }
}
