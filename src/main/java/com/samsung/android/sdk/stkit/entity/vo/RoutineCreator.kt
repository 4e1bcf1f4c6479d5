/*
 * Lets Parcel readers build Routine objects and arrays through the Routine parcel constructor.
 */
package com.samsung.android.sdk.stkit.entity.vo

import android.os.Parcel
import android.os.Parcelable

class RoutineCreator : Parcelable.Creator<Routine> {

    override fun createFromParcel(parcel: Parcel) = Routine(parcel)

    override fun newArray(size: Int): Array<Routine?> = arrayOfNulls(size)
}
