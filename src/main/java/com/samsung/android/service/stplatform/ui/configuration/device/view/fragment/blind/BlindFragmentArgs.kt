/*
 * Rebuilds the blind screen's navigation arguments from a Bundle. All three keys are required. A
 * missing key, or a key holding null, throws IllegalArgumentException. If a parcel-based
 * argument's class implements neither Parcelable nor Serializable, UnsupportedOperationException
 * is thrown. The args object is built only after all three values have been read.
 */
package com.samsung.android.service.stplatform.ui.configuration.device.view.fragment.blind

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.samsung.android.service.stplatform.entity.common.ConfigurationGroupType
import com.samsung.android.service.stplatform.ui.configuration.data.DeviceItem
import java.io.Serializable

data class BlindFragmentArgs(
    val packageName: String,
    val deviceItem: DeviceItem,
    val configurationGroupType: ConfigurationGroupType
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BlindFragmentArgs {
            // Setting the class loader first lets the bundle unmarshal this module's Parcelable
            // classes, which the default loader may not find.
            bundle.classLoader = BlindFragmentArgs::class.java.classLoader
            val packageName =
                bundle.containsKey("package_name")
                    .let {
                        if (it) {
                            // The key can be present and still map to null, so a second null check
                            // is needed after the key check.
                            bundle.getString("package_name") ?: throw IllegalArgumentException("Argument \"package_name\" is marked as non-null but was passed a null value.")
                        } else {
                            throw IllegalArgumentException("Required argument \"package_name\" is missing and does not have an android:defaultValue")
                        }
                    }
            val deviceItem =
                if (bundle.containsKey("device_item")) {
                    // This checks at run time that the declared type can be stored in a Bundle at
                    // all.
                    if (Parcelable::class.java.isAssignableFrom(DeviceItem::class.java) ||
                        Serializable::class.java.isAssignableFrom(DeviceItem::class.java)
                    ) {
                        // The cast is to a nullable type, so a stored null reaches the elvis
                        // branch. A value of another type throws ClassCastException.
                        bundle.get("device_item") as DeviceItem? ?: throw IllegalArgumentException("Argument \"device_item\" is marked as non-null but was passed a null value.")
                    } else {
                        throw UnsupportedOperationException(DeviceItem::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                    }
                } else {
                    throw IllegalArgumentException("Required argument \"device_item\" is missing and does not have an android:defaultValue")
                }
            // This follows the same pattern as device_item: the key must exist, the type must be
            // bundle-storable, and the value must be non-null.
            val configurationGroupType =
                bundle.containsKey("configuration_group_type")
                    .let {
                        if (it) {
                            if (Parcelable::class.java.isAssignableFrom(ConfigurationGroupType::class.java) ||
                                Serializable::class.java.isAssignableFrom(ConfigurationGroupType::class.java)
                            ) {
                                bundle.get("configuration_group_type") as ConfigurationGroupType? ?: throw IllegalArgumentException("Argument \"configuration_group_type\" is marked as non-null but was passed a null value.")
                            } else {
                                throw UnsupportedOperationException(
                                    ConfigurationGroupType::class.java.name +
                                        " must implement Parcelable or Serializable or must be an Enum.",
                                )
                            }
                        } else {
                            throw IllegalArgumentException("Required argument \"configuration_group_type\" is missing and does not have an android:defaultValue")
                        }
                    }
            // This line is reached only when all three arguments were present and non-null.
            return BlindFragmentArgs(packageName, deviceItem, configurationGroupType)
        }
    }
}
