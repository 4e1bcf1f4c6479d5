/*
 * Describes the navigation step from the configuration controller screen to the bedtime
 * configuration screen, carrying a group type, a title and a package name. actionId selects the
 * action and arguments stores all three values in a new Bundle. hashCode and toString are
 * overridden, while equals stays the data-class one, which compares the same three properties.
 * Equal objects therefore still have equal hashes.
 */
package com.samsung.android.service.stplatform.ui.configuration.main.view.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.samsung.android.service.stplatform.entity.common.ConfigurationGroupType
import com.samsung.android.service.stplatform.ui.configuration.ConfigurationViewIds
import java.io.Serializable

data class ClockBedTimeConfigurationAction(
    val configurationGroupType: ConfigurationGroupType, val title: String,
    val packageName: String
) : NavDirections {
    override val actionId: Int
        get() = ConfigurationViewIds.action_configurationControllerFragment_to_bedtimeConfigurationFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // Both strings are stored before the type check, but a throw below discards the whole
            // Bundle anyway.
            result.putString("title", this.title)
            result.putString("package_name", this.packageName)
            // The declared class decides the branch, so it is fixed per type. Enums fall into the
            // Serializable branch.
            if (Parcelable::class.java.isAssignableFrom(ConfigurationGroupType::class.java)) {
                result.putParcelable("configuration_group_type", this.configurationGroupType as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ConfigurationGroupType::class.java)) {
                result.putSerializable("configuration_group_type", this.configurationGroupType as Serializable)
            } else {
                throw UnsupportedOperationException(ConfigurationGroupType::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

    // Hashes title, package name and group type in that order, independent of the constructor order.
    override fun hashCode(): Int {
        // Worked example: with title hash 1, package hash 2 and group hash 3, the result is
        // (1*31+2)*31+3 = 1026. Large values wrap around in Int arithmetic without error.
        var result = title.hashCode()
        result = result * 31 + packageName.hashCode()
        result = result * 31 + configurationGroupType.hashCode()
        return result
    }

    /**
     * The text lists title, packageName and configurationGroupType in the same order the hash
     * uses, not in constructor order.
     */
    override fun toString(): String =
        "ActionConfigurationControllerFragmentToBedtimeConfigurationFragment(title=" + title +
            ", packageName=" + packageName + ", configurationGroupType=" + configurationGroupType + ")"
}
