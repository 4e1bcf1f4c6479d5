/*
 * Describes the navigation step from the wake-up configuration screen to the television and
 * projector screen, carrying a package name, a device item and a group type. Reading arguments
 * packs these into a fresh Bundle. Each of the two object values goes through its own
 * Parcelable-then-Serializable check, so either one can throw if its class supports neither.
 */
package com.samsung.android.service.stplatform.ui.configuration.main.view.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.samsung.android.service.stplatform.entity.common.ConfigurationGroupType
import com.samsung.android.service.stplatform.ui.configuration.ConfigurationViewIds
import com.samsung.android.service.stplatform.ui.configuration.data.DeviceItem
import java.io.Serializable

data class WakeUpTelevisionAction(
    val packageName: String,
    val deviceItem: DeviceItem,
    val configurationGroupType: ConfigurationGroupType,
) : NavDirections {
    /**
     * Constant route shared by every instance.
     */
    override val actionId: Int = ConfigurationViewIds.action_wakeUpConfigurationFragment_to_televisionAndProjectorFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("package_name", packageName)
            // Parcelable wins when a class implements both interfaces, because it is tested first;
            // the cast that follows cannot fail, since the check has already proved the class
            // fits.
            if (Parcelable::class.java.isAssignableFrom(DeviceItem::class.java)) {
                result.putParcelable("device_item", deviceItem as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(DeviceItem::class.java)) {
                result.putSerializable("device_item", deviceItem as Serializable)
            } else {
                // Raised only when arguments is read during navigation, not when the object is
                // constructed.
                throw UnsupportedOperationException("${DeviceItem::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
            }
            if (Parcelable::class.java.isAssignableFrom(ConfigurationGroupType::class.java)) {
                result.putParcelable("configuration_group_type", configurationGroupType as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ConfigurationGroupType::class.java)) {
                result.putSerializable("configuration_group_type", configurationGroupType as Serializable)
            } else {
                throw UnsupportedOperationException("${ConfigurationGroupType::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

    override fun toString(): String =
        "ActionWakeUpConfigurationFragmentToTelevisionAndProjectorFragment(packageName=$packageName, deviceItem=$deviceItem, configurationGroupType=$configurationGroupType)"
}
