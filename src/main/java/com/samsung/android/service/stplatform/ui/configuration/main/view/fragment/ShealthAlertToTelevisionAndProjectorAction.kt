/*
 * Encodes the navigation from the Shealth alert configuration screen to the television and
 * projector screen as NavDirections. The NavController reads actionId to pick the destination and
 * arguments for its input. The three constructor values go into a new Bundle under package_name,
 * device_item and configuration_group_type.
 */
package com.samsung.android.service.stplatform.ui.configuration.main.view.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.samsung.android.service.stplatform.entity.common.ConfigurationGroupType
import com.samsung.android.service.stplatform.ui.configuration.ConfigurationViewIds
import com.samsung.android.service.stplatform.ui.configuration.data.DeviceItem
import java.io.Serializable

data class ShealthAlertToTelevisionAndProjectorAction(
    val packageName: String,
    val deviceItem: DeviceItem,
    val configurationGroupType: ConfigurationGroupType
) : NavDirections {
    override val actionId: Int = ConfigurationViewIds.action_shealthAlertConfigurationFragment_to_televisionAndProjectorFragment
    override val arguments: Bundle
        get() = Bundle().apply {
            // package_name is stored as a plain string; an empty name is passed along unchanged,
            // with no check.
            putString("package_name", this@ShealthAlertToTelevisionAndProjectorAction.packageName)
            // Choosing by DeviceItem's declared class means the same branch is taken for every
            // instance; a Parcelable subclass of a non-Parcelable DeviceItem still goes through
            // the Serializable or failing branch.
            if (Parcelable::class.java.isAssignableFrom(DeviceItem::class.java)) {
                putParcelable("device_item", this@ShealthAlertToTelevisionAndProjectorAction.deviceItem as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(DeviceItem::class.java)) {
                putSerializable("device_item", this@ShealthAlertToTelevisionAndProjectorAction.deviceItem as Serializable)
            } else {
                throw UnsupportedOperationException(DeviceItem::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            if (Parcelable::class.java.isAssignableFrom(ConfigurationGroupType::class.java)) {
                putParcelable("configuration_group_type", this@ShealthAlertToTelevisionAndProjectorAction.configurationGroupType as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ConfigurationGroupType::class.java)) {
                putSerializable("configuration_group_type", this@ShealthAlertToTelevisionAndProjectorAction.configurationGroupType)
            } else {
                throw UnsupportedOperationException(ConfigurationGroupType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
        }

    /**
     * Custom text in place of the data class default; equality is unaffected.
     */
    override fun toString() =
        "ActionShealthAlertConfigurationFragmentToTelevisionAndProjectorFragment(packageName=$packageName, deviceItem=$deviceItem, configurationGroupType=$configurationGroupType)"
}
