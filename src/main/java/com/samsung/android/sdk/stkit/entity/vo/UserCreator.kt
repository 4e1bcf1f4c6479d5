/*
 * Lets Parcel readers build User objects and arrays through the User parcel constructor.
 */
package com.samsung.android.sdk.stkit.entity.vo

import android.os.Parcel
import android.os.Parcelable

class UserCreator : Parcelable.Creator<User> {

    override fun createFromParcel(parcel: Parcel) = User(parcel)

    override fun newArray(size: Int): Array<User?> = arrayOfNulls(size)
}
