/*
 * Carries one navigation step as a NavDirections value: the navigation controller reads actionId
 * to choose the route, and arguments to hand the package name, device item and configuration group
 * type to the next screen. The receiving screen has to read them back under the same three keys
 * and as the same kind of entry, Parcelable or Serializable.
 */
package com.samsung.android.service.stplatform.ui.configuration.main.view.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.samsung.android.service.stplatform.entity.common.ConfigurationGroupType
import com.samsung.android.service.stplatform.ui.configuration.ConfigurationViewIds
import com.samsung.android.service.stplatform.ui.configuration.data.DeviceItem
import java.io.Serializable

data class ActionCalendarConfigurationFragmentToLightFragment(
    val packageName: String,
    val deviceItem: DeviceItem,
    val configurationGroupType: ConfigurationGroupType
) : NavDirections {
    /**
     * Declared in the body, so it is left out of the data class equals, hashCode and toString,
     * which use only the three constructor values.
     */
    override val actionId: Int = ConfigurationViewIds.action_calendarConfigurationFragment_to_lightFragment

    override val arguments: Bundle
        get() {
            // A new Bundle is built on each read of arguments, so changes to one result never
            // reach the next.
            val result = Bundle()
            result.putString("package_name", this.packageName)
            // Parcelable is tested before Serializable, so a type that implements both is stored
            // with putParcelable.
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
