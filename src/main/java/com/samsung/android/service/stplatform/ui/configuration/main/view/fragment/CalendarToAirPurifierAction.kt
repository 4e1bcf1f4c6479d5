/*
 * Packs a move from the calendar configuration screen to the air purifier screen into a
 * NavDirections value. actionId names the navigation action, and arguments carries the package
 * name, device item and configuration group type. The Bundle is rebuilt on every read, so changes
 * made to a returned Bundle are not kept.
 */
package com.samsung.android.service.stplatform.ui.configuration.main.view.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.samsung.android.service.stplatform.entity.common.ConfigurationGroupType
import com.samsung.android.service.stplatform.ui.configuration.ConfigurationViewIds
import com.samsung.android.service.stplatform.ui.configuration.data.DeviceItem
import java.io.Serializable

data class CalendarToAirPurifierAction(
    val packageName: String,
    val deviceItem: DeviceItem,
    val configurationGroupType: ConfigurationGroupType
) : NavDirections {
    override val actionId: Int = ConfigurationViewIds.action_calendarConfigurationFragment_to_airPurifierFragment
    /**
     * Each key here is a contract with the destination screen; renaming one only on this side
     * leaves that screen reading a missing entry.
     */
    override val arguments: Bundle
        get() = Bundle().apply {
            putString("package_name", this@CalendarToAirPurifierAction.packageName)
            if (Parcelable::class.java.isAssignableFrom(DeviceItem::class.java)) {
                putParcelable("device_item", this@CalendarToAirPurifierAction.deviceItem as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(DeviceItem::class.java)) {
                putSerializable("device_item", this@CalendarToAirPurifierAction.deviceItem as Serializable)
            } else {
                throw UnsupportedOperationException(DeviceItem::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            // ConfigurationGroupType is passed to putSerializable below without a cast, so it is
            // statically Serializable; the Parcelable branch is taken first only if it also
            // implements Parcelable.
            if (Parcelable::class.java.isAssignableFrom(ConfigurationGroupType::class.java)) {
                putParcelable("configuration_group_type", this@CalendarToAirPurifierAction.configurationGroupType as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ConfigurationGroupType::class.java)) {
                putSerializable("configuration_group_type", this@CalendarToAirPurifierAction.configurationGroupType)
            } else {
                throw UnsupportedOperationException(ConfigurationGroupType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
        }

    /**
     * Replaces the data class default text, so the printed name differs from the class name while
     * listing the same three fields.
     */
    override fun toString() =
        "ActionCalendarConfigurationFragmentToAirPurifierFragment(packageName=$packageName, deviceItem=$deviceItem, configurationGroupType=$configurationGroupType)"
}
