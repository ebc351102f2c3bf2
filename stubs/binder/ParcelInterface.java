// Stand-in for Google Play services' IObjectWrapper: an object handed across a binder.
package binder;

import android.os.IInterface;

public interface ParcelInterface extends IInterface {
}
