/*
 * Packages the navigation step from the configuration controller screen to the configuration main
 * screen, passing a title, a package name and a group type.
 */
package com.samsung.android.service.stplatform.ui.configuration.main.view.fragment

import android.os.Bundle
import androidx.navigation.NavDirections
import com.samsung.android.service.stplatform.entity.common.ConfigurationGroupType
import com.samsung.android.service.stplatform.ui.configuration.ConfigurationViewIds

data class ActionConfigurationControllerToMain(
    val configurationGroupType: ConfigurationGroupType,
    val title: String,
    val packageName: String
) : NavDirections {
    override val actionId: Int = ConfigurationViewIds.action_configurationControllerFragment_to_configurationMainFragment

    override val arguments: Bundle
        get() = Bundle().apply {
            putString("title", title)
            putString("package_name", packageName)
            putSerializable("configuration_group_type", configurationGroupType)
        }

    /**
     * Combines title, then package name, then group type with multiplier 31, wrapping on Int
     * overflow; for example hashes 1, 2 and 3 give (1*31+2)*31+3 = 1026. Equals still comes from
     * the data class over the same three values, so equal actions get equal hashes.
     */
    override fun hashCode(): Int =
        (title.hashCode() * 31 + packageName.hashCode()) * 31 + configurationGroupType.hashCode()

    override fun toString(): String =
        "ActionConfigurationControllerFragmentToConfigurationMainFragment(title=$title, packageName=$packageName, configurationGroupType=$configurationGroupType)"
}
