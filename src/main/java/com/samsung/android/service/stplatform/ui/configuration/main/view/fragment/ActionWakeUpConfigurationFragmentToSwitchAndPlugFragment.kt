/*
 * Describes the navigation step from the wake-up configuration screen to the switch and plug
 * screen, with a package name, a device item and a configuration group type. A navigation caller
 * takes actionId for the action and arguments for the Bundle the destination receives. Instances
 * compare equal when all three properties are equal.
 */
package com.samsung.android.service.stplatform.ui.configuration.main.view.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.samsung.android.service.stplatform.entity.common.ConfigurationGroupType
import com.samsung.android.service.stplatform.ui.configuration.ConfigurationViewIds
import com.samsung.android.service.stplatform.ui.configuration.data.DeviceItem
import java.io.Serializable

data class ActionWakeUpConfigurationFragmentToSwitchAndPlugFragment(
    val packageName: String,
    val deviceItem: DeviceItem,
    val configurationGroupType: ConfigurationGroupType
) : NavDirections {
    override val actionId: Int
        get() = ConfigurationViewIds.action_wakeUpConfigurationFragment_to_switchAndPlugFragment

    override val arguments: Bundle
        get() {
            // Built fresh on every access, so no state is shared between reads.
            val result = Bundle()
            result.putString("package_name", this.packageName)
            // Because the test checks DeviceItem's class rather than the instance, the chosen
            // branch never varies between calls. Parcelable takes priority over Serializable.
            if (Parcelable::class.java.isAssignableFrom(DeviceItem::class.java)) {
                result.putParcelable("device_item", this.deviceItem as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(DeviceItem::class.java)) {
                result.putSerializable("device_item", this.deviceItem as Serializable)
            } else {
                // Only reached when DeviceItem implements neither interface; no Bundle is returned
                // in that case.
                throw UnsupportedOperationException(DeviceItem::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
            }
            // The destination must read the value under the same key, using the same Parcelable or
            // Serializable getter that was used to store it.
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
