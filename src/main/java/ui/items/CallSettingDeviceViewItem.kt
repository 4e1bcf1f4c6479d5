/*
 * Holds one call-setting device row and sorts rows by location name, then subtitle, then title,
 * each compared without regard to case. Within one location, a row with an empty subtitle goes
 * after any row that has one. equals and hashCode cover every field, including the mutable
 * switchStatus and isDimmed, so changing either after construction changes the item's hash.
 */
package ui.items

import com.samsung.android.service.stplatform.entity.user.CallSettingDevice

class CallSettingDeviceViewItem(
    val title: String,
    val subTitle: String,
    val locationName: String,
    val locationId: String,
    val iconUrl: String,
    val callSettingDevice: CallSettingDevice,
    val ownerId: String
) : Comparable<CallSettingDeviceViewItem> {
    var switchStatus = false
    var isDimmed = false
    /**
     * Both are fixed values, the same for every instance, so they never make two items unequal
     * even though equals checks them.
     */
    val isEnabled = true
    val locationOwner = ""

    /**
     * Example: locations "home" and "Home" tie, and subtitles "" against "Kitchen" give 1, so the
     * empty one sorts last. Two empty subtitles fall through to the title comparison.
     */
    override fun compareTo(other: CallSettingDeviceViewItem): Int {
        var cmp = locationName.compareTo(other.locationName, ignoreCase = true)
        if (cmp == 0) {
            if (subTitle.isEmpty() && other.subTitle.isNotEmpty()) {
                cmp = 1
            } else if (other.subTitle.isEmpty() && subTitle.isNotEmpty()) {
                cmp = -1
            } else {
                cmp = subTitle.compareTo(other.subTitle, ignoreCase = true)
                if (cmp == 0) {
                    cmp = title.compareTo(other.title, ignoreCase = true)
                }
            }
        }
        return cmp
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CallSettingDeviceViewItem) return false

        if (title != other.title) return false
        if (subTitle != other.subTitle) return false
        if (switchStatus != other.switchStatus) return false
        if (locationName != other.locationName) return false
        if (locationId != other.locationId) return false
        if (iconUrl != other.iconUrl) return false
        if (callSettingDevice != other.callSettingDevice) return false
        if (isDimmed != other.isDimmed) return false
        if (isEnabled != other.isEnabled) return false
        if (locationOwner != other.locationOwner) return false
        if (ownerId != other.ownerId) return false

        return true
    }

    /**
     * Fields are combined with multiplier 31 in the same order equals checks them, so equal items
     * always hash alike.
     */
    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + subTitle.hashCode()
        result = 31 * result + switchStatus.hashCode()
        result = 31 * result + locationName.hashCode()
        result = 31 * result + locationId.hashCode()
        result = 31 * result + iconUrl.hashCode()
        result = 31 * result + callSettingDevice.hashCode()
        result = 31 * result + isDimmed.hashCode()
        result = 31 * result + isEnabled.hashCode()
        result = 31 * result + locationOwner.hashCode()
        result = 31 * result + ownerId.hashCode()
        return result
    }

    override fun toString(): String {
        return "CallSettingDeviceViewItem(title=$title, subTitle=$subTitle, switchStatus=$switchStatus, locationName=$locationName, locationId=$locationId, iconUrl=$iconUrl, callSettingDevice=$callSettingDevice, isDimmed=$isDimmed, isEnabled=$isEnabled, locationOwner=$locationOwner, ownerId=$ownerId)"
    }


}
