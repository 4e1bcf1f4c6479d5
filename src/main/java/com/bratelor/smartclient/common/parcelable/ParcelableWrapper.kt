package com.bratelor.smartclient.common.parcelable

import android.os.Parcel
import android.os.Parcelable

/**
 * Base [android.os.Parcelable] unified object that can be consumed by Android applications.
 */
abstract class ParcelableWrapper<T> : Parcelable {
    /**
     * Writes a null value to the given [android.os.Parcel] object.
     *
     * @param dest  The Parcel to which the value is written.
     * @param flags Additional flags about how the object should be written. The possible values
     * for all Parcelable classes are described in [android.os.Parcelable.describeContents].
     */
    final override fun writeToParcel(dest: Parcel, flags: Int) {
        // Only a null is written, whatever T holds. Subclasses cannot add their own data because
        // this method is final.
        dest.writeValue(null)
    }

    /**
     * @return 0
     */
    override final fun describeContents(): Int {
        // No file descriptors are written, so no content flags apply.
        return 0
    }
}
