/*
 * Holds one routine or scene and moves it across a Parcel, with the secondary constructor reading
 * fields in the order writeToParcel writes them. It also builds an Intent that launches the rule
 * by its location and id.
 */
package com.samsung.android.sdk.stkit.entity.vo

import android.content.Intent
import android.os.Parcel
import android.os.Parcelable

data class Routine(
    val id: String,
    val name: String,
    val iconResName: String,
    val locationName: String,
    val locationId: String,
    val roomName: String,
    val favorite: Boolean,
    val iconUrl: String?,
    val isAutomation: Boolean,
    val isEnabled: Boolean
) : Parcelable {
    /**
     * Built once on first access; with isAutomation true the action ends in ROUTINE, otherwise in
     * SCENE, and the id is passed as the ruleId extra.
     */
    val launchIntent by lazy {
        Intent("com.samsung.android.oneconnect.action.LAUNCH_${if (isAutomation) "ROUTINE" else "SCENE"}").also {
            it.putExtra("locationId", locationId)
            it.putExtra("ruleId", id)
            it.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(name)
        dest.writeString(iconResName)
        dest.writeString(locationName)
        dest.writeString(locationId)
        dest.writeString(roomName)
        dest.writeBoolean(favorite)
        // iconUrl may be null; it is written as is and read back without a default.
        dest.writeString(iconUrl)
        dest.writeBoolean(isAutomation)
        dest.writeBoolean(isEnabled)
    }

    /**
     * Reads in writeToParcel's order; a null id throws through !!, and other null strings except
     * iconUrl become "".
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readBoolean(),
        parcel.readString(),
        parcel.readBoolean(),
        parcel.readBoolean()
    )

    companion object {
        @JvmField
        val CREATOR = RoutineCreator()
    }
}
