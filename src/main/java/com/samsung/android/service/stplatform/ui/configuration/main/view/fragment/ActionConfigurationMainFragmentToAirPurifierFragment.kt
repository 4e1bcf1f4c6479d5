/*
 * Packages one navigation action and its arguments for the navigation library: actionId names the
 * action, and arguments turns the three constructor values into a Bundle under fixed string keys
 * that the receiving screen must read back with the same names.
 */
package com.samsung.android.service.stplatform.ui.configuration.main.view.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.samsung.android.service.stplatform.entity.common.ConfigurationGroupType
import com.samsung.android.service.stplatform.ui.configuration.ConfigurationViewIds
import com.samsung.android.service.stplatform.ui.configuration.data.DeviceItem
import java.io.Serializable

data class ActionConfigurationMainFragmentToAirPurifierFragment(
    val packageName: String,
    val deviceItem: DeviceItem,
    val configurationGroupType: ConfigurationGroupType,
) : NavDirections {
    override val actionId: Int =
        ConfigurationViewIds.action_configurationMainFragment_to_airPurifierFragment

    /**
     * A getter, so every read builds a new Bundle; editing one returned Bundle does not change the
     * next.
     */
    override val arguments: Bundle
        get() {
            val bundle = Bundle()
            bundle.putString("package_name", this.packageName)
            // The test uses the declared class, not the runtime object, and Parcelable is tried
            // first, so a type implementing both is stored as Parcelable.
            if (Parcelable::class.java.isAssignableFrom(DeviceItem::class.java)) {
                bundle.putParcelable("device_item", this.deviceItem as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(DeviceItem::class.java)) {
                bundle.putSerializable("device_item", this.deviceItem as Serializable)
            } else {
                // Thrown on every read of arguments, not at construction, if the type implements
                // neither interface.
                throw UnsupportedOperationException(DeviceItem::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            if (Parcelable::class.java.isAssignableFrom(ConfigurationGroupType::class.java)) {
                bundle.putParcelable("configuration_group_type", this.configurationGroupType as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ConfigurationGroupType::class.java)) {
                bundle.putSerializable("configuration_group_type", this.configurationGroupType as Serializable)
            } else {
                throw UnsupportedOperationException(ConfigurationGroupType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return bundle
        }
}
