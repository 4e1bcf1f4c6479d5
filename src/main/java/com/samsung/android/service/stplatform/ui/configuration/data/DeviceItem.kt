/*
 * A device row that can be sent through a Parcel, carrying id, type, label, summary, enabled flag,
 * icon and selection. writeToParcel and CREATOR must handle the same seven fields in the same
 * order. equals and hashCode cover the same seven fields, so the checked switch does not affect
 * identity.
 */
package com.samsung.android.service.stplatform.ui.configuration.data

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import com.samsung.android.service.stplatform.util.LogMask
import ui.items.ViewItem

class DeviceItem(
    val deviceId: String,
    val deviceType: String,
    val deviceLabel: String,
    @JvmField val deviceSummary: CharSequence,
    val enabled: Boolean,
    val iconUrl: String,
    isSelected: Boolean
) : ViewItem(Type.GROUP_TITLE), Parcelable {
    /**
     * The constructor parameter only initializes the isSelected property inherited from ViewItem.
     */
    init {
        this.isSelected = isSelected
    }

    /** The device's switch: on while its setting is enabled in the configuration (not parcelled). */
    var checked = false

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Field order here must match the reads in createFromParcel. Booleans are written as 1 or 0.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(deviceId)
        out.writeString(deviceType)
        out.writeString(deviceLabel)
        // TextUtils writes the summary together with any styling spans it carries.
        TextUtils.writeToParcel(deviceSummary, out, flags)
        out.writeInt(if (enabled) 1 else 0)
        out.writeString(iconUrl)
        out.writeInt(if (isSelected) 1 else 0)
    }

    /**
     * Uses the same fields as hashCode, which keeps the two consistent; checked is not compared.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is DeviceItem) return false
        if (deviceId != other.deviceId) return false
        if (deviceType != other.deviceType) return false
        if (deviceLabel != other.deviceLabel) return false
        if (deviceSummary != other.deviceSummary) return false
        if (enabled != other.enabled) return false
        if (iconUrl != other.iconUrl) return false
        if (isSelected != other.isSelected) return false

        return true
    }

    override fun hashCode(): Int {
        var result = deviceId.hashCode()
        result = 31 * result + deviceType.hashCode()
        result = 31 * result + deviceLabel.hashCode()
        result = 31 * result + deviceSummary.hashCode()
        result = 31 * result + enabled.hashCode()
        result = 31 * result + iconUrl.hashCode()
        result = 31 * result + isSelected.hashCode()
        return result
    }

    /**
     * Id and label pass through LogMask; summary, icon and flags are omitted.
     */
    override fun toString(): String {
        return "DeviceItem { " +
                "deviceId : ${LogMask.id(deviceId)} , " +
                "deviceType : $deviceType , " +
                "deviceLabel : ${LogMask.name(deviceLabel)} " +
                "}"
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DeviceItem> = object : Parcelable.Creator<DeviceItem> {
            override fun createFromParcel(parcel: Parcel): DeviceItem {
                // A null for any of the first three strings throws, while a null icon URL becomes
                // an empty string. A read-back item starts with checked false.
                return DeviceItem(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel),
                    parcel.readInt() != 0,
                    parcel.readString().orEmpty(),
                    parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<DeviceItem?> {
                return arrayOfNulls(size)
            }
        }
    }
}
