/*
 * Holds one device's fields and two insertion-ordered string maps, status and details, and writes
 * them to a Parcel that DeviceCreator reads back in the same order. Equality and hashing both rest
 * on the toString text, so they track only the id prefix, name, type, location and status.
 */
package com.samsung.android.sdk.stkit.entity.vo

import android.os.Parcel
import android.os.Parcelable

data class Device(
    val deviceId: String,
    val deviceName: String,
    val manufacturer: String,
    val location: String,
    val locationId: String,
    val room: String,
    val favorite: Boolean,
    val manufacturerIconUrl: String,
    val type: String,
    val label: String,
    val icon: String
) : Parcelable {
    /**
     * Declared in the body rather than the constructor, so copy, componentN and the generated
     * data-class members leave it out; it starts empty and is filled after construction, as
     * DeviceCreator does.
     */
    @get:JvmName("getStatus")
    val status = linkedMapOf<String, String>()

    @get:JvmName("getDetails")
    val details = linkedMapOf<String, String>()

    override fun describeContents() = 0

    /**
     * Compares toString output, so two devices whose first seven id characters, name, type,
     * location and status match are equal even when fields such as room or details differ.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this)
            return true
        if (other?.javaClass != Device::class.java)
            return false
        return other.toString() == this.toString()
    }

    override fun hashCode(): Int {
        return toString().hashCode()
    }

    override fun toString(): String {
        // deviceId must have at least seven characters, or substring throws
        // StringIndexOutOfBoundsException; for id "abcdefghij" the text starts "id = abcdefg".
        return "id = ${deviceId.substring(0, 7) + ", deviceName = " + deviceName + ", type = " + type + ", location = " + location + ", its status = " + status}"
    }

    /**
     * The field order here is the exact read order in DeviceCreator.createFromParcel; any change
     * must be made in both places.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(deviceId)
        dest.writeString(deviceName)
        dest.writeString(manufacturer)
        dest.writeString(location)
        dest.writeString(locationId)
        dest.writeString(room)
        dest.writeBoolean(favorite)
        dest.writeString(manufacturerIconUrl)
        dest.writeString(type)
        dest.writeString(label)
        dest.writeString(icon)
        // The count goes first so the reader knows how many pairs follow; two entries write 2, k1,
        // v1, k2, v2.
        dest.writeInt(status.size)
        status.forEach { map ->
            dest.writeString(map.key)
            dest.writeString(map.value)
        }
        dest.writeInt(details.size)
        details.forEach { map ->
            dest.writeString(map.key)
            dest.writeString(map.value)
        }
    }

    companion object {
        @JvmField
        val CREATOR = DeviceCreator()

        /**
         * Removes the keys that name device detail fields from the given map.
         */
        internal fun removeReservedKeys(map: MutableMap<String, String>) {
            // the type of device
            map.remove("type")

            // the id of device
            map.remove("id")
            // the device name
            map.remove("name")
            // manufacturer name
            map.remove("manufacturer")
            // icon url
            map.remove("manufacturerIconUrl")
            // location name
            map.remove("location")
            // locationId
            map.remove("locationId")
            // the type of device
            map.remove("type")
            // the label of device
            map.remove("label")
            // the name of room
            map.remove("room")
            // the icon of device
            map.remove("icon")
            // is favorite
            map.remove("favorite")
        }
    }
}
