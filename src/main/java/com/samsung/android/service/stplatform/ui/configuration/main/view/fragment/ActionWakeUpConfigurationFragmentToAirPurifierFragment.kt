/*
 * Packs the values for one navigation action into a NavDirections object. actionId gives the
 * route, and arguments writes package_name as a String and device_item and
 * configuration_group_type as Parcelable or Serializable. Whichever interface the declared type
 * implements sets how the destination must read each entry back.
 */
package com.samsung.android.service.stplatform.ui.configuration.main.view.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.samsung.android.service.stplatform.entity.common.ConfigurationGroupType
import com.samsung.android.service.stplatform.ui.configuration.ConfigurationViewIds
import com.samsung.android.service.stplatform.ui.configuration.data.DeviceItem
import java.io.Serializable

data class ActionWakeUpConfigurationFragmentToAirPurifierFragment(
    val packageName: String,
    val deviceItem: DeviceItem,
    val configurationGroupType: ConfigurationGroupType
) : NavDirections {
    /**
     * Taken from ConfigurationViewIds; it is the same for every instance of this class.
     */
    override val actionId: Int = ConfigurationViewIds.action_wakeUpConfigurationFragment_to_airPurifierFragment

    override val arguments: Bundle
        get() {
            // A fresh Bundle on each read of arguments.
            val result = Bundle()
            result.putString("package_name", this.packageName)
            // The test looks at DeviceItem as declared, so the cast below matches the interface
            // just confirmed.
            if (Parcelable::class.java.isAssignableFrom(DeviceItem::class.java)) {
                result.putParcelable("device_item", this.deviceItem as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(DeviceItem::class.java)) {
                result.putSerializable("device_item", this.deviceItem as Serializable)
            } else {
                // Thrown on read of arguments when DeviceItem implements neither interface; no
                // partial Bundle is returned.
                throw UnsupportedOperationException(DeviceItem::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }

            if (Parcelable::class.java.isAssignableFrom(ConfigurationGroupType::class.java)) {
                // Parcelable is checked first, so a group type implementing both is stored with
                // putParcelable.
                result.putParcelable("configuration_group_type", this.configurationGroupType as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ConfigurationGroupType::class.java)) {
                result.putSerializable("configuration_group_type", this.configurationGroupType as Serializable)
            } else {
                throw UnsupportedOperationException(ConfigurationGroupType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
}
