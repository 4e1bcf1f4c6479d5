/*
 * Carries a package name, a DeviceItem and a ConfigurationGroupType across one androidx.navigation
 * action identified by a ConfigurationViewIds constant. When a caller navigates with it, the
 * navigation component reads actionId and the arguments Bundle. The destination must look up
 * package_name, device_item and configuration_group_type. equals and hashCode cover all three
 * properties, so two instances built from the same values behave alike as keys.
 */
package com.samsung.android.service.stplatform.ui.configuration.main.view.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.samsung.android.service.stplatform.entity.common.ConfigurationGroupType
import com.samsung.android.service.stplatform.ui.configuration.ConfigurationViewIds
import com.samsung.android.service.stplatform.ui.configuration.data.DeviceItem
import java.io.Serializable

class ShealthAlertToAirConditionerAction(
    val packageName: String,
    val deviceItem: DeviceItem,
    val configurationGroupType: ConfigurationGroupType
):
    NavDirections {
    override val arguments: Bundle
        get() {
    val result = Bundle()
    // package_name goes in with putString. The two object values below need a runtime type test
    // because Bundle stores objects through type-specific methods such as putParcelable and
    // putSerializable.
    result.putString("package_name", this.packageName)
    if (Parcelable::class.java.isAssignableFrom(DeviceItem::class.java)) {
        result.putParcelable("device_item", this.deviceItem as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(DeviceItem::class.java)) {
        result.putSerializable("device_item", this.deviceItem as Serializable)
    } else {
        // Throwing here means no Bundle is returned at all, so no partial arguments reach the
        // destination.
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
        ConfigurationViewIds.action_shealthAlertConfigurationFragment_to_airConditionerFragment

    /**
     * Identity is checked first as a short cut. After the type check, each property is compared
     * with ==, which calls its equals.
     */
    override fun equals(`object`: Any?): Boolean {
        if(this === `object`) {
            return true
        }
        if(`object` !is ShealthAlertToAirConditionerAction) {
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
        // Example: hashes 4, 1 and 0 give 31*(31*4+1)+0 = 31*125 = 3875.
        return 31*(31*result+deviceItem.hashCode())+configurationGroupType.hashCode()
    }

    override fun toString(): String {
        return "ActionShealthAlertConfigurationFragmentToAirConditionerFragment(packageName=$packageName, deviceItem=$deviceItem, configurationGroupType=$configurationGroupType)"
    }
}
