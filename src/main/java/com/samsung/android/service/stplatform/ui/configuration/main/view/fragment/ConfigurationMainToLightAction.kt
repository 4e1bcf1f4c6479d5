/*
 * Models the navigation from the main configuration screen to the light screen as NavDirections. A
 * NavController uses actionId to find the destination and arguments as its input Bundle. That
 * Bundle is built fresh from the package name, device item and configuration group type on every
 * access.
 */
package com.samsung.android.service.stplatform.ui.configuration.main.view.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.samsung.android.service.stplatform.entity.common.ConfigurationGroupType
import com.samsung.android.service.stplatform.ui.configuration.ConfigurationViewIds
import com.samsung.android.service.stplatform.ui.configuration.data.DeviceItem
import java.io.Serializable

data class ConfigurationMainToLightAction(
    val packageName: String,
    val deviceItem: DeviceItem,
    val configurationGroupType: ConfigurationGroupType
) : NavDirections {
    /**
     * Fixed for each instance and kept outside the constructor, so copy cannot change it.
     */
    override val actionId: Int = ConfigurationViewIds.action_configurationMainFragment_to_lightFragment
    override val arguments: Bundle
        get() = Bundle().apply {
            putString("package_name", this@ConfigurationMainToLightAction.packageName)
            // The branch is fixed by DeviceItem's own type, so the cast below cannot fail; if
            // DeviceItem implemented neither interface, every read of arguments would throw
            // UnsupportedOperationException instead of yielding a Bundle.
            if (Parcelable::class.java.isAssignableFrom(DeviceItem::class.java)) {
                putParcelable("device_item", this@ConfigurationMainToLightAction.deviceItem as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(DeviceItem::class.java)) {
                putSerializable("device_item", this@ConfigurationMainToLightAction.deviceItem as Serializable)
            } else {
                throw UnsupportedOperationException(DeviceItem::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            if (Parcelable::class.java.isAssignableFrom(ConfigurationGroupType::class.java)) {
                putParcelable("configuration_group_type", this@ConfigurationMainToLightAction.configurationGroupType as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ConfigurationGroupType::class.java)) {
                putSerializable("configuration_group_type", this@ConfigurationMainToLightAction.configurationGroupType)
            } else {
                throw UnsupportedOperationException(ConfigurationGroupType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
        }

    /**
     * Overrides the data class default text; equality still compares packageName, deviceItem and
     * configurationGroupType.
     */
    override fun toString() =
        "ActionConfigurationMainFragmentToLightFragment(packageName=$packageName, deviceItem=$deviceItem, configurationGroupType=$configurationGroupType)"
}
