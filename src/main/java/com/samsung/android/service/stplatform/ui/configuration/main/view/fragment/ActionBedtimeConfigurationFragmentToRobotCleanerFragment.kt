/*
 * Names the navigation action from the bedtime configuration fragment to the robot cleaner
 * fragment and builds its argument Bundle for AndroidX Navigation. A NavController reads actionId
 * and then arguments. The getter writes each value under its own key. It throws if a value's
 * declared type can be neither parcelled nor serialized.
 */
package com.samsung.android.service.stplatform.ui.configuration.main.view.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.samsung.android.service.stplatform.entity.common.ConfigurationGroupType
import com.samsung.android.service.stplatform.ui.configuration.ConfigurationViewIds
import com.samsung.android.service.stplatform.ui.configuration.data.DeviceItem
import java.io.Serializable

data class ActionBedtimeConfigurationFragmentToRobotCleanerFragment(
    val packageName: String,
    val deviceItem: DeviceItem,
    val configurationGroupType: ConfigurationGroupType,
) : NavDirections {
    override val actionId: Int
        get() = ConfigurationViewIds.action_bedtimeConfigurationFragment_to_robotCleanerFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // These keys are the only link to whatever reads this Bundle, so renaming one leaves a
            // reader looking under the old key.
            result.putString("package_name", this.packageName)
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
            // A fresh Bundle is returned on each read, so changes a caller makes to it do not
            // affect later reads.
            return result
        }
}
