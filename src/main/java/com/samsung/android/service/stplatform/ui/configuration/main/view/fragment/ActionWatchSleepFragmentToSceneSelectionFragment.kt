/*
 * Holds only a package name and a configuration group type for the navigation action that actionId
 * names. The arguments getter writes them into a new Bundle on every read, under "package_name"
 * and "configuration_group_type". The generated equals and hashCode compare just these two values.
 */
package com.samsung.android.service.stplatform.ui.configuration.main.view.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.samsung.android.service.stplatform.entity.common.ConfigurationGroupType
import com.samsung.android.service.stplatform.ui.configuration.ConfigurationViewIds
import java.io.Serializable

data class ActionWatchSleepFragmentToSceneSelectionFragment(val packageName: String, val configurationGroupType: ConfigurationGroupType) : NavDirections {
    override val actionId: Int = ConfigurationViewIds.action_watchSleepFragment_to_sceneSelectionFragment
    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("package_name", this.packageName)
            // When a type implements both interfaces, the Parcelable form is chosen, and the
            // receiver must read it that way.
            if (Parcelable::class.java.isAssignableFrom(ConfigurationGroupType::class.java)) {
                result.putParcelable("configuration_group_type", this.configurationGroupType as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ConfigurationGroupType::class.java)) {
                // This compiles without a cast only because ConfigurationGroupType is statically
                // Serializable.
                result.putSerializable("configuration_group_type", this.configurationGroupType)
            } else {
                throw UnsupportedOperationException(ConfigurationGroupType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
}
