/*
 * Shows a routine-picking screen whose scene list is handled by a SceneSelectionComponent built
 * from the navigation args' configuration group type. setupPreferences creates that component and
 * gives it a hidden preference category. onViewCreated then asks the component to prepare the
 * view, and onPause refreshes scene data. On a back press, the scenes of the pending location are
 * removed from the group before the screen navigates up.
 */
package com.samsung.android.service.stplatform.ui.configuration.main.view.fragment

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import androidx.preference.PreferenceCategory
import com.samsung.android.service.stplatform.entity.common.ConfigurationGroupType
import com.samsung.android.service.stplatform.entity.configuration.ConfigurationGroup
import com.samsung.android.service.stplatform.ui.configuration.StringResourceIds
import com.samsung.android.service.stplatform.ui.configuration.main.view.component.SceneSelectionComponent
import com.samsung.android.service.stplatform.ui.configuration.main.viewmodel.scene.SceneSelectionViewModel
import androidx.navigation.fragment.NavHostFragment
import app.logging.RegistryHolder

class SceneSelectionFragment : SceneSelectionFragmentBase() {
    private val args: SceneSelectionFragmentArgs by navArgs()

    /**
     * Assigned only in setupPreferences. onViewCreated, onPause or handleBackPress reached before
     * that call would throw UninitializedPropertyAccessException.
     */
    lateinit var sceneSelectionComponent: SceneSelectionComponent

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        RegistryHolder.logger.log("prepareView")
        sceneSelectionComponent.prepareView(true)
    }

    override fun getTitle(): String = StringResourceIds.run_routines_title.let { getString(it) }

    override fun setupPreferences() {
        RegistryHolder.logger.log("addScenesComponent")
        sceneSelectionComponent = SceneSelectionComponent(this, args.configurationGroupType)
        val preferenceScreen = preferenceScreen

        val preferenceCategory =
            PreferenceCategory(requireContext(), null).apply {
                // Starts hidden. This fragment never makes it visible; it only hands the category
                // to the component through sceneSelectionPreferenceCategory.
                isVisible = false
            }.also {
                sceneSelectionComponent.sceneSelectionPreferenceCategory = it
            }
        preferenceScreen.addPreference(preferenceCategory)
    }

    override fun onPause() {
        super.onPause()
        sceneSelectionComponent.sceneSelectionViewModel.refreshScenesData()
    }

    override fun handleBackPress() {
        val component = sceneSelectionComponent
        // Drops the scenes of the current location from the configuration group, then leaves the screen
        val finishSelection = {
            val model: SceneSelectionViewModel = sceneSelectionComponent.sceneSelectionViewModel
            val activeScenes = model.sceneItems.filter { it.locationId == model.pendingLocationId }
            RegistryHolder.logger.log("active scenes in current location: $activeScenes")
            val sceneIds = activeScenes.map { it.sceneId }
            val groupType: ConfigurationGroupType = model.configurationGroupType
            val group: ConfigurationGroup? = model.configuration?.getConfigurationGroup(groupType)
            group?.removeScenes(sceneIds)
            model.updateGroupEnabledStates()
            NavHostFragment.findNavController(this).navigateUp()
        }
        // Runs before finishSelection, so the scene filter and removal see the model as
        // reloadConfiguration leaves it. If the configuration or its group is null, removal is
        // skipped, but enabled states are still updated and the screen still navigates up.
        // Example: items at locations A, A and B with pendingLocationId A remove two scene ids.
        component.sceneSelectionViewModel.reloadConfiguration()
        finishSelection()
    }
}
