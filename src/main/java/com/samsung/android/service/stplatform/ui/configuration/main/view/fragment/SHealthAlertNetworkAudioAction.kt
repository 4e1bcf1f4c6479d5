/*
 * Describes the navigation action from the SHealth alert configuration screen to the network audio
 * screen. actionId names the action resource. arguments places packageName, deviceItem and
 * configurationGroupType in a Bundle under "package_name", "device_item" and
 * "configuration_group_type", choosing putParcelable or putSerializable for the two object values
 * based on their classes. equals and hashCode both depend on the same three values.
 */
package com.samsung.android.service.stplatform.ui.configuration.main.view.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.samsung.android.service.stplatform.entity.common.ConfigurationGroupType
import com.samsung.android.service.stplatform.R
import com.samsung.android.service.stplatform.ui.configuration.data.DeviceItem
import java.io.Serializable

class SHealthAlertNetworkAudioAction(
    val packageName: String,
    val deviceItem: DeviceItem,
    val configurationGroupType: ConfigurationGroupType
) : NavDirections {
    override val actionId: Int = R.id.action_shealthAlertConfigurationFragment_to_networkAudioFragment

    /**
     * The getter runs in full on every access and returns a new Bundle each time. Reading it twice
     * yields two equal but separate Bundles.
     */
    override val arguments: Bundle
        get() = Bundle().apply {
            this.putString("package_name", this@SHealthAlertNetworkAudioAction.packageName)
            // If DeviceItem implements Parcelable, that branch wins even if it is also
            // Serializable. The Serializable path is used only for classes that lack Parcelable.
            if (Parcelable::class.java.isAssignableFrom(DeviceItem::class.java)) {
                this.putParcelable("device_item", this@SHealthAlertNetworkAudioAction.deviceItem as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(DeviceItem::class.java)) {
                this.putSerializable("device_item",
                    this@SHealthAlertNetworkAudioAction.deviceItem as Serializable)
            } else {
                throw UnsupportedOperationException(DeviceItem::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
            }
            // The group type check is separate, so the two object values may end up stored with
            // different put methods.
            if (Parcelable::class.java.isAssignableFrom(ConfigurationGroupType::class.java)) {
                this.putParcelable("configuration_group_type",
                    this@SHealthAlertNetworkAudioAction.configurationGroupType as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ConfigurationGroupType::class.java)) {
                this.putSerializable("configuration_group_type",
                    this@SHealthAlertNetworkAudioAction.configurationGroupType as Serializable)
            } else {
                throw UnsupportedOperationException(ConfigurationGroupType::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
            }
        }

    /**
     * @see [Any.equals]
     */
    override fun equals(other: Any?): Boolean {
        // Two distinct instances are equal only when all three fields are equal by ==. Nothing
        // beyond these fields is compared, since actionId is the same for every instance of this
        // class.
        if (this === other) return true
        if (other !is SHealthAlertNetworkAudioAction) return false
        if (packageName != other.packageName) return false
        if (deviceItem != other.deviceItem) return false
        if (configurationGroupType != other.configurationGroupType) return false
        return true
    }

    /**
     * @see [Any.hashCode]
     */
    override fun hashCode(): Int {
        // The hash combines the three fields in constructor order. For example, hashes of 1, 1 and
        // 1 give 31 * (31 + 1) + 1 = 993.
        var result = packageName.hashCode()
        result = 31 * result + deviceItem.hashCode()
        result = 31 * result + configurationGroupType.hashCode()
        return result
    }

    /**
     * @see [Any.toString]
     */
    override fun toString(): String {
        return "ActionShealthAlertConfigurationFragmentToNetworkAudioFragment(packageName=$packageName, " +
            "deviceItem=$deviceItem, configurationGroupType=$configurationGroupType)"
    }
}
