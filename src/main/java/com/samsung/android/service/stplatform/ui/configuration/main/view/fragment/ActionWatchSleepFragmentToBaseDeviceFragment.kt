/*
 * Describes the navigation from the watch sleep fragment to the base device fragment for AndroidX
 * Navigation. It pairs the action id from ConfigurationViewIds with a Bundle that is built each
 * time arguments is read. The Bundle holds the package name as a string and the device item and
 * configuration group type as Parcelable or Serializable values.
 */
package com.samsung.android.service.stplatform.ui.configuration.main.view.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.samsung.android.service.stplatform.entity.common.ConfigurationGroupType
import com.samsung.android.service.stplatform.ui.configuration.ConfigurationViewIds
import com.samsung.android.service.stplatform.ui.configuration.data.DeviceItem
import java.io.Serializable

data class ActionWatchSleepFragmentToBaseDeviceFragment(
    val packageName: String,
    val deviceItem: DeviceItem,
    val configurationGroupType: ConfigurationGroupType,
) : NavDirections {
    /**
     * The id is looked up on each access rather than stored, so the instance holds nothing beyond
     * its constructor values.
     */
    override val actionId: Int
        get() = ConfigurationViewIds.action_watchSleepFragment_to_baseDeviceFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("package_name", this.packageName)
            if (Parcelable::class.java.isAssignableFrom(DeviceItem::class.java)) {
                result.putParcelable("device_item", this.deviceItem as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(DeviceItem::class.java)) {
                result.putSerializable("device_item", this.deviceItem as Serializable)
            } else {
                throw UnsupportedOperationException(DeviceItem::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            // If ConfigurationGroupType were neither Parcelable nor Serializable, this getter
            // would throw UnsupportedOperationException on every read, after deviceItem had
            // already been written into the discarded Bundle.
            if (Parcelable::class.java.isAssignableFrom(ConfigurationGroupType::class.java)) {
                result.putParcelable("configuration_group_type", this.configurationGroupType as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ConfigurationGroupType::class.java)) {
                result.putSerializable("configuration_group_type", this.configurationGroupType as Serializable)
            } else {
                throw UnsupportedOperationException(ConfigurationGroupType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
}
