/*
 * Packages the navigation from the shealth alert configuration fragment to the base device
 * fragment as AndroidX NavDirections. actionId selects the action from ConfigurationViewIds.
 * arguments turns packageName, deviceItem and configurationGroupType into a Bundle at read time,
 * with each object value stored as either Parcelable or Serializable depending on its declared
 * class.
 */
package com.samsung.android.service.stplatform.ui.configuration.main.view.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.samsung.android.service.stplatform.entity.common.ConfigurationGroupType
import com.samsung.android.service.stplatform.ui.configuration.ConfigurationViewIds
import com.samsung.android.service.stplatform.ui.configuration.data.DeviceItem
import java.io.Serializable

data class ActionShealthAlertConfigurationFragmentToBaseDeviceFragment(
    val packageName: String,
    val deviceItem: DeviceItem,
    val configurationGroupType: ConfigurationGroupType,
) : NavDirections {
    override val actionId: Int
        get() = ConfigurationViewIds.action_shealthAlertConfigurationFragment_to_baseDeviceFragment

    override val arguments: Bundle
        get() {
            // Allocating a new Bundle on each read gives each navigation its own argument map
            // rather than one shared between reads.
            val result = Bundle()
            result.putString("package_name", this.packageName)
            // Parcelable is checked first, so a type implementing both Parcelable and Serializable
            // takes this branch and is stored with putParcelable.
            if (Parcelable::class.java.isAssignableFrom(DeviceItem::class.java)) {
                result.putParcelable("device_item", this.deviceItem as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(DeviceItem::class.java)) {
                result.putSerializable("device_item", this.deviceItem as Serializable)
            } else {
                throw UnsupportedOperationException(DeviceItem::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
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
}
