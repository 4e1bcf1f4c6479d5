package aidl;

import android.os.Parcel;
import android.os.Parcelable;

/** Reads what a binder proxy wrote with its typed-object convention: a presence flag, then the object. */
public final class ParcelReader {
    private ParcelReader() {
    }

    public static <T> T readTypedObject(Parcel parcel, Parcelable.Creator<T> creator) {
        return parcel.readInt() != 0 ? creator.createFromParcel(parcel) : null;
    }
}
