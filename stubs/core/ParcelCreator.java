// Stand-in for Google Mobile Ads' internal parcel creators. Selector 2 (the only one used) reads
// back an app.overlay.OverlayInfo in the order its writeToParcel writes it (parcel.ParcelWriter).
package core;

import android.content.Intent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import app.overlay.OverlayInfo;

public class ParcelCreator implements Parcelable.Creator {
    public final int selector;

    public ParcelCreator(int selector) {
        this.selector = selector;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        String[] strings = new String[7];
        Intent intent = null;
        IBinder binder = null;
        boolean shouldShow = false;
        int end = parcel.dataPosition() + 8 + readObjectHeader(parcel);
        while (parcel.dataPosition() < end) {
            int id = parcel.readInt();
            int size = parcel.readInt();
            if (id >= 2 && id <= 8) {
                strings[id - 2] = parcel.readString();
            } else if (id == 9) {
                intent = parcel.readInt() != 0 ? Intent.CREATOR.createFromParcel(parcel) : null;
            } else if (id == 10) {
                binder = parcel.readStrongBinder();
            } else if (id == 11) {
                shouldShow = parcel.readInt() != 0;
            } else {
                parcel.setDataPosition(parcel.dataPosition() + size);
            }
        }
        return new OverlayInfo(strings[0], strings[1], strings[2], strings[3], strings[4], strings[5], strings[6],
                intent, binder, shouldShow);
    }

    private static int readObjectHeader(Parcel parcel) {
        parcel.readInt();
        return parcel.readInt();
    }

    @Override
    public Object[] newArray(int size) {
        return new OverlayInfo[size];
    }
}
