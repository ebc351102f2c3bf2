// Stand-in for Google Play services' internal parcel writer. Every value goes out as
// (id, size, value); an object is (magic, size of its values, values).
package parcel;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public class ParcelWriter {
    /** Writes the object header and returns where the object starts. */
    public static int beginObject(Parcel parcel, int magic) {
        parcel.writeInt(magic);
        int start = parcel.dataPosition();
        parcel.writeInt(0);
        return start;
    }

    public static void finishObject(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start);
        parcel.writeInt(end - start - 4);
        parcel.setDataPosition(end);
    }

    public static void writeHeader(Parcel parcel, int id, int size) {
        parcel.writeInt(id);
        parcel.writeInt(size);
    }

    public static void writeString(Parcel parcel, int id, String value) {
        int start = beginField(parcel, id);
        parcel.writeString(value);
        finishField(parcel, start);
    }

    public static void writeParcelable(Parcel parcel, int id, Parcelable value, int flags) {
        int start = beginField(parcel, id);
        if (value == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            value.writeToParcel(parcel, flags);
        }
        finishField(parcel, start);
    }

    public static void writeBinder(Parcel parcel, int id, IBinder value) {
        int start = beginField(parcel, id);
        parcel.writeStrongBinder(value);
        finishField(parcel, start);
    }

    private static int beginField(Parcel parcel, int id) {
        parcel.writeInt(id);
        int start = parcel.dataPosition();
        parcel.writeInt(0);
        return start;
    }

    private static void finishField(Parcel parcel, int start) {
        finishObject(parcel, start);
    }
}
