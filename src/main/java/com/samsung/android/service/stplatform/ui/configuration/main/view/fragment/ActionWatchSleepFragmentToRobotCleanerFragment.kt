/*
 * Wraps one navigation action with a package name, a device item and a configuration group type;
 * the navigation library reads actionId for the action and arguments for the Bundle the
 * destination receives.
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
 * Instances with equal values compare equal and share a hashCode, since the data class compares
 * just these three properties.
 */
data class ActionWatchSleepFragmentToRobotCleanerFragment(
    val packageName: String,
    val deviceItem: DeviceItem,
    val configurationGroupType: ConfigurationGroupType,
) : NavDirections {
    override val actionId: Int =
        ConfigurationViewIds.action_watchSleepFragment_to_robotCleanerFragment

    override val arguments: Bundle
        get() {
            val bundle = Bundle()
            // Keys are plain strings, so whoever reads the Bundle must use these exact spellings.
            bundle.putString("package_name", this.packageName)
            if (Parcelable::class.java.isAssignableFrom(DeviceItem::class.java)) {
                bundle.putParcelable("device_item", this.deviceItem as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(DeviceItem::class.java)) {
                bundle.putSerializable("device_item", this.deviceItem as Serializable)
            } else {
                // Throwing here aborts the whole getter: no partial Bundle is returned and the
                // configuration group type is never written.
                throw UnsupportedOperationException(DeviceItem::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            if (Parcelable::class.java.isAssignableFrom(ConfigurationGroupType::class.java)) {
                bundle.putParcelable("configuration_group_type", this.configurationGroupType as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ConfigurationGroupType::class.java)) {
                bundle.putSerializable("configuration_group_type", this.configurationGroupType as Serializable)
            } else {
                // Same outcome for the second value; package_name and device_item are already in
                // the local Bundle, which is then discarded.
                throw UnsupportedOperationException(ConfigurationGroupType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return bundle
        }
}
