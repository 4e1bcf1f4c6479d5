/*
 * Carries one device's id, type, label, summary, icon and flags as a list item of type GROUP_TITLE
 * that can travel through a Parcel. writeToParcel and DeviceItemCreator must keep the same field
 * order. equals and hashCode read the same seven properties, so equal items hash alike.
 */
package com.samsung.android.service.stplatform.ui.viewmodel.data

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import com.samsung.android.service.stplatform.util.LocationIdFormatter
import viewitem.ViewItem

class DeviceItem(
    val deviceId: String,
    val deviceType: String,
    val deviceLabel: String,
    var deviceSummary: CharSequence,
    var isOnline: Boolean = true,
    val iconUrl: String,
    var isNotSet: Boolean = false,
) : ViewItem(Type.GROUP_TITLE),
    Parcelable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DeviceItem) return false

        if (deviceId != other.deviceId) return false
        if (deviceType != other.deviceType) return false
        if (deviceLabel != other.deviceLabel) return false
        // deviceSummary is a CharSequence compared with equals, so a String and a styled sequence
        // with the same text can compare unequal.
        if (deviceSummary != other.deviceSummary) return false
        if (isOnline != other.isOnline) return false
        if (iconUrl != other.iconUrl) return false
        if (isNotSet != other.isNotSet) return false

        return true
    }

    override fun hashCode(): Int {
        // Standard 31-multiplier hash over the seven properties, with booleans counted as 1 or 0.
        var result = deviceId.hashCode()
        result = result * 31 + deviceType.hashCode()
        result = result * 31 + deviceLabel.hashCode()
        result = result * 31 + deviceSummary.hashCode()
        result = result * 31 + (if (isOnline) 1 else 0)
        result = result * 31 + iconUrl.hashCode()
        result = result * 31 + (if (isNotSet) 1 else 0)
        return result
    }

    /**
     * Shows only id, type and label, with id and label passed through LocationIdFormatter;
     * summary, icon and flags are left out.
     */
    override fun toString(): String =
        "DeviceItem { deviceId : ${LocationIdFormatter.formatId(
            this.deviceId
        )} , deviceType : ${this.deviceType} , deviceLabel : ${LocationIdFormatter.formatLabel(
            this.deviceLabel
        )} }"

    override fun describeContents(): Int = 0

    override fun writeToParcel(
        out: Parcel,
        flags: Int,
    ) {
        out.writeString(this.deviceId)
        out.writeString(this.deviceType)
        out.writeString(this.deviceLabel)
        // TextUtils writes the summary as a CharSequence, so it must be read back with
        // CHAR_SEQUENCE_CREATOR.
        TextUtils.writeToParcel(deviceSummary, out, flags)
        out.writeInt(if (this.isOnline) 1 else 0)
        out.writeString(this.iconUrl)
        out.writeInt(if (this.isNotSet) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DeviceItem> = DeviceItemCreator()
    }

    class DeviceItemCreator : Parcelable.Creator<DeviceItem> {
        /**
         * Reads fields in write order. Each string cast throws if the parcel holds null there, and
         * any int other than 0 reads as true.
         */
        override fun createFromParcel(parcel: Parcel): DeviceItem =
            DeviceItem(
                parcel.readString() as String,
                parcel.readString() as String,
                parcel.readString() as String,
                TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel),
                parcel.readInt() != 0,
                parcel.readString() as String,
                parcel.readInt() != 0,
            )

        override fun newArray(size: Int): Array<DeviceItem?> = arrayOfNulls(size)
    }
}
