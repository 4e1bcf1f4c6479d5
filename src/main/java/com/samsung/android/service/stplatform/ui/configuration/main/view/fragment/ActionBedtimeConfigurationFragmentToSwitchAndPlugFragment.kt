/*
 * Carries the navigation step from the bedtime screen to the switch and plug screen. actionId
 * picks the action resource, and arguments writes three entries into a fresh Bundle: the package
 * name as a String, plus the device item and the group type, each stored by whichever Bundle
 * method its class supports. The destination reads these entries back under the keys
 * "package_name", "device_item" and "configuration_group_type", so renaming a key here breaks that
 * read. equals and hashCode cover all three constructor values, so the two stay consistent with
 * each other.
 */
package com.samsung.android.service.stplatform.ui.configuration.main.view.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.samsung.android.service.stplatform.entity.common.ConfigurationGroupType
import com.samsung.android.service.stplatform.R
import com.samsung.android.service.stplatform.ui.configuration.data.DeviceItem
import java.io.Serializable

class ActionBedtimeConfigurationFragmentToSwitchAndPlugFragment(
    val packageName: String,
    val deviceItem: DeviceItem,
    val configurationGroupType: ConfigurationGroupType
) : NavDirections {
    override val actionId: Int = R.id.action_bedtimeConfigurationFragment_to_switchAndPlugFragment

    /**
     * The entries are written in a fixed order: package name, then device item, then group type.
     * If DeviceItem's class supports neither Parcelable nor Serializable, the exception fires
     * before the group type is handled, and the partly filled Bundle is discarded.
     */
    override val arguments: Bundle
        get() = Bundle().apply {
            this.putString("package_name", this@ActionBedtimeConfigurationFragmentToSwitchAndPlugFragment.packageName)
            // The Parcelable check runs before the Serializable check. A class that implements
            // both is therefore stored with putParcelable, and the receiving side must read it
            // back as a Parcelable.
            if (Parcelable::class.java.isAssignableFrom(DeviceItem::class.java)) {
                this.putParcelable("device_item", this@ActionBedtimeConfigurationFragmentToSwitchAndPlugFragment.deviceItem
                    as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(DeviceItem::class.java)) {
                this.putSerializable("device_item",
                    this@ActionBedtimeConfigurationFragmentToSwitchAndPlugFragment.deviceItem as Serializable)
            } else {
                throw UnsupportedOperationException(DeviceItem::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
            }
            // The same decision is made again for the group type. Its outcome does not depend on
            // the branch taken for deviceItem.
            if (Parcelable::class.java.isAssignableFrom(ConfigurationGroupType::class.java)) {
                this.putParcelable("configuration_group_type",
                    this@ActionBedtimeConfigurationFragmentToSwitchAndPlugFragment.configurationGroupType as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ConfigurationGroupType::class.java)) {
                this.putSerializable("configuration_group_type",
                    this@ActionBedtimeConfigurationFragmentToSwitchAndPlugFragment.configurationGroupType as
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
        // This identity check only saves the field comparisons; the field-by-field checks that
        // follow would give the same answer.
        if (this === other) return true
        if (other !is ActionBedtimeConfigurationFragmentToSwitchAndPlugFragment) return false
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
        // The fields are folded in the same order that equals compares them. With hashes 1, 2 and
        // 3 for the three fields, the result is 31 * (31 * 1 + 2) + 3 = 1026.
        result = 31 * result + deviceItem.hashCode()
        result = 31 * result + configurationGroupType.hashCode()
        return result
    }

    /**
     * @see [Any.toString]
     */
    override fun toString(): String {
        return "ActionBedtimeConfigurationFragmentToSwitchAndPlugFragment(packageName=$packageName, " +
            "deviceItem=$deviceItem, configurationGroupType=$configurationGroupType)"
    }
}
