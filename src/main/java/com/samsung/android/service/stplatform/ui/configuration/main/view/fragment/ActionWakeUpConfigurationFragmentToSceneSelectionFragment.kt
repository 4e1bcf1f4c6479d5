/*
 * Describes the navigation step from the wake-up configuration screen to scene selection, carrying
 * a package name and a configuration group type. actionId chooses the action, and arguments builds
 * a Bundle holding both values. Equality compares both properties.
 */
package com.samsung.android.service.stplatform.ui.configuration.main.view.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.samsung.android.service.stplatform.entity.common.ConfigurationGroupType
import com.samsung.android.service.stplatform.ui.configuration.ConfigurationViewIds
import java.io.Serializable

data class ActionWakeUpConfigurationFragmentToSceneSelectionFragment(
    val packageName: String,
    val configurationGroupType: ConfigurationGroupType
) : NavDirections {
    /**
     * This must be an action defined for the wake-up configuration destination in the graph.
     */
    override val actionId: Int
        get() = ConfigurationViewIds.action_wakeUpConfigurationFragment_to_sceneSelectionFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("package_name", this.packageName)
            // The decision uses the declared type, not the value, so it is fixed per type.
            // Parcelable is preferred, Serializable covers enums, and anything else throws.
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
}
