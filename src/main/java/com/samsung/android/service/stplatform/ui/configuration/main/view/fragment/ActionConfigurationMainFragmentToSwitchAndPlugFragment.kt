/*
 * Holds the values for one navigation action as a NavDirections object. actionId picks the route,
 * and the arguments getter writes the package name as a String and the device item and group type
 * as Parcelable or Serializable entries. The destination must use the same keys and the same kind
 * of entry to read them back.
 */
package com.samsung.android.service.stplatform.ui.configuration.main.view.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.samsung.android.service.stplatform.entity.common.ConfigurationGroupType
import com.samsung.android.service.stplatform.ui.configuration.ConfigurationViewIds
import com.samsung.android.service.stplatform.ui.configuration.data.DeviceItem
import java.io.Serializable

data class ActionConfigurationMainFragmentToSwitchAndPlugFragment(
    val packageName: String,
    val deviceItem: DeviceItem,
    val configurationGroupType: ConfigurationGroupType
) : NavDirections {
    /**
     * Fixed for the class and not a constructor value, so two instances with equal values compare
     * equal.
     */
    override val actionId: Int = ConfigurationViewIds.action_configurationMainFragment_to_switchAndPlugFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("package_name", this.packageName)
            // isAssignableFrom checks what DeviceItem declares, so the cast on the next line
            // matches the branch taken.
            if (Parcelable::class.java.isAssignableFrom(DeviceItem::class.java)) {
                result.putParcelable("device_item", this.deviceItem as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(DeviceItem::class.java)) {
                result.putSerializable("device_item", this.deviceItem as Serializable)
            } else {
                throw UnsupportedOperationException(DeviceItem::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }

            // A Kotlin enum implements Serializable through java.lang.Enum, so an enum without
            // Parcelable takes the second branch.
            if (Parcelable::class.java.isAssignableFrom(ConfigurationGroupType::class.java)) {
                result.putParcelable("configuration_group_type", this.configurationGroupType as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ConfigurationGroupType::class.java)) {
                result.putSerializable("configuration_group_type", this.configurationGroupType as Serializable)
            } else {
                // If this throws, no Bundle is returned, including the entries already put.
                throw UnsupportedOperationException(ConfigurationGroupType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
}
