/*
 * Immutable scene record with its id, name, icon, location, room and favorite flag. It implements
 * Parcelable so it can be passed between Android components. The parcel constructor reads the
 * seven fields in the same order that writeToParcel writes them, and CREATOR rebuilds instances
 * from that stream. equals and hashCode both use all seven fields.
 */
package com.samsung.android.sdk.stkit.entity.vo

import android.os.Parcel
import android.os.Parcelable

class Scene constructor(
    val id: String,
    val name: String,
    val iconResName: String,
    val locationName: String,
    val locationId: String,
    val roomName: String,
    val favorite: Boolean
): Parcelable {

    /**
     * A null id fails the !! check and throws NullPointerException. The other null strings become
     * empty strings.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readBoolean()
    )

    /**
     * The write order must match the order the parcel constructor reads in, or the fields are
     * restored into the wrong properties.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeString(id)
            writeString(name)
            writeString(iconResName)
            writeString(locationName)
            writeString(locationId)
            writeString(roomName)
            writeBoolean(favorite)
        }
    }

    /**
     * Returns 0 because the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "Scene(id=$id, name=$name, iconResName=$iconResName, locationName=$locationName, locationId=$locationId, roomName=$roomName, favorite=$favorite)"
    }

    @Suppress("RedundantIf")
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Scene) return false

        if (id != other.id) return false
        if (name != other.name) return false
        if (iconResName != other.iconResName) return false
        if (locationName != other.locationName) return false
        if (locationId != other.locationId) return false
        if (roomName != other.roomName) return false
        if (favorite != other.favorite) return false

        return true
    }

    /**
     * Combines the same fields that equals compares, multiplying by 31 at each step, with favorite
     * adding 1 or 0, so equal scenes get equal hashes.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + iconResName.hashCode()
        result = 31 * result + locationName.hashCode()
        result = 31 * result + locationId.hashCode()
        result = 31 * result + roomName.hashCode()
        result = 31 * result + (if (favorite) 1 else 0)
        return result
    }

    companion object CREATOR : Parcelable.Creator<Scene> {
        override fun createFromParcel(parcel: Parcel): Scene {
            return Scene(parcel)
        }

        /**
         * Gives an array of the requested size with every slot null, for the Parcel code to fill.
         */
        override fun newArray(size: Int): Array<Scene?> {
            return arrayOfNulls(size)
        }
    }
}
