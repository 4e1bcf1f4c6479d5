/*
 * Holds the navigation action that moves from the watch sleep screen to the network audio screen.
 * actionId selects the action resource, and arguments supplies the package name, device item and
 * configuration group type under fixed String keys. The key spellings must match those the
 * destination reads. The class is a small immutable value: its three read-only properties are
 * fixed by the constructor, and equals, hashCode and toString are all built from them.
 */
package com.samsung.android.service.stplatform.ui.configuration.main.view.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.samsung.android.service.stplatform.entity.common.ConfigurationGroupType
import com.samsung.android.service.stplatform.R
import com.samsung.android.service.stplatform.ui.configuration.data.DeviceItem
import java.io.Serializable

class ActionWatchSleepFragmentToNetworkAudioFragment(
    val packageName: String,
    val deviceItem: DeviceItem,
    val configurationGroupType: ConfigurationGroupType
) : NavDirections {
    override val actionId: Int = R.id.action_watchSleepFragment_to_networkAudioFragment

    /**
     * A fresh Bundle is produced on each read. An exception from either class check leaves the
     * caller with no Bundle at all.
     */
    override val arguments: Bundle
        get() = Bundle().apply {
            this.putString("package_name", this@ActionWatchSleepFragmentToNetworkAudioFragment.packageName)
            // The choice of put method comes from the declared DeviceItem class alone. A subclass
            // instance still takes the branch picked for DeviceItem.
            if (Parcelable::class.java.isAssignableFrom(DeviceItem::class.java)) {
                this.putParcelable("device_item", this@ActionWatchSleepFragmentToNetworkAudioFragment.deviceItem
                    as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(DeviceItem::class.java)) {
                this.putSerializable("device_item",
                    this@ActionWatchSleepFragmentToNetworkAudioFragment.deviceItem as Serializable)
            } else {
                throw UnsupportedOperationException(DeviceItem::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
            }
            // An enum group type fails the Parcelable test and passes the Serializable one. It is
            // therefore written with putSerializable.
            if (Parcelable::class.java.isAssignableFrom(ConfigurationGroupType::class.java)) {
                this.putParcelable("configuration_group_type",
                    this@ActionWatchSleepFragmentToNetworkAudioFragment.configurationGroupType as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ConfigurationGroupType::class.java)) {
                this.putSerializable("configuration_group_type",
                    this@ActionWatchSleepFragmentToNetworkAudioFragment.configurationGroupType as Serializable)
            } else {
                // The message names the offending class by its fully qualified Java name, taken
                // from ConfigurationGroupType::class.java.name.
                throw UnsupportedOperationException(ConfigurationGroupType::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
            }
        }

    /**
     * @see [Any.equals]
     */
    override fun equals(other: Any?): Boolean {
        // Equality is decided field by field, in the same order as the constructor parameters.
        if (this === other) return true
        if (other !is ActionWatchSleepFragmentToNetworkAudioFragment) return false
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
        // Worked example: with a packageName hash of 2 and a deviceItem hash of 5, the running
        // value becomes 31 * 2 + 5 = 67 before the group type hash is added to 31 * 67.
        result = 31 * result + deviceItem.hashCode()
        result = 31 * result + configurationGroupType.hashCode()
        return result
    }

    /**
     * @see [Any.toString]
     */
    override fun toString(): String {
        return "ActionWatchSleepFragmentToNetworkAudioFragment(packageName=$packageName, " +
            "deviceItem=$deviceItem, configurationGroupType=$configurationGroupType)"
    }
}
