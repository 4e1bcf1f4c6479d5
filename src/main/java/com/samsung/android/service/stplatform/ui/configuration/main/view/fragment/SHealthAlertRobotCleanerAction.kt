/*
 * Holds one fixed action ID and three constructor values, and a getter writes those values into a
 * new Bundle on each read. The overridden toString prints the longer action name, for example
 * ActionShealthAlertConfigurationFragmentToRobotCleanerFragment(packageName=..., deviceItem=...,
 * configurationGroupType=...), rather than the class name.
 */
package com.samsung.android.service.stplatform.ui.configuration.main.view.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.samsung.android.service.stplatform.entity.common.ConfigurationGroupType
import com.samsung.android.service.stplatform.ui.configuration.ConfigurationViewIds
import com.samsung.android.service.stplatform.ui.configuration.data.DeviceItem
import java.io.Serializable

data class SHealthAlertRobotCleanerAction(
    val packageName: String,
    val deviceItem: DeviceItem,
    val configurationGroupType: ConfigurationGroupType,
) : NavDirections {
    /**
     * The value comes from ConfigurationViewIds and is the same for every instance of this class.
     */
    override val actionId: Int =
        ConfigurationViewIds.action_shealthAlertConfigurationFragment_to_robotCleanerFragment

    override val arguments: Bundle
        get() {
            // A new Bundle on each call keeps callers from sharing or mutating a cached copy.
            val bundle = Bundle()
            bundle.putString("package_name", this.packageName)
            // If DeviceItem is Parcelable, the cast succeeds and putParcelable is used; otherwise
            // a Serializable DeviceItem goes through putSerializable.
            if (Parcelable::class.java.isAssignableFrom(DeviceItem::class.java)) {
                bundle.putParcelable("device_item", this.deviceItem as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(DeviceItem::class.java)) {
                bundle.putSerializable("device_item", this.deviceItem as Serializable)
            } else {
                throw UnsupportedOperationException(DeviceItem::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            if (Parcelable::class.java.isAssignableFrom(ConfigurationGroupType::class.java)) {
                bundle.putParcelable("configuration_group_type", this.configurationGroupType as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ConfigurationGroupType::class.java)) {
                bundle.putSerializable("configuration_group_type", this.configurationGroupType as Serializable)
            } else {
                // Thrown only when ConfigurationGroupType implements neither interface, which
                // would make every navigation with this action fail when its arguments are read.
                throw UnsupportedOperationException(ConfigurationGroupType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return bundle
        }

    // Text form carries the navigation action's name.
    override fun toString(): String =
        "ActionShealthAlertConfigurationFragmentToRobotCleanerFragment(packageName=$packageName, deviceItem=$deviceItem, configurationGroupType=$configurationGroupType)"
}
