/*
 * Represents the move from the watch sleep screen to the television and projector screen as
 * NavDirections. Its arguments Bundle uses the same three keys as the other actions here that
 * carry a device item. It also makes the same Parcelable-then-Serializable choice, so a
 * destination reading those keys gets values stored the same way.
 */
package com.samsung.android.service.stplatform.ui.configuration.main.view.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.samsung.android.service.stplatform.entity.common.ConfigurationGroupType
import com.samsung.android.service.stplatform.ui.configuration.ConfigurationViewIds
import com.samsung.android.service.stplatform.ui.configuration.data.DeviceItem
import java.io.Serializable

data class WatchSleepToTelevisionAndProjectorAction(
    val packageName: String,
    val deviceItem: DeviceItem,
    val configurationGroupType: ConfigurationGroupType
) : NavDirections {
    /**
     * Set once when the object is built; because it is a body property, copy keeps it and equals
     * ignores it.
     */
    override val actionId: Int = ConfigurationViewIds.action_watchSleepFragment_to_televisionAndProjectorFragment
    /**
     * No caching: reading arguments twice gives two separate Bundles with equal contents, so edits
     * to one reach neither the other nor this action.
     */
    override val arguments: Bundle
        get() = Bundle().apply {
            putString("package_name", this@WatchSleepToTelevisionAndProjectorAction.packageName)
            // The cast below matches the branch test, so it cannot throw a ClassCastException.
            if (Parcelable::class.java.isAssignableFrom(DeviceItem::class.java)) {
                putParcelable("device_item", this@WatchSleepToTelevisionAndProjectorAction.deviceItem as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(DeviceItem::class.java)) {
                putSerializable("device_item", this@WatchSleepToTelevisionAndProjectorAction.deviceItem as Serializable)
            } else {
                throw UnsupportedOperationException(DeviceItem::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            if (Parcelable::class.java.isAssignableFrom(ConfigurationGroupType::class.java)) {
                putParcelable("configuration_group_type", this@WatchSleepToTelevisionAndProjectorAction.configurationGroupType as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ConfigurationGroupType::class.java)) {
                putSerializable("configuration_group_type", this@WatchSleepToTelevisionAndProjectorAction.configurationGroupType)
            } else {
                throw UnsupportedOperationException(ConfigurationGroupType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
        }

    /**
     * The printed name begins with Action and spells out both screens, so it differs from the
     * class name.
     */
    override fun toString() =
        "ActionWatchSleepFragmentToTelevisionAndProjectorFragment(packageName=$packageName, deviceItem=$deviceItem, configurationGroupType=$configurationGroupType)"
}
