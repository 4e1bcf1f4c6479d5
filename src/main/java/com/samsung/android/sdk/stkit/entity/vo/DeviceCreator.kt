/*
 * Rebuilds a Device from a Parcel by reading fields in the order Device.writeToParcel wrote them,
 * then refilling both maps from count-prefixed key/value pairs.
 */
package com.samsung.android.sdk.stkit.entity.vo

import android.os.Parcel
import android.os.Parcelable

class DeviceCreator : Parcelable.Creator<Device> {

    /**
     * A null deviceId throws NullPointerException through !!, while other null strings become "",
     * except type, which becomes "Other".
     */
    override fun createFromParcel(parcel: Parcel) = Device(
        parcel.readString()!!,
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readBoolean(),
        parcel.readString() ?: "",
        parcel.readString() ?: "Other",
        parcel.readString() ?: "",
        parcel.readString() ?: ""
    ).apply {
        status.clear()
        // The range 1..n is empty when n is zero or negative, so no pairs are read; a count of 3
        // reads three pairs.
        for (i in 1..parcel.readInt()) {
            status[parcel.readString()!!] = parcel.readString()!!
        }
        details.clear()
        for (i in 1..parcel.readInt()) {
            details[parcel.readString()!!] = parcel.readString()!!
        }
    }

    override fun newArray(size: Int): Array<Device?> = arrayOfNulls(size)
}
