/*
 * Carries the three arguments the RVC fragment needs and rebuilds them from a Bundle. fromBundle
 * checks package_name, device_item and configuration_group_type in that order and throws on the
 * first one that is missing or null, so a bundle missing two keys reports only the first. Object
 * values are read with bundle.get and then cast, after checking that their class is Parcelable or
 * Serializable.
 */
package com.samsung.android.service.stplatform.ui.configuration.device.view.fragment.rvc

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.samsung.android.service.stplatform.entity.common.ConfigurationGroupType
import com.samsung.android.service.stplatform.ui.configuration.data.DeviceItem
import java.io.Serializable

/**
 * All three properties are non-null, and fromBundle enforces this before it constructs the object.
 */
data class RvcFragmentArgs(
    val packageName: String,
    val deviceItem: DeviceItem,
    val configurationGroupType: ConfigurationGroupType,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RvcFragmentArgs {
            // Uses this class's loader so the bundle can unparcel DeviceItem and
            // ConfigurationGroupType, which the default loader may not find.
            bundle.classLoader = RvcFragmentArgs::class.java.classLoader
            val __packageName: String?
            if (bundle.containsKey("package_name")) {
                __packageName = bundle.getString("package_name")
                // A key that is present but null is rejected with its own message, separate from a
                // missing key.
                if (__packageName == null) {
                    throw IllegalArgumentException("Argument \"package_name\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"package_name\" is missing and does not have an android:defaultValue")
            }
            val __deviceItem: DeviceItem?
            if (bundle.containsKey("device_item")) {
                // Tests the declared class, not the stored value. Enums pass because every Java
                // enum is Serializable.
                if (!Parcelable::class.java.isAssignableFrom(DeviceItem::class.java) &&
                    !Serializable::class.java.isAssignableFrom(DeviceItem::class.java)
                ) {
                    throw UnsupportedOperationException(
                        DeviceItem::class.java
                            .name +
                            " must implement Parcelable or Serializable or must be an Enum.",
                    )
                }
                // A stored value of another type fails this cast with ClassCastException rather
                // than IllegalArgumentException.
                __deviceItem = bundle.get("device_item") as DeviceItem?
                if (__deviceItem == null) {
                    throw IllegalArgumentException("Argument \"device_item\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"device_item\" is missing and does not have an android:defaultValue")
            }
            val __configurationGroupType: ConfigurationGroupType?
            if (bundle.containsKey("configuration_group_type")) {
                if (!Parcelable::class.java.isAssignableFrom(ConfigurationGroupType::class.java) &&
                    !Serializable::class.java.isAssignableFrom(ConfigurationGroupType::class.java)
                ) {
                    throw UnsupportedOperationException(
                        ConfigurationGroupType::class.java
                            .name +
                            " must implement Parcelable or Serializable or must be an Enum.",
                    )
                }
                // Same cast rule as device_item, so a wrongly typed value throws
                // ClassCastException.
                __configurationGroupType = bundle.get("configuration_group_type") as ConfigurationGroupType?
                if (__configurationGroupType == null) {
                    throw IllegalArgumentException("Argument \"configuration_group_type\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"configuration_group_type\" is missing and does not have an android:defaultValue")
            }
            // The null checks above let the nullable locals be smart-cast to the non-null
            // constructor parameters.
            return RvcFragmentArgs(
                __packageName,
                __deviceItem,
                __configurationGroupType,
            )
        }
    }
}
