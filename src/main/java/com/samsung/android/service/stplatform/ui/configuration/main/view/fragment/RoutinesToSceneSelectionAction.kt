/*
 * Describes the navigation from the routines configuration screen to the scene selection screen.
 * Unlike the device actions, it carries no device item. Only the package name and the
 * configuration group type are written into a new Bundle each time arguments is read.
 */
package com.samsung.android.service.stplatform.ui.configuration.main.view.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.samsung.android.service.stplatform.entity.common.ConfigurationGroupType
import com.samsung.android.service.stplatform.ui.configuration.ConfigurationViewIds
import java.io.Serializable

data class RoutinesToSceneSelectionAction(
    val packageName: String,
    val configurationGroupType: ConfigurationGroupType
) : NavDirections {
    override val actionId: Int = ConfigurationViewIds.action_routinesConfigurationFragment_to_sceneSelectionFragment
    override val arguments: Bundle
        get() = Bundle().apply {
            putString("package_name", this@RoutinesToSceneSelectionAction.packageName)
            // Parcelable is preferred when the type implements it; otherwise the value is stored
            // with putSerializable, which Kotlin accepts here without a cast, so the type is
            // Serializable.
            if (Parcelable::class.java.isAssignableFrom(ConfigurationGroupType::class.java)) {
                putParcelable("configuration_group_type", this@RoutinesToSceneSelectionAction.configurationGroupType as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ConfigurationGroupType::class.java)) {
                putSerializable("configuration_group_type", this@RoutinesToSceneSelectionAction.configurationGroupType)
            } else {
                throw UnsupportedOperationException(ConfigurationGroupType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
        }

    /**
     * Only the two fields appear, matching the constructor.
     */
    override fun toString() =
        "ActionRoutinesConfigurationFragmentToSceneSelectionFragment(packageName=$packageName, configurationGroupType=$configurationGroupType)"
}
