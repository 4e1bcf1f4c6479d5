/*
 * Defines a navigation action whose class name differs from the action it stands for, so toString
 * is overridden to show the action's full name in text output instead of the class name. It stores
 * three values and turns them into a Bundle each time arguments is read.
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
 * Without the override below, a data class would print BedtimeTelevisionAction(...); equals,
 * hashCode and copy still come from the data class and use the three constructor values.
 */
data class BedtimeTelevisionAction(
    val packageName: String,
    val deviceItem: DeviceItem,
    val configurationGroupType: ConfigurationGroupType,
) : NavDirections {
    override val actionId: Int =
        ConfigurationViewIds.action_bedtimeConfigurationFragment_to_televisionAndProjectorFragment

    override val arguments: Bundle
        get() {
            val bundle = Bundle()
            bundle.putString("package_name", this.packageName)
            // Decided by DeviceItem's declared class, with Parcelable taking priority when both
            // interfaces are present.
            if (Parcelable::class.java.isAssignableFrom(DeviceItem::class.java)) {
                bundle.putParcelable("device_item", this.deviceItem as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(DeviceItem::class.java)) {
                bundle.putSerializable("device_item", this.deviceItem as Serializable)
            } else {
                throw UnsupportedOperationException(DeviceItem::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            if (Parcelable::class.java.isAssignableFrom(ConfigurationGroupType::class.java)) {
                bundle.putParcelable("configuration_group_type", this.configurationGroupType as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ConfigurationGroupType::class.java)) {
                bundle.putSerializable("configuration_group_type", this.configurationGroupType as Serializable)
            } else {
                // Reached only when the type implements neither interface; an enum never lands
                // here because every enum is Serializable.
                throw UnsupportedOperationException(ConfigurationGroupType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return bundle
        }

    // Text form carries the navigation action's name.
    override fun toString(): String =
        "ActionBedtimeConfigurationFragmentToTelevisionAndProjectorFragment(packageName=$packageName, deviceItem=$deviceItem, configurationGroupType=$configurationGroupType)"
}
