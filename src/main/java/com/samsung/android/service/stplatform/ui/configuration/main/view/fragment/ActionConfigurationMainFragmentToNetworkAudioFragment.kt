/*
 * Carries the data for navigating from the main configuration screen to the network audio screen.
 * The data class keeps the package name, device item and configuration group type, and it compares
 * and hashes by those three values. Reading arguments copies them into a fresh Bundle under fixed
 * string keys and uses reflection on each declared class to choose putParcelable or
 * putSerializable. actionId, read from ConfigurationViewIds, names the action that a NavController
 * follows with that Bundle.
 */
package com.samsung.android.service.stplatform.ui.configuration.main.view.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.samsung.android.service.stplatform.entity.common.ConfigurationGroupType
import com.samsung.android.service.stplatform.ui.configuration.ConfigurationViewIds
import com.samsung.android.service.stplatform.ui.configuration.data.DeviceItem
import java.io.Serializable

data class ActionConfigurationMainFragmentToNetworkAudioFragment(
    val packageName: String,
    val deviceItem: DeviceItem,
    val configurationGroupType: ConfigurationGroupType,
) : NavDirections {
    override val arguments: Bundle
        get() = Bundle().apply {
            // Receivers look these values up by the same key strings, as
            // SceneSelectionFragmentArgs does for "package_name" and "configuration_group_type". A
            // renamed key here would leave such a reader without its value.
            putString("package_name", this@ActionConfigurationMainFragmentToNetworkAudioFragment.packageName)
            // If DeviceItem implements neither Parcelable nor Serializable, every read of
            // arguments throws UnsupportedOperationException, so navigation with this object
            // cannot go ahead.
            if (Parcelable::class.java.isAssignableFrom(DeviceItem::class.java)) {
                putParcelable("device_item", this@ActionConfigurationMainFragmentToNetworkAudioFragment.deviceItem as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(DeviceItem::class.java)) {
                putSerializable("device_item", this@ActionConfigurationMainFragmentToNetworkAudioFragment.deviceItem as Serializable)
            } else {
                throw UnsupportedOperationException(DeviceItem::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            if (Parcelable::class.java.isAssignableFrom(ConfigurationGroupType::class.java)) {
                putParcelable("configuration_group_type", this@ActionConfigurationMainFragmentToNetworkAudioFragment.configurationGroupType as
                        Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ConfigurationGroupType::class.java)) {
                putSerializable("configuration_group_type", this@ActionConfigurationMainFragmentToNetworkAudioFragment.configurationGroupType)
            } else {
                throw UnsupportedOperationException(ConfigurationGroupType::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
        }

    override val actionId: Int = ConfigurationViewIds.action_configurationMainFragment_to_networkAudioFragment
}
