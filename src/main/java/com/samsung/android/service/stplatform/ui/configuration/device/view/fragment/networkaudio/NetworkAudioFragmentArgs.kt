/*
 * Reads the fragment's three required navigation arguments from a Bundle under the keys
 * package_name, device_item and configuration_group_type. fromBundle checks the keys in that order
 * and throws IllegalArgumentException at the first one that is absent or holds null. A returned
 * instance therefore always has all three fields non-null. For the two object arguments it also
 * requires the declared type to be Parcelable or Serializable, and otherwise throws
 * UnsupportedOperationException.
 */
package com.samsung.android.service.stplatform.ui.configuration.device.view.fragment.networkaudio

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.samsung.android.service.stplatform.entity.common.ConfigurationGroupType
import com.samsung.android.service.stplatform.ui.configuration.data.DeviceItem
import java.io.Serializable

data class NetworkAudioFragmentArgs(
    val packageName: String,
    val deviceItem: DeviceItem,
    val configurationGroupType: ConfigurationGroupType,
) : NavArgs {
    /**
     * The suppression covers the untyped, deprecated Bundle.get calls used below to read the
     * object arguments.
     */
    @Suppress("DEPRECATION")
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): NetworkAudioFragmentArgs {
            // The class loader is set before any read so that the bundle can unparcel DeviceItem
            // and ConfigurationGroupType with the loader that loaded this class.
            bundle.classLoader = NetworkAudioFragmentArgs::class.java.classLoader
            val packageName: String?
            if (bundle.containsKey("package_name")) {
                packageName = bundle.getString("package_name")
                    ?: throw IllegalArgumentException("Argument \"package_name\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"package_name\" is missing and does not have an android:defaultValue")
            }
            val deviceItem: DeviceItem?
            if (bundle.containsKey("device_item")) {
                // This test looks only at the declared class and not at the stored value. Once the
                // key is present it therefore either always passes or always throws.
                if (Parcelable::class.java.isAssignableFrom(DeviceItem::class.java) ||
                    Serializable::class.java.isAssignableFrom(DeviceItem::class.java)
                ) {
                    // A stored value of some other type fails this cast with ClassCastException
                    // rather than IllegalArgumentException.
                    deviceItem =
                        bundle.get("device_item") as DeviceItem?
                } else {
                    throw UnsupportedOperationException(DeviceItem::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (deviceItem == null) {
                    throw IllegalArgumentException("Argument \"device_item\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"device_item\" is missing and does not have an android:defaultValue")
            }
            val configurationGroupType: ConfigurationGroupType?
            if (bundle.containsKey("configuration_group_type")) {
                if (Parcelable::class.java.isAssignableFrom(ConfigurationGroupType::class.java) ||
                    Serializable::class.java.isAssignableFrom(ConfigurationGroupType::class.java)
                ) {
                    configurationGroupType =
                        bundle.get("configuration_group_type") as ConfigurationGroupType?
                } else {
                    throw UnsupportedOperationException(ConfigurationGroupType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (configurationGroupType == null) {
                    throw IllegalArgumentException("Argument \"configuration_group_type\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"configuration_group_type\" is missing and does not have an android:defaultValue")
            }
            // Every path that reaches this line has assigned non-null values to all three locals,
            // so they smart-cast to the non-null constructor parameters.
            return NetworkAudioFragmentArgs(packageName, deviceItem, configurationGroupType)
        }
    }
}
