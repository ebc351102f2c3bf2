package app.overlay;

import binder.ParcelWrapper;

import core.ParcelCreator;

import parcel.ParcelWriter;

import parcelable.BaseParcelable;

import android.content.Intent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * The constructor stores str in target and str2 in contentType. Arguments do not follow the order
 * in which the fields are declared.
 */
public final class OverlayInfo extends BaseParcelable {
    public static final Parcelable.Creator<OverlayInfo> CREATOR = new ParcelCreator(2);
    public final String contentType;
    public final String component;
    public final String options;
    public final String payload;
    public final String extras;
    public final String target;
    public final OverlayListener listener;
    public final String packageName;
    public final Intent intent;
    public final boolean shouldShow;

    public OverlayInfo(final String str,
                       final String str2,
                       final String str3,
                       final String str4,
                       final String str5,
                       final String str6,
                       final String str7,
                       final Intent intent,
                       final IBinder iBinder,
                       final boolean shouldShow) {
        this.target = str;
        this.contentType = str2;
        this.packageName = str3;
        this.component = str4;
        this.options = str5;
        this.payload = str6;
        this.extras = str7;
        this.intent = intent;
        // The listener crosses the parcel as a binder. It is unwrapped here and wrapped again in
        // writeToParcel.
        this.listener = (OverlayListener) binder.ParcelWrapper.unwrap(binder.ParcelWrapper.fromBinder(iBinder));
        this.shouldShow = shouldShow;
    }

    public OverlayInfo(final String str,
                       final String str2, final String str3,
                       final String str4, final String str5,
                       final String str6, final String str7,
                       final OverlayListener listener) {
        // Both convenience constructors always pass shouldShow false. The intent-only form leaves
        // every string null.
        this(str, str2, str3, str4, str5, str6, str7,
                null,
                new ParcelWrapper(listener),
                false);
    }

    public OverlayInfo(
            final Intent intent,
            final OverlayListener listener) {
        this(null, null, null, null, null, null, null,
                intent,
                new ParcelWrapper(listener),
                false);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Field ids 2 to 11 tag each value and must match what CREATOR reads. Renumbering or
        // retyping an id breaks reading.
        int header = ParcelWriter.beginObject(parcel, 20293);
        ParcelWriter.writeString(parcel, 2, this.target);
        ParcelWriter.writeString(parcel, 3, this.contentType);
        ParcelWriter.writeString(parcel, 4, this.packageName);
        ParcelWriter.writeString(parcel, 5, this.component);
        ParcelWriter.writeString(parcel, 6, this.options);
        ParcelWriter.writeString(parcel, 7, this.payload);
        ParcelWriter.writeString(parcel, 8, this.extras);
        ParcelWriter.writeParcelable(parcel, 9, this.intent, i);
        ParcelWriter.writeBinder(parcel, 10, new binder.ParcelWrapper(this.listener));
        // The boolean is written by hand: a header for id 11 with size 4, matching the single int
        // of 1 or 0 that follows.
        ParcelWriter.writeHeader(parcel, 11, 4);
        parcel.writeInt(this.shouldShow ? 1 : 0);
        ParcelWriter.finishObject(parcel, header);
    }
}
