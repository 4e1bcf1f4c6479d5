/*
 * Encodes the routines configuration screen's move to the switch and plug screen as NavDirections.
 * Its only inputs are the package name, device item and configuration group type passed to the
 * constructor. arguments places them in a Bundle built fresh on each read, as a string for the
 * package name and a parcelable or serializable entry for each object, and actionId names the
 * action in ConfigurationViewIds. A NavController given this object reads both, so the destination
 * side has to look up the keys written here.
 */
package com.samsung.android.service.stplatform.ui.configuration.main.view.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.samsung.android.service.stplatform.entity.common.ConfigurationGroupType
import com.samsung.android.service.stplatform.ui.configuration.ConfigurationViewIds
import com.samsung.android.service.stplatform.ui.configuration.data.DeviceItem
import java.io.Serializable

data class ActionRoutinesConfigurationFragmentToSwitchAndPlugFragment(
    val packageName: String,
    val deviceItem: DeviceItem,
    val configurationGroupType: ConfigurationGroupType,
) : NavDirections {
    override val arguments: Bundle
        get() = Bundle().apply {
            putString("package_name", this@ActionRoutinesConfigurationFragmentToSwitchAndPlugFragment.packageName)
            // DeviceItem::class.java is a fixed class, so this condition has the same outcome on
            // every call, and DeviceItem's declaration settles which branch runs.
            if (Parcelable::class.java.isAssignableFrom(DeviceItem::class.java)) {
                putParcelable("device_item", this@ActionRoutinesConfigurationFragmentToSwitchAndPlugFragment.deviceItem as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(DeviceItem::class.java)) {
                putSerializable("device_item", this@ActionRoutinesConfigurationFragmentToSwitchAndPlugFragment.deviceItem as Serializable)
            } else {
                throw UnsupportedOperationException(DeviceItem::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            if (Parcelable::class.java.isAssignableFrom(ConfigurationGroupType::class.java)) {
                putParcelable("configuration_group_type", this@ActionRoutinesConfigurationFragmentToSwitchAndPlugFragment.configurationGroupType as
                        Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ConfigurationGroupType::class.java)) {
                // ConfigurationGroupType is passed without a cast, which compiles only because it
                // is already a Serializable subtype.
                putSerializable("configuration_group_type",
                        this@ActionRoutinesConfigurationFragmentToSwitchAndPlugFragment.configurationGroupType)
            } else {
                throw UnsupportedOperationException(ConfigurationGroupType::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
        }

    override val actionId: Int = ConfigurationViewIds.action_routinesConfigurationFragment_to_switchAndPlugFragment
}
