/*
 * Describes the navigation step from the wake-up configuration screen to the robot cleaner screen,
 * with a package name, a device item and a configuration group type. actionId selects the graph
 * action, and arguments copies the three values into a Bundle under fixed keys. Value equality
 * spans all three properties.
 */
package com.samsung.android.service.stplatform.ui.configuration.main.view.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.samsung.android.service.stplatform.entity.common.ConfigurationGroupType
import com.samsung.android.service.stplatform.ui.configuration.ConfigurationViewIds
import com.samsung.android.service.stplatform.ui.configuration.data.DeviceItem
import java.io.Serializable

data class ActionWakeUpConfigurationFragmentToRobotCleanerFragment(
    val packageName: String,
    val deviceItem: DeviceItem,
    val configurationGroupType: ConfigurationGroupType
) : NavDirections {
    override val actionId: Int
        get() = ConfigurationViewIds.action_wakeUpConfigurationFragment_to_robotCleanerFragment

    override val arguments: Bundle
        get() {
            // Each read allocates a new Bundle, so the directions object itself stays unchanged.
            val result = Bundle()
            result.putString("package_name", this.packageName)
            // The check runs on the DeviceItem class, not on the value, so the same put method is
            // used every time. Parcelable is checked first and wins if both interfaces apply.
            if (Parcelable::class.java.isAssignableFrom(DeviceItem::class.java)) {
                result.putParcelable("device_item", this.deviceItem as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(DeviceItem::class.java)) {
                result.putSerializable("device_item", this.deviceItem as Serializable)
            } else {
                // Thrown only if DeviceItem is neither Parcelable nor Serializable; reading
                // arguments then fails instead of returning a partial Bundle.
                throw UnsupportedOperationException(DeviceItem::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
            }
            // The group type is put after device_item, so a failure on DeviceItem stops the getter
            // before this value is reached.
            if (Parcelable::class.java.isAssignableFrom(ConfigurationGroupType::class.java)) {
                result.putParcelable("configuration_group_type", this.configurationGroupType as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ConfigurationGroupType::class.java)) {
                result.putSerializable("configuration_group_type", this.configurationGroupType as Serializable)
            } else {
                throw UnsupportedOperationException(ConfigurationGroupType::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
}
