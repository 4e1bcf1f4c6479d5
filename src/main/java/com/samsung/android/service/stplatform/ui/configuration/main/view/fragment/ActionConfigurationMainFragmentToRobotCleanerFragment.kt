/*
 * Represents the navigation action from the main configuration screen to the robot cleaner screen,
 * along with the arguments it passes. It holds read-only properties for the package name, device
 * item and configuration group type. The arguments getter turns them into a Bundle on each read,
 * and actionId supplies the matching id from ConfigurationViewIds. An object value goes into the
 * Bundle as Parcelable when its declared type implements that interface and as Serializable
 * otherwise, and a type that is neither stops the getter with an exception.
 */
package com.samsung.android.service.stplatform.ui.configuration.main.view.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.samsung.android.service.stplatform.entity.common.ConfigurationGroupType
import com.samsung.android.service.stplatform.ui.configuration.ConfigurationViewIds
import com.samsung.android.service.stplatform.ui.configuration.data.DeviceItem
import java.io.Serializable

data class ActionConfigurationMainFragmentToRobotCleanerFragment(
    val packageName: String,
    val deviceItem: DeviceItem,
    val configurationGroupType: ConfigurationGroupType,
) : NavDirections {
    override val arguments: Bundle
        get() = Bundle().apply {
            putString("package_name", this@ActionConfigurationMainFragmentToRobotCleanerFragment.packageName)
            // Parcelable is tested before Serializable, so a type that implements both is stored
            // with putParcelable. The test reads the class, not deviceItem itself.
            if (Parcelable::class.java.isAssignableFrom(DeviceItem::class.java)) {
                putParcelable("device_item", this@ActionConfigurationMainFragmentToRobotCleanerFragment.deviceItem as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(DeviceItem::class.java)) {
                putSerializable("device_item", this@ActionConfigurationMainFragmentToRobotCleanerFragment.deviceItem as Serializable)
            } else {
                throw UnsupportedOperationException(DeviceItem::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            if (Parcelable::class.java.isAssignableFrom(ConfigurationGroupType::class.java)) {
                putParcelable("configuration_group_type",
                        this@ActionConfigurationMainFragmentToRobotCleanerFragment.configurationGroupType as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ConfigurationGroupType::class.java)) {
                putSerializable("configuration_group_type",
                        this@ActionConfigurationMainFragmentToRobotCleanerFragment.configurationGroupType)
            } else {
                // This is reached only if ConfigurationGroupType implements neither interface, and
                // in that case the exception is thrown on every read.
                throw UnsupportedOperationException(ConfigurationGroupType::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
        }

    override val actionId: Int = ConfigurationViewIds.action_configurationMainFragment_to_robotCleanerFragment
}
