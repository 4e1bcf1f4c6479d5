/*
 * Describes one navigation step for androidx.navigation. It carries a package name, a DeviceItem
 * and a ConfigurationGroupType, and takes its action id from ConfigurationViewIds. The navigation
 * component reads actionId to pick the route and reads arguments for the Bundle it hands to the
 * destination. The destination must read the values back under package_name, device_item and
 * configuration_group_type. equals and hashCode use the same three values, so separately built
 * instances with equal values match.
 */
package com.samsung.android.service.stplatform.ui.configuration.main.view.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.samsung.android.service.stplatform.entity.common.ConfigurationGroupType
import com.samsung.android.service.stplatform.ui.configuration.ConfigurationViewIds
import com.samsung.android.service.stplatform.ui.configuration.data.DeviceItem
import java.io.Serializable

class BedtimeConfigurationToBlindAction(
    val packageName: String,
    val deviceItem: DeviceItem,
    val configurationGroupType: ConfigurationGroupType
):
    NavDirections {
    override val arguments: Bundle
        get() {
    // arguments is a getter, so every read builds a new Bundle from the current properties.
    val result = Bundle()
    result.putString("package_name", this.packageName)
    // Parcelable is tested before Serializable, so a DeviceItem implementing both is stored with
    // putParcelable. Either way the key stays device_item.
    if (Parcelable::class.java.isAssignableFrom(DeviceItem::class.java)) {
        result.putParcelable("device_item", this.deviceItem as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(DeviceItem::class.java)) {
        result.putSerializable("device_item", this.deviceItem as Serializable)
    } else {
        // Because the check runs inside the getter, this failure appears when navigation reads
        // arguments, not when the action is constructed.
        throw UnsupportedOperationException(DeviceItem::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
    }
    // If ConfigurationGroupType is an enum, it takes the Serializable branch, since java.lang.Enum
    // implements Serializable.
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
        ConfigurationViewIds.action_bedtimeConfigurationFragment_to_blindFragment

    override fun equals(`object`: Any?): Boolean {
        if(this === `object`) {
            return true
        }
        if(`object` !is BedtimeConfigurationToBlindAction) {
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

    override fun hashCode():Int {
        val result = packageName.hashCode()
        // Folds the hashes as 31*(31*a+b)+c. For hashes a=1, b=2 and c=3 that gives 31*33+3 =
        // 1026. It uses the same fields as equals, so equal actions hash alike.
        return 31*(31*result+deviceItem.hashCode())+configurationGroupType.hashCode()
    }

    override fun toString():String {
        return "ActionBedtimeConfigurationFragmentToBlindFragment(packageName=$packageName, deviceItem=$deviceItem, configurationGroupType=$configurationGroupType)"
    }
}
