/*
 * Describes one navigation step from the sleep mode routine screen to the robot cleaner screen.
 * The step carries a package name, a device item and a configuration group type. A navigation
 * caller reads actionId to choose the action and arguments to get the Bundle passed to the
 * destination. Being a data class, two instances with equal values in all three properties compare
 * equal and hash alike.
 */
package com.samsung.android.service.stplatform.ui.configuration.main.view.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.samsung.android.service.stplatform.entity.common.ConfigurationGroupType
import com.samsung.android.service.stplatform.ui.configuration.ConfigurationViewIds
import com.samsung.android.service.stplatform.ui.configuration.data.DeviceItem
import java.io.Serializable

data class ActionRoutinesSleepModeFragmentToRobotCleanerFragment(
    val packageName: String,
    val deviceItem: DeviceItem,
    val configurationGroupType: ConfigurationGroupType
) : NavDirections {
    /**
     * The id must name an action that exists for the current destination in the navigation graph,
     * or navigating with these directions fails.
     */
    override val actionId: Int
        get() = ConfigurationViewIds.action_routinesSleepModeFragment_to_robotCleanerFragment

    override val arguments: Bundle
        get() {
            // A fresh Bundle is built on every read, so a caller changing the returned Bundle
            // never affects this object or later reads.
            val result = Bundle()
            result.putString("package_name", this.packageName)
            // The test checks the declared class DeviceItem, not the instance, so every call takes
            // the same branch. When a type implements both interfaces, Parcelable is chosen.
            if (Parcelable::class.java.isAssignableFrom(DeviceItem::class.java)) {
                result.putParcelable("device_item", this.deviceItem as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(DeviceItem::class.java)) {
                result.putSerializable("device_item", this.deviceItem as Serializable)
            } else {
                // Reached only when DeviceItem implements neither interface. The exception leaves
                // the arguments getter, so no Bundle is returned at all.
                throw UnsupportedOperationException(DeviceItem::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
            }
            // The key strings here, such as "configuration_group_type", are the contract with the
            // receiving side, which must read the same keys.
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
