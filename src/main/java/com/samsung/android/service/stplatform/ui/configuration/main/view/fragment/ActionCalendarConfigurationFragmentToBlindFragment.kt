/*
 * Builds the navigation request that leads from the calendar configuration screen to the blind
 * screen. Its three constructor values become the request's arguments. Each read of arguments
 * creates a new Bundle and puts in the package name as a string, then the device item and the
 * configuration group type as Parcelable or Serializable, depending on what their declared types
 * implement. A NavController needs this together with actionId, which comes from
 * ConfigurationViewIds, to navigate, and the receiving side reads the values back by the same key
 * strings.
 */
package com.samsung.android.service.stplatform.ui.configuration.main.view.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.samsung.android.service.stplatform.entity.common.ConfigurationGroupType
import com.samsung.android.service.stplatform.ui.configuration.ConfigurationViewIds
import com.samsung.android.service.stplatform.ui.configuration.data.DeviceItem
import java.io.Serializable

data class ActionCalendarConfigurationFragmentToBlindFragment(
    val packageName: String,
    val deviceItem: DeviceItem,
    val configurationGroupType: ConfigurationGroupType,
) : NavDirections {
    /**
     * A new Bundle is made on each read, so a caller that edits the returned Bundle does not
     * change what the next read returns.
     */
    override val arguments: Bundle
        get() = Bundle().apply {
            putString("package_name", this@ActionCalendarConfigurationFragmentToBlindFragment.packageName)
            if (Parcelable::class.java.isAssignableFrom(DeviceItem::class.java)) {
                putParcelable("device_item", this@ActionCalendarConfigurationFragmentToBlindFragment.deviceItem as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(DeviceItem::class.java)) {
                putSerializable("device_item", this@ActionCalendarConfigurationFragmentToBlindFragment.deviceItem as Serializable)
            } else {
                throw UnsupportedOperationException(DeviceItem::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            if (Parcelable::class.java.isAssignableFrom(ConfigurationGroupType::class.java)) {
                putParcelable("configuration_group_type", this@ActionCalendarConfigurationFragmentToBlindFragment.configurationGroupType as
                        Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ConfigurationGroupType::class.java)) {
                // No cast is written here, which compiles only because ConfigurationGroupType is
                // already a Serializable subtype.
                putSerializable("configuration_group_type",
                        this@ActionCalendarConfigurationFragmentToBlindFragment.configurationGroupType)
            } else {
                throw UnsupportedOperationException(ConfigurationGroupType::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
        }

    override val actionId: Int = ConfigurationViewIds.action_calendarConfigurationFragment_to_blindFragment
}
