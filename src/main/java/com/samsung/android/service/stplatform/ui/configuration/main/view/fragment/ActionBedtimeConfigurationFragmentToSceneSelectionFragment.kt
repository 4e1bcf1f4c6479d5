/*
 * Describes one navigation step for the Navigation library: actionId names the action resource
 * that a NavController follows, and arguments packs packageName and configurationGroupType into a
 * Bundle for the destination to read. The destination reads those values back by key, so the keys
 * "package_name" and "configuration_group_type" must stay in step with what it expects. equals,
 * hashCode and toString use the same two fields.
 */
package com.samsung.android.service.stplatform.ui.configuration.main.view.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.samsung.android.service.stplatform.entity.common.ConfigurationGroupType
import com.samsung.android.service.stplatform.R
import java.io.Serializable

class ActionBedtimeConfigurationFragmentToSceneSelectionFragment(
    val packageName: String,
    val configurationGroupType: ConfigurationGroupType
) : NavDirections {
    override val actionId: Int = R.id.action_bedtimeConfigurationFragment_to_sceneSelectionFragment

    /**
     * A new Bundle is built on each read of this getter, so changing a returned Bundle has no
     * effect on later reads.
     */
    override val arguments: Bundle
        get() = Bundle().apply {
            this.putString("package_name", this@ActionBedtimeConfigurationFragmentToSceneSelectionFragment.packageName)
            // The test looks at the declared class, not the value, so every instance takes the
            // same branch. A Kotlin enum fails the Parcelable test and is stored with
            // putSerializable, because Java enums implement Serializable.
            if (Parcelable::class.java.isAssignableFrom(ConfigurationGroupType::class.java)) {
                this.putParcelable(
                    "configuration_group_type",
                    this@ActionBedtimeConfigurationFragmentToSceneSelectionFragment.configurationGroupType as Parcelable
                )
            } else if (Serializable::class.java.isAssignableFrom(ConfigurationGroupType::class.java)) {
                this.putSerializable(
                    "configuration_group_type",
                    this@ActionBedtimeConfigurationFragmentToSceneSelectionFragment.configurationGroupType as Serializable
                )
            } else {
                // This is thrown when arguments is read, not when the object is constructed.
                throw UnsupportedOperationException(ConfigurationGroupType::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum."
                )
            }
        }

    /**
     * @see [Any.equals]
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionBedtimeConfigurationFragmentToSceneSelectionFragment) return false
        if (packageName != other.packageName) return false
        if (configurationGroupType != other.configurationGroupType) return false
        return true
    }

    /**
     * @see [Any.hashCode]
     */
    override fun hashCode(): Int {
        var result = packageName.hashCode()
        // Worked example: if packageName hashes to 1 and configurationGroupType to 3, the result
        // is 31 * 1 + 3 = 34. Large values wrap around silently on Int overflow.
        result = 31 * result + configurationGroupType.hashCode()
        return result
    }

    /**
     * @see [Any.toString]
     */
    override fun toString(): String {
        return "ActionBedtimeConfigurationFragmentToSceneSelectionFragment(packageName=$packageName, " +
            "configurationGroupType=$configurationGroupType)"
    }
}
