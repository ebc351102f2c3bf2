// Stand-in for the unidentified library parcelable that CompatUtils.getParcelableCompat reads.
package result;

import android.os.Parcel;
import android.os.Parcelable;

public class ParcelableResult implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
