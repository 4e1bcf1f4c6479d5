/*
 * Describes one navigation step, from the calendar configuration screen to the air conditioner
 * screen, as a NavDirections value that a NavController can follow. The destination id is fixed
 * for each instance. Each time arguments is read, the three constructor values are packed into a
 * fresh Bundle under string keys, so the receiving screen must read back exactly those keys.
 */
package com.samsung.android.service.stplatform.ui.configuration.main.view.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.samsung.android.service.stplatform.entity.common.ConfigurationGroupType
import com.samsung.android.service.stplatform.ui.configuration.ConfigurationViewIds
import com.samsung.android.service.stplatform.ui.configuration.data.DeviceItem
import java.io.Serializable

data class CalendarToAirConditionerAction(
    val packageName: String,
    val deviceItem: DeviceItem,
    val configurationGroupType: ConfigurationGroupType
) : NavDirections {
    /**
     * Declared in the body rather than the constructor, so it stays out of the data class equals,
     * hashCode and copy; two actions with equal arguments compare equal.
     */
    override val actionId: Int = ConfigurationViewIds.action_calendarConfigurationFragment_to_airConditionerFragment
    override val arguments: Bundle
        get() = Bundle().apply {
            putString("package_name", this@CalendarToAirConditionerAction.packageName)
            // The check looks at the declared DeviceItem class, not the runtime object, and
            // Parcelable wins when both interfaces apply; if neither applies, reading arguments
            // throws.
            if (Parcelable::class.java.isAssignableFrom(DeviceItem::class.java)) {
                putParcelable("device_item", this@CalendarToAirConditionerAction.deviceItem as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(DeviceItem::class.java)) {
                putSerializable("device_item", this@CalendarToAirConditionerAction.deviceItem as Serializable)
            } else {
                throw UnsupportedOperationException(DeviceItem::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            if (Parcelable::class.java.isAssignableFrom(ConfigurationGroupType::class.java)) {
                putParcelable("configuration_group_type", this@CalendarToAirConditionerAction.configurationGroupType as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ConfigurationGroupType::class.java)) {
                putSerializable("configuration_group_type", this@CalendarToAirConditionerAction.configurationGroupType)
            } else {
                throw UnsupportedOperationException(ConfigurationGroupType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
        }

    override fun toString() =
        "ActionCalendarConfigurationFragmentToAirConditionerFragment(packageName=$packageName, deviceItem=$deviceItem, configurationGroupType=$configurationGroupType)"
}
