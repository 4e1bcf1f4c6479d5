/*
 * Bundles a navigation action ID from ConfigurationViewIds with three values, so any NavController
 * given this object follows that action and hands the destination the Bundle built by arguments.
 */
package com.samsung.android.service.stplatform.ui.configuration.main.view.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.samsung.android.service.stplatform.entity.common.ConfigurationGroupType
import com.samsung.android.service.stplatform.ui.configuration.ConfigurationViewIds
import com.samsung.android.service.stplatform.ui.configuration.data.DeviceItem
import java.io.Serializable

/**
 * Data class equality and hashCode compare only packageName, deviceItem and
 * configurationGroupType, so two instances with the same values are equal.
 */
data class ActionRoutinesConfigurationFragmentToBlindFragment(
    val packageName: String,
    val deviceItem: DeviceItem,
    val configurationGroupType: ConfigurationGroupType,
) : NavDirections {
    override val actionId: Int = ConfigurationViewIds.action_routinesConfigurationFragment_to_blindFragment

    override val arguments: Bundle
        get() {
            val bundle = Bundle()
            // String values go in directly; only the two object values need the Parcelable or
            // Serializable choice below.
            bundle.putString("package_name", this.packageName)
            if (Parcelable::class.java.isAssignableFrom(DeviceItem::class.java)) {
                bundle.putParcelable("device_item", this.deviceItem as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(DeviceItem::class.java)) {
                bundle.putSerializable("device_item", this.deviceItem as Serializable)
            } else {
                throw UnsupportedOperationException(DeviceItem::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            // Same order as for deviceItem: Parcelable first, then Serializable, else an
            // exception. Enums are Serializable, so an enum that is not Parcelable is stored with
            // putSerializable.
            if (Parcelable::class.java.isAssignableFrom(ConfigurationGroupType::class.java)) {
                bundle.putParcelable("configuration_group_type", this.configurationGroupType as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ConfigurationGroupType::class.java)) {
                bundle.putSerializable("configuration_group_type", this.configurationGroupType as Serializable)
            } else {
                throw UnsupportedOperationException(ConfigurationGroupType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return bundle
        }
}
