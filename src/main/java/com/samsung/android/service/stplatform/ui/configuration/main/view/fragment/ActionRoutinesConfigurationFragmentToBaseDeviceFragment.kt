/*
 * Builds the navigation request from the routines configuration screen to the base device screen.
 * It carries three values: a package name, a DeviceItem and a ConfigurationGroupType. The
 * arguments getter turns them into a Bundle that the destination reads by key, putting object
 * values through Parcelable or Serializable depending on what their class implements. Value-based
 * equals and hashCode mean two requests with the same data count as the same request.
 */
package com.samsung.android.service.stplatform.ui.configuration.main.view.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.samsung.android.service.stplatform.entity.common.ConfigurationGroupType
import com.samsung.android.service.stplatform.R
import com.samsung.android.service.stplatform.ui.configuration.data.DeviceItem
import java.io.Serializable

class ActionRoutinesConfigurationFragmentToBaseDeviceFragment(
    val packageName: String,
    val deviceItem: DeviceItem,
    val configurationGroupType: ConfigurationGroupType
) : NavDirections {
    override val actionId: Int = R.id.action_routinesConfigurationFragment_to_baseDeviceFragment

    /**
     * Each access creates and fills a separate Bundle. Callers that need the same Bundle twice
     * should keep the first result rather than reading the property again.
     */
    override val arguments: Bundle
        get() = Bundle().apply {
            this.putString("package_name", this@ActionRoutinesConfigurationFragmentToBaseDeviceFragment.packageName)
            // Parcelable takes priority over Serializable. Bundle keeps a Parcelable value as the
            // object itself until the Bundle is written to a Parcel, while a Serializable value is
            // turned into bytes only when parcelled.
            if (Parcelable::class.java.isAssignableFrom(DeviceItem::class.java)) {
                this.putParcelable("device_item",
                    this@ActionRoutinesConfigurationFragmentToBaseDeviceFragment.deviceItem as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(DeviceItem::class.java)) {
                this.putSerializable("device_item",
                    this@ActionRoutinesConfigurationFragmentToBaseDeviceFragment.deviceItem as
                    Serializable)
            } else {
                // This runs only if DeviceItem implements neither interface. It aborts the whole
                // getter, so no partial Bundle reaches the caller.
                throw UnsupportedOperationException(DeviceItem::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
            }
            // The group type goes through its own check, independent of the device item. For
            // example, a device item stored by putParcelable can still be paired with a group type
            // stored by putSerializable.
            if (Parcelable::class.java.isAssignableFrom(ConfigurationGroupType::class.java)) {
                this.putParcelable("configuration_group_type",
                    this@ActionRoutinesConfigurationFragmentToBaseDeviceFragment.configurationGroupType as
                    Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ConfigurationGroupType::class.java)) {
                this.putSerializable("configuration_group_type",
                    this@ActionRoutinesConfigurationFragmentToBaseDeviceFragment.configurationGroupType as
                    Serializable)
            } else {
                throw UnsupportedOperationException(ConfigurationGroupType::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
            }
        }

    /**
     * @see [Any.equals]
     */
    override fun equals(other: Any?): Boolean {
        // Comparing references first returns true at once for the same instance. Any other object
        // of a different class is rejected by the type check on the next step.
        if (this === other) return true
        if (other !is ActionRoutinesConfigurationFragmentToBaseDeviceFragment) return false
        if (packageName != other.packageName) return false
        if (deviceItem != other.deviceItem) return false
        if (configurationGroupType != other.configurationGroupType) return false
        return true
    }

    /**
     * @see [Any.hashCode]
     */
    override fun hashCode(): Int {
        var result = packageName.hashCode()
        // Order matters: hashes of 7, 0 and 0 give 31 * 31 * 7 = 6727, while 0, 0 and 7 give just
        // 7. This matches the field order used in equals.
        result = 31 * result + deviceItem.hashCode()
        result = 31 * result + configurationGroupType.hashCode()
        return result
    }

    /**
     * @see [Any.toString]
     */
    override fun toString(): String {
        return "ActionRoutinesConfigurationFragmentToBaseDeviceFragment(packageName=$packageName, " +
            "deviceItem=$deviceItem, configurationGroupType=$configurationGroupType)"
    }
}
