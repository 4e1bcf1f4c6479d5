/*
 * Describes one navigation action as a NavDirections value, with actionId naming the route from
 * ConfigurationViewIds. Reading arguments packs the three constructor values into a Bundle under
 * package_name, device_item and configuration_group_type. The storage kind of each value is chosen
 * from its declared type.
 */
package com.samsung.android.service.stplatform.ui.configuration.main.view.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.samsung.android.service.stplatform.entity.common.ConfigurationGroupType
import com.samsung.android.service.stplatform.ui.configuration.ConfigurationViewIds
import com.samsung.android.service.stplatform.ui.configuration.data.DeviceItem
import java.io.Serializable

data class ActionCalendarConfigurationFragmentToNetworkAudioFragment(
    val packageName: String,
    val deviceItem: DeviceItem,
    val configurationGroupType: ConfigurationGroupType
) : NavDirections {
    override val actionId: Int = ConfigurationViewIds.action_calendarConfigurationFragment_to_networkAudioFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("package_name", this.packageName)
            // The test runs on the declared class DeviceItem, not on the instance, so every object
            // of this class takes the same branch.
            if (Parcelable::class.java.isAssignableFrom(DeviceItem::class.java)) {
                result.putParcelable("device_item", this.deviceItem as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(DeviceItem::class.java)) {
                result.putSerializable("device_item", this.deviceItem as Serializable)
            } else {
                // Reached only when DeviceItem implements neither interface; the exception comes
                // when arguments is read, not when the object is built.
                throw UnsupportedOperationException(DeviceItem::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }

            if (Parcelable::class.java.isAssignableFrom(ConfigurationGroupType::class.java)) {
                // Example: if ConfigurationGroupType implements only Serializable, this test fails
                // and the value goes in through putSerializable under configuration_group_type.
                result.putParcelable("configuration_group_type", this.configurationGroupType as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ConfigurationGroupType::class.java)) {
                result.putSerializable("configuration_group_type", this.configurationGroupType as Serializable)
            } else {
                throw UnsupportedOperationException(ConfigurationGroupType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
}
