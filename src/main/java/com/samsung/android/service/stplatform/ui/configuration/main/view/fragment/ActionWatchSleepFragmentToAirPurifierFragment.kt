/*
 * Represents the navigation action from the watch sleep fragment to the air purifier fragment, in
 * the NavDirections form that AndroidX Navigation expects. Navigation asks for actionId, resolved
 * from ConfigurationViewIds, and for arguments, a Bundle filled on demand from the three
 * constructor values. The getters only read those values, so one instance can be used for several
 * navigations.
 */
package com.samsung.android.service.stplatform.ui.configuration.main.view.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.samsung.android.service.stplatform.entity.common.ConfigurationGroupType
import com.samsung.android.service.stplatform.ui.configuration.ConfigurationViewIds
import com.samsung.android.service.stplatform.ui.configuration.data.DeviceItem
import java.io.Serializable

data class ActionWatchSleepFragmentToAirPurifierFragment(
    val packageName: String,
    val deviceItem: DeviceItem,
    val configurationGroupType: ConfigurationGroupType,
) : NavDirections {
    override val actionId: Int
        get() = ConfigurationViewIds.action_watchSleepFragment_to_airPurifierFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("package_name", this.packageName)
            // The check uses DeviceItem::class.java rather than deviceItem's runtime class. The
            // chosen branch therefore depends only on the declared type and does not vary between
            // instances.
            if (Parcelable::class.java.isAssignableFrom(DeviceItem::class.java)) {
                result.putParcelable("device_item", this.deviceItem as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(DeviceItem::class.java)) {
                result.putSerializable("device_item", this.deviceItem as Serializable)
            } else {
                throw UnsupportedOperationException(DeviceItem::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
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
