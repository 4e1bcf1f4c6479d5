/*
 * Carries the jump from the main configuration screen to the air conditioner screen, together with
 * the package name, the selected device item and the configuration group type. The NavController
 * reads actionId to choose the route and reads arguments to hand the values to the destination.
 * Objects with equal fields compare equal and hash alike, which lets them be compared or kept in
 * hash-based collections without surprises.
 */
package com.samsung.android.service.stplatform.ui.configuration.main.view.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.samsung.android.service.stplatform.entity.common.ConfigurationGroupType
import com.samsung.android.service.stplatform.R
import com.samsung.android.service.stplatform.ui.configuration.data.DeviceItem
import java.io.Serializable

class ActionConfigurationMainFragmentToAirConditionerFragment(
    val packageName: String,
    val deviceItem: DeviceItem,
    val configurationGroupType: ConfigurationGroupType
) : NavDirections {
    override val actionId: Int = R.id.action_configurationMainFragment_to_airConditionerFragment

    /**
     * The getter is evaluated on every access. It always writes "package_name" and then tries to
     * write the two object-valued entries, throwing UnsupportedOperationException if their classes
     * cannot be stored.
     */
    override val arguments: Bundle
        get() = Bundle().apply {
            this.putString("package_name", this@ActionConfigurationMainFragmentToAirConditionerFragment.packageName)
            // Reflection on DeviceItem::class decides the storage method once per read. The cast
            // that follows cannot fail, because the value's static type already matches the class
            // that was checked.
            if (Parcelable::class.java.isAssignableFrom(DeviceItem::class.java)) {
                this.putParcelable("device_item",
                    this@ActionConfigurationMainFragmentToAirConditionerFragment.deviceItem as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(DeviceItem::class.java)) {
                this.putSerializable("device_item",
                    this@ActionConfigurationMainFragmentToAirConditionerFragment.deviceItem as Serializable)
            } else {
                throw UnsupportedOperationException(DeviceItem::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
            }
            // A group type that is a plain enum ends up in the Serializable branch. The receiving
            // side then gets it back through the Serializable path of the Bundle.
            if (Parcelable::class.java.isAssignableFrom(ConfigurationGroupType::class.java)) {
                this.putParcelable("configuration_group_type",
                    this@ActionConfigurationMainFragmentToAirConditionerFragment.configurationGroupType as
                    Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ConfigurationGroupType::class.java)) {
                this.putSerializable("configuration_group_type",
                    this@ActionConfigurationMainFragmentToAirConditionerFragment.configurationGroupType as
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
        // The fields are compared with ==, which delegates to each field type's own equals. A
        // DeviceItem without a structural equals would therefore make two otherwise identical
        // actions unequal.
        if (this === other) return true
        if (other !is ActionConfigurationMainFragmentToAirConditionerFragment) return false
        if (packageName != other.packageName) return false
        if (deviceItem != other.deviceItem) return false
        if (configurationGroupType != other.configurationGroupType) return false
        return true
    }

    /**
     * @see [Any.hashCode]
     */
    override fun hashCode(): Int {
        // The multiplier 31 spreads the three field hashes so that swapping values between fields
        // usually changes the result. For example, field hashes of 0, 0 and 5 give 5, while 5, 0
        // and 0 give 31 * 31 * 5 = 4805.
        var result = packageName.hashCode()
        result = 31 * result + deviceItem.hashCode()
        result = 31 * result + configurationGroupType.hashCode()
        return result
    }

    /**
     * @see [Any.toString]
     */
    override fun toString(): String {
        return "ActionConfigurationMainFragmentToAirConditionerFragment(packageName=$packageName, " +
            "deviceItem=$deviceItem, configurationGroupType=$configurationGroupType)"
    }
}
