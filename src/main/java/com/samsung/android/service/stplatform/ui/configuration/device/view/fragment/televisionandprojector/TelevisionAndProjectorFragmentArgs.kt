/*
 * Holds the three required navigation arguments of the television and projector screen and
 * rebuilds them from a Bundle. fromBundle reads package_name, then device_item, then
 * configuration_group_type, and throws on the first one that is missing or null. A caller
 * therefore never gets a partly filled object. equals, hashCode and toString all use the same
 * three fields, which gives the class value semantics.
 */
package com.samsung.android.service.stplatform.ui.configuration.device.view.fragment.televisionandprojector

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.samsung.android.service.stplatform.entity.common.ConfigurationGroupType
import com.samsung.android.service.stplatform.ui.configuration.data.DeviceItem
import java.io.Serializable

/**
 * @property packageName Returns the value of the `package_name` argument.
 * @property deviceItem Returns the value of the `device_item` argument.
 * @property configurationGroupType Returns the value of the `configuration_group_type` argument.
 */
class TelevisionAndProjectorFragmentArgs(
    val packageName: String,
    val deviceItem: DeviceItem,
    val configurationGroupType: ConfigurationGroupType
    ) : NavArgs {

    companion object {
        /**
         * Reconstructs [TelevisionAndProjectorFragmentArgs] from a [Bundle].
         *
         * @param bundle The bundle to read from
         * @return A new [TelevisionAndProjectorFragmentArgs] instance
         * @throws IllegalArgumentException If any required argument is missing or null
         */
        @kotlin.jvm.JvmStatic
        fun fromBundle(bundle: Bundle): TelevisionAndProjectorFragmentArgs {
            // The class loader is set before any read, so the bundle can unmarshal this app's
            // DeviceItem and ConfigurationGroupType classes.
            bundle.setClassLoader(TelevisionAndProjectorFragmentArgs::class.java.classLoader)
            val packageName : String?
            if (bundle.containsKey("package_name")) {
                // A key that is present with a null value is rejected just like a missing key;
                // both paths end in IllegalArgumentException, each with its own message.
                packageName = bundle.getString("package_name")
                if (packageName == null) {
                    throw IllegalArgumentException("Argument \"package_name\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"package_name\" is missing and does not have an android:defaultValue")
            }
            val deviceItem : DeviceItem?
            if (bundle.containsKey("device_item")) {
                // The check looks at the declared class, not the stored value, so it gives the
                // same answer for every bundle; it only decides whether the raw get may be cast.
                if (Parcelable::class.java.isAssignableFrom(DeviceItem::class.java) ||
                    Serializable::class.java.isAssignableFrom(DeviceItem::class.java)) {
                    // The cast is to a nullable type, so a stored null passes it and is caught by
                    // the check below, while a value of another type fails the cast with
                    // ClassCastException.
                    deviceItem = bundle.get("device_item") as DeviceItem?
                    if (deviceItem == null) {
                        throw IllegalArgumentException("Argument \"device_item\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(DeviceItem::class.java.name + " must implement Parcelable or Serializable or must" +
                            " be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"device_item\" is missing and does not have an android:defaultValue")
            }
            val configurationGroupType : ConfigurationGroupType?
            if (bundle.containsKey("configuration_group_type")) {
                if (Parcelable::class.java.isAssignableFrom(ConfigurationGroupType::class.java) ||
                    Serializable::class.java.isAssignableFrom(ConfigurationGroupType::class.java)) {
                    // The same rules apply as for device_item: a missing key or null value gives
                    // IllegalArgumentException, and a class that is neither Parcelable nor
                    // Serializable gives UnsupportedOperationException.
                    configurationGroupType =
                            bundle.get("configuration_group_type") as ConfigurationGroupType?
                    if (configurationGroupType == null) {
                        throw IllegalArgumentException("Argument \"configuration_group_type\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(ConfigurationGroupType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"configuration_group_type\" is missing and does not have an android:defaultValue")
            }
            // Every branch above either assigns a non-null value or throws, so smart casts let the
            // three locals pass as non-null constructor parameters.
            return TelevisionAndProjectorFragmentArgs(packageName,
                    deviceItem, configurationGroupType)
        }

    }

    override fun equals(other: Any?): Boolean {
        // The identity check returns early; otherwise all three fields must match by their own
        // equals.
        if (this === other) return true
        if (other !is TelevisionAndProjectorFragmentArgs) return false
        return packageName == other.packageName
                && deviceItem == other.deviceItem
                && configurationGroupType == other.configurationGroupType
    }

    override fun hashCode(): Int {
        // Folds the three field hashes with multiplier 31, so hashes 1, 2 and 3 give 31*1+2=33 and
        // then 31*33+3=1026; Int overflow wraps silently. It uses the same fields as equals, so
        // equal objects always hash alike.
        var result = packageName.hashCode()
        result = 31*result + deviceItem.hashCode()
        result = 31*result + configurationGroupType.hashCode()
        return result
    }

    override fun toString(): String {
        // Each field is printed through its own toString inside the class-name wrapper.
        return "TelevisionAndProjectorFragmentArgs" + "(packageName=$packageName" +
                ", deviceItem=$deviceItem" +
                ", configurationGroupType=$configurationGroupType)"
    }
}
