package com.samsung.android.service.stplatform.ui.configuration.main.view.component

import androidx.fragment.app.viewModels
import androidx.navigation.NavDirections
import androidx.navigation.fragment.NavHostFragment
import androidx.preference.Preference
import androidx.preference.PreferenceCategory
import androidx.preference.PreferenceFragmentCompat
import app.logging.RegistryHolder.logger
import app.menu.SettingStatusKeys
import com.samsung.android.service.stplatform.ui.common.view.widget.CustomIconPreference
import com.samsung.android.service.stplatform.ui.configuration.ColorResources
import com.samsung.android.service.stplatform.ui.configuration.ConfigurationDrawableIds
import com.samsung.android.service.stplatform.ui.configuration.StringResourceIds
import com.samsung.android.service.stplatform.ui.configuration.main.viewmodel.scene.RunScenesViewModel
import com.samsung.android.service.stplatform.ui.common.view.component.PreferenceBaseComponent
import analytics.ActivityHelper

/**
 * Shows one run-routines entry that navigates with sceneSelectionNavDirections when clicked.
 */
class RunScenesComponent(
    private val parentFragment: PreferenceFragmentCompat,
    private val sceneSelectionNavDirections: NavDirections,
) : PreferenceBaseComponent(parentFragment) {

    private val runScenesViewModelLazy by parentFragment.viewModels<RunScenesViewModel>()

    lateinit var runScenesPreferenceCategory: PreferenceCategory

    private var runScenesPreference: CustomIconPreference? = null

    fun prepareView(isButtonEnabled: Boolean) {
        logger.debug("prepareView(): ${runScenesViewModelLazy.configuration}")
        runScenesPreferenceCategory.R()

        // Each prepareView call builds a new preference and replaces the stored reference.
        runScenesPreference = CustomIconPreference(fragment.W(), "").apply {
            G(StringResourceIds.run_routines_title)
            z = false
            A(ConfigurationDrawableIds.run_scene)
            x(context.getColor(ColorResources.common_color_primary_dark_text))
            m = Preference.OnPreferenceClickListener {
                NavHostFragment.findNavController(parentFragment).navigate(sceneSelectionNavDirections)
                // Returning true marks the click as handled.
                true
            }
        }
        // The non-null assertion cannot fail, because the field was assigned just above.
        runScenesPreferenceCategory.addPreference(runScenesPreference!!)
        observeStateOnStarted(runScenesViewModelLazy.state) { state ->
            runScenesPreference?.setEnabled(state.numOfScenes != 0)
        }
    }

    fun removeActiveScenes() {
        val viewModel = runScenesViewModelLazy
        // Only scenes in the view model's current location are removed; scenes in other locations
        // stay configured.
        val activeScenes = viewModel.scenes.filter { it.locationId == viewModel.locationId }
        logger.debug("active scenes in current location: $activeScenes")
        val activeSceneIds = activeScenes.map { it.id }
        // With no configuration or no matching group, nothing is removed, but the status log below
        // is still written.
        viewModel.configuration?.getConfigurationGroup(viewModel.groupType)?.removeScenes(activeSceneIds)
        logger.debug("logSceneConfigSettingStatus")
        val settingStatusValue = viewModel.settingStatus.toString()
        val statusKeyResId = SettingStatusKeys.getStatusKeyResId(viewModel.groupType, viewModel.packageName, "Scene")
        // -1 means there is no status key for this group and package
        if (statusKeyResId != -1) {
            ActivityHelper.insertStatusLog(
                viewModel.context.getString(statusKeyResId),
                ActivityHelper.toStatusDetail(settingStatusValue),
            )
        }
    }
}
