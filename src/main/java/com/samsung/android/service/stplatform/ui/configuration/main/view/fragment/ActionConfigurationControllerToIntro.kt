/*
 * Packages the navigation step from the configuration controller screen to the intro screen,
 * passing the package name and an IntroInfo.
 */
package com.samsung.android.service.stplatform.ui.configuration.main.view.fragment

import android.os.Bundle
import androidx.navigation.NavDirections
import com.samsung.android.service.stplatform.ui.common.viewmodel.intro.IntroInfo
import com.samsung.android.service.stplatform.ui.configuration.ConfigurationViewIds

data class ActionConfigurationControllerToIntro(
    val packageName: String,
    val introInfo: IntroInfo
) : NavDirections {
    override val actionId: Int = ConfigurationViewIds.action_configurationControllerFragment_to_introFragment

    override val arguments: Bundle
        get() = Bundle().apply {
            putString("package_name", packageName)
            // The intro data is stored under "introInfo", a camelCase key unlike "package_name",
            // so any reader must use this exact spelling and read it back as a Serializable.
            putSerializable("introInfo", introInfo)
        }

    override fun toString(): String =
        "ActionConfigurationControllerFragmentToIntroFragment(packageName=$packageName, introInfo=$introInfo)"
}
