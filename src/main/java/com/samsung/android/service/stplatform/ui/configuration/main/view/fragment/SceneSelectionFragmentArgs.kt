/*
 * Rebuilds the typed arguments of the scene selection screen from a Bundle, which reverses what
 * the direction classes do when they write one. fromBundle reads "package_name" and
 * "configuration_group_type" and checks that each is present and non-null before it constructs the
 * data class. Any missing or null value ends in IllegalArgumentException, so no partly filled
 * object is returned.
 */
package com.samsung.android.service.stplatform.ui.configuration.main.view.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.samsung.android.service.stplatform.entity.common.ConfigurationGroupType
import java.io.Serializable

public data class SceneSelectionFragmentArgs(
    public val packageName: String,
    public val configurationGroupType: ConfigurationGroupType,
) : NavArgs {
    public companion object {
        /**
         * Lets Java callers call fromBundle on the class itself without naming the companion.
         */
        @JvmStatic
        public fun fromBundle(bundle: Bundle): SceneSelectionFragmentArgs {
            // Set before any read, so that a stored Parcelable or Serializable value of an app
            // class is loaded with this class's class loader rather than a default one.
            bundle.setClassLoader(SceneSelectionFragmentArgs::class.java.classLoader)
            val __packageName : String?
            if (bundle.containsKey("package_name")) {
                // Presence and null are checked separately. A key mapped to null passes
                // containsKey but fails the next check, which gives a different message.
                __packageName = bundle.getString("package_name")
                if (__packageName == null) {
                    throw IllegalArgumentException("Argument \"package_name\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"package_name\" is missing and does not have an android:defaultValue")
            }
            val __configurationGroupType : ConfigurationGroupType?
            if (bundle.containsKey("configuration_group_type")) {
                // As on the writing side, the check is on the declared type, so in a given build
                // either every call reaches the read below or every call throws here.
                if (Parcelable::class.java.isAssignableFrom(ConfigurationGroupType::class.java) ||
                        Serializable::class.java.isAssignableFrom(ConfigurationGroupType::class.java)) {
                    // The cast is nullable so that a stored null reaches the explicit check below.
                    // A stored value of some other type makes the cast throw ClassCastException.
                    __configurationGroupType = bundle.get("configuration_group_type") as
                            ConfigurationGroupType?
                    if (__configurationGroupType == null) {
                        throw IllegalArgumentException("Argument \"configuration_group_type\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(ConfigurationGroupType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"configuration_group_type\" is missing and does not have an android:defaultValue")
            }
            // Both locals are smart-cast to non-null here, because every null path above has
            // already thrown.
            return SceneSelectionFragmentArgs(__packageName, __configurationGroupType)
        }
    }
}
