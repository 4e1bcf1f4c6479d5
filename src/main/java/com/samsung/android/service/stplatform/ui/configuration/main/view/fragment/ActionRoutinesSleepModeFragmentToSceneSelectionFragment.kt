/*
 * Describes the navigation step from the sleep mode routine screen to scene selection, carrying
 * only a package name and a configuration group type. actionId picks the graph action and
 * arguments packs both values into a new Bundle. Equality covers both properties.
 */
package com.samsung.android.service.stplatform.ui.configuration.main.view.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.samsung.android.service.stplatform.entity.common.ConfigurationGroupType
import com.samsung.android.service.stplatform.ui.configuration.ConfigurationViewIds
import java.io.Serializable

data class ActionRoutinesSleepModeFragmentToSceneSelectionFragment(
    val packageName: String,
    val configurationGroupType: ConfigurationGroupType
) : NavDirections {
    override val actionId: Int
        get() = ConfigurationViewIds.action_routinesSleepModeFragment_to_sceneSelectionFragment

    override val arguments: Bundle
        get() {
            // Built anew on each read; edits to the returned Bundle do not persist.
            val result = Bundle()
            result.putString("package_name", this.packageName)
            // The branch depends only on the declared class ConfigurationGroupType, so it is fixed
            // for the type. An enum lands in the Serializable branch, because every Kotlin enum is
            // Serializable.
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
