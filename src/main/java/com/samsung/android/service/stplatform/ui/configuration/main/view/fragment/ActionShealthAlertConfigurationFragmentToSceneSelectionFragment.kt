/*
 * Carries a navigation action that needs only a package name and a configuration group type, with
 * no device; arguments places both in a new Bundle on every read.
 */
package com.samsung.android.service.stplatform.ui.configuration.main.view.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.samsung.android.service.stplatform.entity.common.ConfigurationGroupType
import com.samsung.android.service.stplatform.ui.configuration.ConfigurationViewIds
import java.io.Serializable

data class ActionShealthAlertConfigurationFragmentToSceneSelectionFragment(
    val packageName: String,
    val configurationGroupType: ConfigurationGroupType,
) : NavDirections {
    /**
     * Fixed per class, so every instance navigates through the same action whatever its arguments.
     */
    override val actionId: Int =
        ConfigurationViewIds.action_shealthAlertConfigurationFragment_to_sceneSelectionFragment

    override val arguments: Bundle
        get() {
            val bundle = Bundle()
            bundle.putString("package_name", this.packageName)
            // Parcelable is preferred over Serializable when ConfigurationGroupType implements
            // both; implementing neither makes every read of arguments throw.
            if (Parcelable::class.java.isAssignableFrom(ConfigurationGroupType::class.java)) {
                bundle.putParcelable("configuration_group_type", this.configurationGroupType as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ConfigurationGroupType::class.java)) {
                bundle.putSerializable("configuration_group_type", this.configurationGroupType as Serializable)
            } else {
                throw UnsupportedOperationException(ConfigurationGroupType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            // The returned Bundle holds exactly two entries, package_name and
            // configuration_group_type.
            return bundle
        }
}
