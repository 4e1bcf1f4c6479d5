package com.samsung.android.service.stplatform.ui.configuration.main.view.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.samsung.android.service.stplatform.entity.common.ConfigurationGroupType
import com.samsung.android.service.stplatform.ui.configuration.ConfigurationViewIds
import com.samsung.android.service.stplatform.ui.configuration.data.DeviceItem
import java.io.Serializable

/**
 * Turns one navigation action into a NavDirections value. The navigation controller reads actionId
 * for the route and reads arguments for a Bundle holding the package name, the device item and the
 * configuration group type. The keys written here are the contract with the receiving screen.
 */
data class ActionWakeUpConfigurationFragmentToAirConditionerFragment(
    val packageName: String,
    val deviceItem: DeviceItem,
    val configurationGroupType: ConfigurationGroupType
) : NavDirections {
    /**
     * Not part of the constructor, so it does not take part in the data class copy or equality.
     */
    override val actionId: Int = ConfigurationViewIds.action_wakeUpConfigurationFragment_to_airConditionerFragment

    override val arguments: Bundle
        get() {
            // Each read of arguments makes its own Bundle, so no state is shared between reads.
            val result = Bundle()
            result.putString("package_name", this.packageName)
            // Decided by the declared type: an instance of a subclass that implements Parcelable
            // still takes the branch chosen for DeviceItem itself.
            if (Parcelable::class.java.isAssignableFrom(DeviceItem::class.java)) {
                result.putParcelable("device_item", this.deviceItem as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(DeviceItem::class.java)) {
                result.putSerializable("device_item", this.deviceItem as Serializable)
            } else {
                // Raised when arguments is read, so construction succeeds even for a type that
                // cannot be stored.
                throw UnsupportedOperationException(DeviceItem::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }

            if (Parcelable::class.java.isAssignableFrom(ConfigurationGroupType::class.java)) {
                result.putParcelable("configuration_group_type", this.configurationGroupType as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ConfigurationGroupType::class.java)) {
                // Example: a group type that is a plain Kotlin enum is stored here with
                // putSerializable.
                result.putSerializable("configuration_group_type", this.configurationGroupType as Serializable)
            } else {
                throw UnsupportedOperationException(ConfigurationGroupType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
}
