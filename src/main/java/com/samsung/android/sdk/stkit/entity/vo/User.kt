/*
 * Holds a user's account name and four boolean flags and moves them across a Parcel. The secondary
 * constructor reads the fields back in the order writeToParcel writes them, with a null name
 * becoming "".
 */
package com.samsung.android.sdk.stkit.entity.vo

import android.os.Parcel
import android.os.Parcelable

data class User(
    val userAccountName: String,
    val isPpAgreed: Boolean,
    val isChnAccount: Boolean,
    val isSTAppSignedIn: Boolean,
    val isBlockedUser: Boolean
) : Parcelable {

    override fun describeContents() = 0

    /**
     * The order of these writes must match the reads in the parcel constructor below.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(userAccountName)
        dest.writeBoolean(isPpAgreed)
        dest.writeBoolean(isChnAccount)
        dest.writeBoolean(isSTAppSignedIn)
        dest.writeBoolean(isBlockedUser)
    }

    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readBoolean(),
        parcel.readBoolean(),
        parcel.readBoolean(),
        parcel.readBoolean()
    )

    companion object {
        @JvmField
        val CREATOR = UserCreator()
    }
}
