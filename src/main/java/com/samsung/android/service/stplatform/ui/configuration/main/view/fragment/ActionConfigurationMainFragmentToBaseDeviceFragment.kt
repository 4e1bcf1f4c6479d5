/*
 * Carries a package name, a device item and a configuration group type to one navigation action.
 * The three constructor values make up the generated equals, hashCode and toString. actionId is a
 * body property and takes no part in equality. Each read of arguments builds a fresh Bundle under
 * the keys "package_name", "device_item" and "configuration_group_type", for the destination to
 * unpack.
 */
package com.samsung.android.service.stplatform.ui.configuration.main.view.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.samsung.android.service.stplatform.entity.common.ConfigurationGroupType
import com.samsung.android.service.stplatform.ui.configuration.ConfigurationViewIds
import com.samsung.android.service.stplatform.ui.configuration.data.DeviceItem
import java.io.Serializable

data class ActionConfigurationMainFragmentToBaseDeviceFragment(val packageName: String, val deviceItem: DeviceItem, val configurationGroupType: ConfigurationGroupType) : NavDirections {
    override val actionId: Int = ConfigurationViewIds.action_configurationMainFragment_to_baseDeviceFragment
    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("package_name", this.packageName)
            // DeviceItem is checked first. If it fits neither interface, the getter throws before
            // the group type is looked at, and no Bundle is returned.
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
                // This uncast call compiles only because ConfigurationGroupType is statically
                // Serializable. So this branch runs whenever the type is not also Parcelable.
                result.putSerializable("configuration_group_type", this.configurationGroupType)
            } else {
                throw UnsupportedOperationException(ConfigurationGroupType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }

            return result
        }
}
