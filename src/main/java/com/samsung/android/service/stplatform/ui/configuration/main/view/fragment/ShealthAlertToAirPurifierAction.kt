/*
 * Describes one androidx.navigation action that passes a package name, a DeviceItem and a
 * ConfigurationGroupType to its destination. The action id comes from ConfigurationViewIds. The
 * navigation component reads actionId for the route and arguments for the Bundle. The receiving
 * side reads package_name, device_item and configuration_group_type. equals, hashCode and toString
 * all rely on the same three properties.
 */
package com.samsung.android.service.stplatform.ui.configuration.main.view.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.samsung.android.service.stplatform.entity.common.ConfigurationGroupType
import com.samsung.android.service.stplatform.ui.configuration.ConfigurationViewIds
import com.samsung.android.service.stplatform.ui.configuration.data.DeviceItem
import java.io.Serializable

class ShealthAlertToAirPurifierAction(
    val packageName: String,
    val deviceItem: DeviceItem,
    val configurationGroupType: ConfigurationGroupType
):
    NavDirections {
    override val arguments: Bundle
        get() {
    // Each access to arguments creates and fills a new Bundle from the val properties.
    val result = Bundle()
    result.putString("package_name", this.packageName)
    // A DeviceItem implementing both Parcelable and Serializable is written as Parcelable, because
    // that test comes first.
    if (Parcelable::class.java.isAssignableFrom(DeviceItem::class.java)) {
        result.putParcelable("device_item", this.deviceItem as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(DeviceItem::class.java)) {
        result.putSerializable("device_item", this.deviceItem as Serializable)
    } else {
        throw UnsupportedOperationException((DeviceItem::class.java.name + " must implement Parcelable or Serializable or must be an Enum."))
    }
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
        ConfigurationViewIds.action_shealthAlertConfigurationFragment_to_airPurifierFragment

    /**
     * Only another ShealthAlertToAirPurifierAction can be equal. The same values in a different
     * action class, such as ShealthAlertToAirConditionerAction, compare unequal.
     */
    override fun equals(`object`: Any?): Boolean {
        if(this === `object`) {
            return true
        }
        if(`object` !is ShealthAlertToAirPurifierAction) {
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
        // Example: packageName hash 0, deviceItem hash 0 and group hash 7 give 31*(0+0)+7 = 7.
        // When the other fields hash to zero, the last field alone sets the result.
        return 31*(31*result+deviceItem.hashCode())+configurationGroupType.hashCode()
    }

    override fun toString(): String {
        return "ActionShealthAlertConfigurationFragmentToAirPurifierFragment(packageName=$packageName, deviceItem=$deviceItem, configurationGroupType=$configurationGroupType)"
    }
}
