package com.samsung.android.service.stplatform.ui.configuration.main.view.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.samsung.android.service.stplatform.entity.common.ConfigurationGroupType
import com.samsung.android.service.stplatform.ui.configuration.ConfigurationViewIds
import com.samsung.android.service.stplatform.ui.configuration.data.DeviceItem
import java.io.Serializable

/**
 * Bundles the arguments for one navigation action and names its route through actionId, as
 * AndroidX Navigation expects of a NavDirections. All three values are required and non-null in
 * Kotlin, and the getter turns them into Bundle entries under fixed keys. The receiving screen
 * depends on those keys and on each entry being stored as Parcelable or Serializable.
 */
data class ActionRoutinesSleepModeFragmentToAirConditionerFragment(
    val packageName: String,
    val deviceItem: DeviceItem,
    val configurationGroupType: ConfigurationGroupType
) : NavDirections {
    override val actionId: Int = ConfigurationViewIds.action_routinesSleepModeFragment_to_airConditionerFragment

    override val arguments: Bundle
        get() {
            // Not cached: each call to arguments returns a separate Bundle.
            val result = Bundle()
            result.putString("package_name", this.packageName)
            // The order matters for a type that implements both interfaces, because Parcelable
            // wins and the entry must then be read as a Parcelable.
            if (Parcelable::class.java.isAssignableFrom(DeviceItem::class.java)) {
                result.putParcelable("device_item", this.deviceItem as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(DeviceItem::class.java)) {
                result.putSerializable("device_item", this.deviceItem as Serializable)
            } else {
                // The check is on the class, so this throws on every read of arguments or on none.
                throw UnsupportedOperationException(DeviceItem::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }

            if (Parcelable::class.java.isAssignableFrom(ConfigurationGroupType::class.java)) {
                // Same two-step choice as for the device item, applied to the group type.
                result.putParcelable("configuration_group_type", this.configurationGroupType as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ConfigurationGroupType::class.java)) {
                result.putSerializable("configuration_group_type", this.configurationGroupType as Serializable)
            } else {
                throw UnsupportedOperationException(ConfigurationGroupType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
}
