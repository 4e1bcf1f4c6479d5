/*
 * Holds the three values the main configuration screen needs and rebuilds them from an incoming
 * Bundle. fromBundle checks each required key in turn, first "title", then "package_name", then
 * "configuration_group_type", and throws at the first one that is missing or null, so a returned
 * object always has all three fields set. The "package_name" and "configuration_group_type" keys
 * match those written by the action classes in this package, and a "title" entry is also required.
 * equals, hashCode and toString all start from title, and the constructor takes
 * configurationGroupType first.
 */
package com.samsung.android.service.stplatform.ui.configuration.main.view.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.samsung.android.service.stplatform.entity.common.ConfigurationGroupType
import java.io.Serializable

class ConfigurationMainFragmentArgs(
    val configurationGroupType: ConfigurationGroupType,
    val title: String,
    val packageName: String
) : NavArgs {

    /**
     * @see [Any.equals]
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ConfigurationMainFragmentArgs) return false
        if (title != other.title) return false
        if (packageName != other.packageName) return false
        if (configurationGroupType != other.configurationGroupType) return false
        return true
    }

    /**
     * @see [Any.hashCode]
     */
    override fun hashCode(): Int {
        // Worked example: if title hashes to 1, packageName to 2 and configurationGroupType to 3,
        // the result is 31 * (31 * 1 + 2) + 3 = 1026.
        var result = title.hashCode()
        result = 31 * result + packageName.hashCode()
        result = 31 * result + configurationGroupType.hashCode()
        return result
    }

    /**
     * @see [Any.toString]
     */
    override fun toString(): String {
        return "ConfigurationMainFragmentArgs(title=$title, packageName=$packageName, " +
            "configurationGroupType=$configurationGroupType)"
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ConfigurationMainFragmentArgs {
            // Setting the class loader first lets the Bundle unmarshal Parcelable or Serializable
            // values using this app's classes, rather than a loader that may not know
            // ConfigurationGroupType.
            bundle.classLoader = ConfigurationMainFragmentArgs::class.java.classLoader
            val __title : String?
            if (bundle.containsKey("title")) {
                __title = bundle.getString("title")
                // A present but null entry, for example one written with putString("title", null),
                // is rejected here.
                if (__title == null) {
                  throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
                }
            } else {
              throw IllegalArgumentException("Required argument \"title\" is missing and does not have an " +
                  "android:defaultValue")
            }
            val __packageName : String?
            if (bundle.containsKey("package_name")) {
                __packageName = bundle.getString("package_name")
                if (__packageName == null) {
                  throw IllegalArgumentException("Argument \"package_name\" is marked as non-null but was passed a null value.")
                }
            } else {
              throw IllegalArgumentException("Required argument \"package_name\" is missing and does not have an " +
                  "android:defaultValue")
            }
            val __configurationGroupType : ConfigurationGroupType?
            if (bundle.containsKey("configuration_group_type")) {
                // This check runs on the declared class. If ConfigurationGroupType supports
                // neither interface, the branch throws even though a value exists under the key.
                if (Parcelable::class.java.isAssignableFrom(ConfigurationGroupType::class.java) ||
                    Serializable::class.java.isAssignableFrom(ConfigurationGroupType::class.java)) {
                  // bundle.get returns the stored object whatever its type, and the nullable cast
                  // passes null through. A stored value of an unrelated type fails this cast with
                  // ClassCastException, not IllegalArgumentException.
                  __configurationGroupType = bundle.get("configuration_group_type") as ConfigurationGroupType?
                } else {
                  throw UnsupportedOperationException(ConfigurationGroupType::class.java.name +
                      " must implement Parcelable or Serializable or must be an Enum.")
                }
                // After this check the smart cast treats the value as non-null, which lets it be
                // passed to the non-null constructor parameter.
                if (__configurationGroupType == null) {
                  throw IllegalArgumentException("Argument \"configuration_group_type\" is marked as non-null but was passed a null value.")
                }
            } else {
              throw IllegalArgumentException("Required argument \"configuration_group_type\" is missing and does not have an " +
                  "android:defaultValue")
            }
            // The argument order follows the constructor, with the group type first, not the order
            // in which the keys were checked.
            return ConfigurationMainFragmentArgs(__configurationGroupType, __title, __packageName)
        }
    }
}
