/*
 * Wraps a package name, a DeviceItem and a ConfigurationGroupType as the payload of one
 * androidx.navigation action, with its id taken from ConfigurationViewIds. Navigating with an
 * instance makes the navigation component read actionId and then arguments. The destination then
 * reads package_name, device_item and configuration_group_type from the Bundle. equals and
 * hashCode compare the three properties, so equal payloads on this class match.
 */
package com.samsung.android.service.stplatform.ui.configuration.main.view.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.samsung.android.service.stplatform.entity.common.ConfigurationGroupType
import com.samsung.android.service.stplatform.ui.configuration.ConfigurationViewIds
import com.samsung.android.service.stplatform.ui.configuration.data.DeviceItem
import java.io.Serializable

class WatchSleepToAirConditionerAction(
    val packageName: String,
    val deviceItem: DeviceItem,
    val configurationGroupType: ConfigurationGroupType
):
    NavDirections {
    override val arguments: Bundle
        get() {
        // The Bundle is created per read, so changing it does not alter this action.
        val result = Bundle()
        result.putString("package_name", this.packageName)
        // The runtime checks choose putParcelable or putSerializable. If DeviceItem implements
        // neither, arguments throws UnsupportedOperationException.
        if (Parcelable::class.java.isAssignableFrom(DeviceItem::class.java)) {
            result.putParcelable("device_item", this.deviceItem as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DeviceItem::class.java)) {
            result.putSerializable("device_item", this.deviceItem as Serializable)
        } else {
            throw UnsupportedOperationException(DeviceItem::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The same branch order applies to the group type. Parcelable wins when both interfaces
        // are implemented, and an enum goes through the Serializable branch.
        if (Parcelable::class.java.isAssignableFrom(ConfigurationGroupType::class.java)) {
            result.putParcelable("configuration_group_type", this.configurationGroupType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ConfigurationGroupType::class.java)) {
            result.putSerializable("configuration_group_type", this.configurationGroupType as Serializable)
        } else {
            throw UnsupportedOperationException(ConfigurationGroupType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    override val actionId: Int =
        ConfigurationViewIds.action_watchSleepFragment_to_airConditionerFragment

    /**
     * Checks run identity, then type, then packageName, deviceItem and configurationGroupType in
     * turn, stopping at the first mismatch.
     */
    override fun equals(`object`: Any?): Boolean {
        if(this === `object`) {
            return true
        }
        if(`object` !is WatchSleepToAirConditionerAction) {
            return false
        }
        if(packageName != `object`.packageName) {
            return false
        }
        if(deviceItem != `object`.deviceItem) {
            return false
        }
        if(configurationGroupType != `object`.configurationGroupType) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        val result = packageName.hashCode()
        // Example: hashes 2, 3 and 1 give 31*(31*2+3)+1 = 31*65+1 = 2016.
        return 31*(31*result+deviceItem.hashCode())+configurationGroupType.hashCode()
    }

    override fun toString(): String {
        // The label in this text is not the class name, so log output shows it under the
        // ActionWatchSleepFragmentToAirConditionerFragment label.
        return "ActionWatchSleepFragmentToAirConditionerFragment(packageName=$packageName, deviceItem=$deviceItem, configurationGroupType=$configurationGroupType)"
    }
}
