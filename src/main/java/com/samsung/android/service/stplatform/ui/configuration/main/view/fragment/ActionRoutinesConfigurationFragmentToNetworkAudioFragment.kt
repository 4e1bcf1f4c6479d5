/*
 * Bundles a package name, a device item and a configuration group type for the action whose id
 * actionId holds. The constructor values alone drive the generated equality and text. The
 * arguments getter rebuilds its Bundle on each read, and it fails with
 * UnsupportedOperationException only when a type check finds no supported interface. The receiver
 * of this navigation must read "package_name", "device_item" and "configuration_group_type" with
 * the same Parcelable or Serializable choice made here.
 */
package com.samsung.android.service.stplatform.ui.configuration.main.view.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.samsung.android.service.stplatform.entity.common.ConfigurationGroupType
import com.samsung.android.service.stplatform.ui.configuration.ConfigurationViewIds
import com.samsung.android.service.stplatform.ui.configuration.data.DeviceItem
import java.io.Serializable

data class ActionRoutinesConfigurationFragmentToNetworkAudioFragment(val packageName: String, val deviceItem: DeviceItem, val configurationGroupType: ConfigurationGroupType) : NavDirections {
    override val actionId: Int = ConfigurationViewIds.action_routinesConfigurationFragment_to_networkAudioFragment
    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("package_name", this.packageName)
            // The test runs on DeviceItem's declared class, so a subclass value is stored the same
            // way as its declared type.
            if (Parcelable::class.java.isAssignableFrom(DeviceItem::class.java)) {
                result.putParcelable("device_item", this.deviceItem as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(DeviceItem::class.java)) {
                result.putSerializable("device_item", this.deviceItem as Serializable)
            } else {
                throw UnsupportedOperationException(DeviceItem::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            // The group type is handled only after the device item has been stored successfully.
            if (Parcelable::class.java.isAssignableFrom(ConfigurationGroupType::class.java)) {
                result.putParcelable("configuration_group_type", this.configurationGroupType as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ConfigurationGroupType::class.java)) {
                // No cast is needed because ConfigurationGroupType is statically Serializable. A
                // type that is also Parcelable never reaches this branch.
                result.putSerializable("configuration_group_type", this.configurationGroupType)
            } else {
                throw UnsupportedOperationException(ConfigurationGroupType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }

            return result
        }
}
