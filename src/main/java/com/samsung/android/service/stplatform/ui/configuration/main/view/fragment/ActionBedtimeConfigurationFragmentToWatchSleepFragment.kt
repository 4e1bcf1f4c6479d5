/*
 * Describes one navigation step as a value: the three constructor values are its whole state,
 * actionId names the graph action, and the arguments getter packs the values into a Bundle each
 * time it is read. NavController.navigate looks the action up by actionId and hands that Bundle to
 * the destination. That destination has to read the same keys: "title", "package_name" and
 * "configuration_group_type".
 */
package com.samsung.android.service.stplatform.ui.configuration.main.view.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.samsung.android.service.stplatform.entity.common.ConfigurationGroupType
import com.samsung.android.service.stplatform.ui.configuration.ConfigurationViewIds
import java.io.Serializable

data class ActionBedtimeConfigurationFragmentToWatchSleepFragment(val configurationGroupType: ConfigurationGroupType, val title: String, val packageName: String) : NavDirections {
    override val actionId: Int = ConfigurationViewIds.action_bedtimeConfigurationFragment_to_watchSleepFragment
    override val arguments: Bundle
        get() {
            // A new Bundle is built on every read, so edits to one returned Bundle never reach
            // this object or later reads.
            val result = Bundle()
            result.putString("title", this.title)
            result.putString("package_name", this.packageName)
            // This checks the declared class, not the runtime value. When a type implements both
            // interfaces, Parcelable wins.
            if (Parcelable::class.java.isAssignableFrom(ConfigurationGroupType::class.java)) {
                result.putParcelable("configuration_group_type", this.configurationGroupType as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ConfigurationGroupType::class.java)) {
                result.putSerializable("configuration_group_type", this.configurationGroupType as Serializable)
            } else {
                // Throwing here discards the half-filled Bundle, so a caller never gets arguments
                // without the group type.
                throw UnsupportedOperationException(ConfigurationGroupType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

    // Hash and text use the order title, packageName, configurationGroupType rather than the constructor order.
    override fun hashCode(): Int {
        // Example: if title hashes to 97 and packageName to 98, the middle step gives 31*97+98 =
        // 3105. The last step gives 96255 plus the group type's hash, and Int overflow simply
        // wraps.
        var result = title.hashCode()
        result = 31 * result + packageName.hashCode()
        result = 31 * result + configurationGroupType.hashCode()
        return result
    }

    override fun toString(): String =
        "ActionBedtimeConfigurationFragmentToWatchSleepFragment(title=$title, packageName=$packageName, configurationGroupType=$configurationGroupType)"
}
