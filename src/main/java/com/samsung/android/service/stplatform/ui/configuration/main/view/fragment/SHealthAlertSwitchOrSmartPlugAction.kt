/*
 * Wraps a package name, a device item and a configuration group type for the action whose id
 * actionId holds. The arguments getter packs them into a fresh Bundle on each read, storing each
 * object as Parcelable where its declared type allows and as Serializable otherwise. Equality and
 * hashCode stay generated from the three constructor values. Only toString is replaced, and that
 * changes log text, not identity.
 */
package com.samsung.android.service.stplatform.ui.configuration.main.view.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.samsung.android.service.stplatform.entity.common.ConfigurationGroupType
import com.samsung.android.service.stplatform.ui.configuration.ConfigurationViewIds
import com.samsung.android.service.stplatform.ui.configuration.data.DeviceItem
import java.io.Serializable

data class SHealthAlertSwitchOrSmartPlugAction(
    val packageName: String,
    val deviceItem: DeviceItem,
    val configurationGroupType: ConfigurationGroupType
) : NavDirections {
    override val actionId: Int = ConfigurationViewIds.action_shealthAlertConfigurationFragment_to_switchAndPlugFragment
    override val arguments: Bundle
        get() {
            val result = Bundle()
            // This key comes first and never fails, since packageName is a non-null String.
            result.putString("package_name", this.packageName)
            // DeviceItem is checked before the group type, so an unsupported DeviceItem throws
            // first and no Bundle is returned.
            if (Parcelable::class.java.isAssignableFrom(DeviceItem::class.java)) {
                result.putParcelable("device_item", this.deviceItem as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(DeviceItem::class.java)) {
                result.putSerializable("device_item", this.deviceItem as Serializable)
            } else {
                throw UnsupportedOperationException(DeviceItem::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            if (Parcelable::class.java.isAssignableFrom(ConfigurationGroupType::class.java)) {
                result.putParcelable("configuration_group_type", this.configurationGroupType as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ConfigurationGroupType::class.java)) {
                // The uncast call compiles only because ConfigurationGroupType is statically
                // Serializable, so a failure here needs a type that is neither.
                result.putSerializable("configuration_group_type", this.configurationGroupType)
            } else {
                throw UnsupportedOperationException(ConfigurationGroupType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

    // Text names the navigation action, not this class.
    override fun toString(): String =
        "ActionShealthAlertConfigurationFragmentToSwitchAndPlugFragment(packageName=$packageName, deviceItem=$deviceItem, configurationGroupType=$configurationGroupType)"
}
