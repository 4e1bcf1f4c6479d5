/*
 * Describes the navigation action from the calendar configuration screen to the base device
 * screen, and carries a package name, a device item and a configuration group type. The arguments
 * getter writes the three values into a new Bundle under the keys "package_name", "device_item"
 * and "configuration_group_type". actionId gives the action's id, so a NavController handed this
 * object can find the destination and deliver the values with it. Each object value is stored as
 * Parcelable if its declared type allows it, otherwise as Serializable, and any other type makes
 * the getter throw.
 */
package com.samsung.android.service.stplatform.ui.configuration.main.view.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.samsung.android.service.stplatform.entity.common.ConfigurationGroupType
import com.samsung.android.service.stplatform.ui.configuration.ConfigurationViewIds
import com.samsung.android.service.stplatform.ui.configuration.data.DeviceItem
import java.io.Serializable

data class ActionCalendarConfigurationFragmentToBaseDeviceFragment(
    val packageName: String,
    val deviceItem: DeviceItem,
    val configurationGroupType: ConfigurationGroupType,
) : NavDirections {
    override val arguments: Bundle
        get() = Bundle().apply {
            putString("package_name", this@ActionCalendarConfigurationFragmentToBaseDeviceFragment.packageName)
            // The check reads DeviceItem's declared class, not the value, so it picks the same
            // branch on every call. Parcelable is tried first, so a type that implements both
            // interfaces is stored with putParcelable.
            if (Parcelable::class.java.isAssignableFrom(DeviceItem::class.java)) {
                putParcelable("device_item", this@ActionCalendarConfigurationFragmentToBaseDeviceFragment.deviceItem as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(DeviceItem::class.java)) {
                putSerializable("device_item", this@ActionCalendarConfigurationFragmentToBaseDeviceFragment.deviceItem as Serializable)
            } else {
                throw UnsupportedOperationException(DeviceItem::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            if (Parcelable::class.java.isAssignableFrom(ConfigurationGroupType::class.java)) {
                putParcelable("configuration_group_type", this@ActionCalendarConfigurationFragmentToBaseDeviceFragment.configurationGroupType as
                        Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ConfigurationGroupType::class.java)) {
                putSerializable("configuration_group_type",
                        this@ActionCalendarConfigurationFragmentToBaseDeviceFragment.configurationGroupType)
            } else {
                throw UnsupportedOperationException(ConfigurationGroupType::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
        }

    /**
     * The id is set once when the object is built and comes from ConfigurationViewIds.
     */
    override val actionId: Int = ConfigurationViewIds.action_calendarConfigurationFragment_to_baseDeviceFragment
}
