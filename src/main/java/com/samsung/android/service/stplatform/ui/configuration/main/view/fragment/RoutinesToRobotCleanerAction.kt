/*
 * Carries the jump from the routines configuration screen to the robot cleaner screen. The
 * destination id is fixed. The arguments getter writes package_name as a string, then writes
 * device_item and configuration_group_type as Parcelable or Serializable, whichever the declared
 * type implements, checking Parcelable first.
 */
package com.samsung.android.service.stplatform.ui.configuration.main.view.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.samsung.android.service.stplatform.entity.common.ConfigurationGroupType
import com.samsung.android.service.stplatform.ui.configuration.ConfigurationViewIds
import com.samsung.android.service.stplatform.ui.configuration.data.DeviceItem
import java.io.Serializable

data class RoutinesToRobotCleanerAction(
    val packageName: String,
    val deviceItem: DeviceItem,
    val configurationGroupType: ConfigurationGroupType
) : NavDirections {
    override val actionId: Int = ConfigurationViewIds.action_routinesConfigurationFragment_to_robotCleanerFragment
    /**
     * A getter, not a stored value: each read builds a new Bundle from the constructor values, and
     * an exception from a missing interface surfaces at that read, not when the action is created.
     */
    override val arguments: Bundle
        get() = Bundle().apply {
            putString("package_name", this@RoutinesToRobotCleanerAction.packageName)
            if (Parcelable::class.java.isAssignableFrom(DeviceItem::class.java)) {
                putParcelable("device_item", this@RoutinesToRobotCleanerAction.deviceItem as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(DeviceItem::class.java)) {
                putSerializable("device_item", this@RoutinesToRobotCleanerAction.deviceItem as Serializable)
            } else {
                throw UnsupportedOperationException(DeviceItem::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            // If ConfigurationGroupType is an enum, this test fails unless it declares Parcelable,
            // and the Serializable branch stores it, since Kotlin enums are Serializable.
            if (Parcelable::class.java.isAssignableFrom(ConfigurationGroupType::class.java)) {
                putParcelable("configuration_group_type", this@RoutinesToRobotCleanerAction.configurationGroupType as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ConfigurationGroupType::class.java)) {
                putSerializable("configuration_group_type", this@RoutinesToRobotCleanerAction.configurationGroupType)
            } else {
                throw UnsupportedOperationException(ConfigurationGroupType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
        }

    /**
     * Prints the action name with the routines and robot cleaner screens spelled out, not the
     * class name.
     */
    override fun toString() =
        "ActionRoutinesConfigurationFragmentToRobotCleanerFragment(packageName=$packageName, deviceItem=$deviceItem, configurationGroupType=$configurationGroupType)"
}
