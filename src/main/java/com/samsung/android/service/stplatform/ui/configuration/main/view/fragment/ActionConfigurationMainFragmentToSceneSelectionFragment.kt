/*
 * Describes a navigation step that passes only a package name and a configuration group type, with
 * no device item. actionId selects the route, and arguments stores the two values under
 * package_name and configuration_group_type.
 */
package com.samsung.android.service.stplatform.ui.configuration.main.view.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.samsung.android.service.stplatform.entity.common.ConfigurationGroupType
import com.samsung.android.service.stplatform.ui.configuration.ConfigurationViewIds
import java.io.Serializable

data class ActionConfigurationMainFragmentToSceneSelectionFragment(
    val packageName: String,
    val configurationGroupType: ConfigurationGroupType
) : NavDirections {
    override val actionId: Int = ConfigurationViewIds.action_configurationMainFragment_to_sceneSelectionFragment

    override val arguments: Bundle
        get() {
            // Built again on every read of arguments.
            val result = Bundle()
            result.putString("package_name", this.packageName)
            // Tested on the class, not on the instance, so which put method runs depends only on
            // what ConfigurationGroupType implements.
            if (Parcelable::class.java.isAssignableFrom(ConfigurationGroupType::class.java)) {
                result.putParcelable("configuration_group_type", this.configurationGroupType as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ConfigurationGroupType::class.java)) {
                result.putSerializable("configuration_group_type", this.configurationGroupType as Serializable)
            } else {
                // Thrown when arguments is read, not at construction, if the type implements
                // neither interface.
                throw UnsupportedOperationException(ConfigurationGroupType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
}
