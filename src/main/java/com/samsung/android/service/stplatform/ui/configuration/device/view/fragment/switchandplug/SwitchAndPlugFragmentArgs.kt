/*
 * Rebuilds the switch-and-plug screen's navigation arguments from a Bundle. It reads a package
 * name, a device item and a configuration group type, each under a fixed key. If a key is missing,
 * or its value is null, fromBundle throws IllegalArgumentException, so no instance is ever built
 * with a missing argument. The two object arguments are read as untyped values and cast. Before
 * each cast, the code checks at runtime that the class implements Parcelable or Serializable. The
 * navArgs() delegate in SwitchAndPlugFragment gets its instance through this static fromBundle.
 */
package com.samsung.android.service.stplatform.ui.configuration.device.view.fragment.switchandplug

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs

import com.samsung.android.service.stplatform.entity.common.ConfigurationGroupType
import com.samsung.android.service.stplatform.ui.configuration.data.DeviceItem

import java.io.Serializable

data class SwitchAndPlugFragmentArgs(
    val packageName: String,
    val deviceItem: DeviceItem,
    val configurationGroupType: ConfigurationGroupType,
) : NavArgs {

    companion object {
        @JvmStatic
        @Suppress("NON_PUBLIC_CALL_FROM_PUBLIC_INLINE")
        fun fromBundle(bundle: Bundle): SwitchAndPlugFragmentArgs {
            // Setting the class loader lets the bundle unmarshal Parcelable values whose classes
            // belong to this app, such as DeviceItem.
            bundle.setClassLoader(SwitchAndPlugFragmentArgs::class.java.classLoader)
            val __packageName : String
            if (bundle.containsKey("package_name")) {
                // getString also returns null when the stored value is not a String, so a value of
                // the wrong type fails here too, with the null message.
                __packageName = bundle.getString("package_name") ?:
                        throw IllegalArgumentException("Argument \"package_name\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"package_name\" is missing and does not have an android:defaultValue")
            }
            val __deviceItem : DeviceItem?
            if (bundle.containsKey("device_item")) {
                // Check if Parcelable is implemented
                if (!Parcelable::class.java.isAssignableFrom(DeviceItem::class.java)) {
                    // Otherwise, it must be Serializable
                    if (!Serializable::class.java.isAssignableFrom(DeviceItem::class.java)) {
                        throw UnsupportedOperationException(DeviceItem::class.java.name + " must implement " +
                                "Parcelable or Serializable or must be an Enum.")
                    }
                }

                // A stored value of any other type makes this cast throw ClassCastException, not
                // IllegalArgumentException.
                __deviceItem = bundle.get("device_item") as DeviceItem?
                if (__deviceItem == null) {
                    throw IllegalArgumentException("Argument \"device_item\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"device_item\" is missing and does not have an android:defaultValue")
            }
            val __configurationGroupType : ConfigurationGroupType?
            if (bundle.containsKey("configuration_group_type")) {
                // Check if Parcelable is implemented
                if (!Parcelable::class.java.isAssignableFrom(ConfigurationGroupType::class.java)) {
                    // Otherwise, it must be Serializable
                    if (!Serializable::class.java.isAssignableFrom(ConfigurationGroupType::class.java)) {
                        throw UnsupportedOperationException(ConfigurationGroupType::class.java.name + " must implement " +
                                "Parcelable or Serializable or must be an Enum.")
                    }
                }

                __configurationGroupType = bundle.get("configuration_group_type") as ConfigurationGroupType?
                if (__configurationGroupType == null) {
                    throw IllegalArgumentException("Argument \"configuration_group_type\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"configuration_group_type\" is missing and does not have an android:defaultValue")
            }
            // At this point all three values have passed their null checks, so they can go to the
            // non-null constructor parameters.
            return SwitchAndPlugFragmentArgs(__packageName, __deviceItem, __configurationGroupType)
        }
    }
}
