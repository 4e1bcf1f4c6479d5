/*
 * Describes the navigation step from the sleep mode routine screen to the network audio screen,
 * with a package name, a device item and a configuration group type. actionId names the graph
 * action, and arguments packs the three values under fixed keys into a Bundle for the destination.
 * As a data class, it compares and hashes by all three properties.
 */
package com.samsung.android.service.stplatform.ui.configuration.main.view.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.samsung.android.service.stplatform.entity.common.ConfigurationGroupType
import com.samsung.android.service.stplatform.ui.configuration.ConfigurationViewIds
import com.samsung.android.service.stplatform.ui.configuration.data.DeviceItem
import java.io.Serializable

data class ActionRoutinesSleepModeFragmentToNetworkAudioFragment(
    val packageName: String,
    val deviceItem: DeviceItem,
    val configurationGroupType: ConfigurationGroupType
) : NavDirections {
    override val actionId: Int
        get() = ConfigurationViewIds.action_routinesSleepModeFragment_to_networkAudioFragment

    override val arguments: Bundle
        get() {
            // A new Bundle per read keeps the directions object unchanged by anything done to the
            // result.
            val result = Bundle()
            result.putString("package_name", this.packageName)
            // The check looks at DeviceItem's class, not at this value, so the same branch runs on
            // every call. Parcelable is tried first.
            if (Parcelable::class.java.isAssignableFrom(DeviceItem::class.java)) {
                result.putParcelable("device_item", this.deviceItem as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(DeviceItem::class.java)) {
                result.putSerializable("device_item", this.deviceItem as Serializable)
            } else {
                // Thrown only when DeviceItem is neither Parcelable nor Serializable. The getter
                // then returns nothing, and the group type is never stored.
                throw UnsupportedOperationException(DeviceItem::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
            }
            // The same class-based choice is made for the group type; an enum type is stored with
            // putSerializable.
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
