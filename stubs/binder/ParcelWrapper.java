// Stand-in for Google Play services' ObjectWrapper: wraps an object in a local binder and takes it
// out again.
package binder;

import android.os.Binder;
import android.os.IBinder;

public class ParcelWrapper extends Binder implements ParcelInterface {
    public final Object wrapped;

    public ParcelWrapper(Object wrapped) {
        this.wrapped = wrapped;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    public static ParcelInterface fromBinder(IBinder binder) {
        return binder instanceof ParcelInterface ? (ParcelInterface) binder : null;
    }

    public static Object unwrap(ParcelInterface wrapper) {
        return wrapper instanceof ParcelWrapper ? ((ParcelWrapper) wrapper).wrapped : null;
    }
}
