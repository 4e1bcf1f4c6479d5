/*
 * Shows one row that opens scene selection through the navigation graph, and removes scenes from
 * the current configuration group. makePreference must come first, because prepareView fills the
 * stored category. The row's enabled state and summary then follow RunScenesViewModel state.
 * removeActiveScenes edits the configuration held by that view model and records the selected
 * scene count as a status log when a status key exists.
 */
package com.samsung.android.service.stplatform.ui.configuration.main.view.component

import androidx.fragment.app.viewModels
import androidx.navigation.NavDirections
import androidx.navigation.fragment.NavHostFragment
import androidx.preference.Preference
import androidx.preference.PreferenceCategory
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.x
import com.samsung.android.service.stplatform.ui.common.viewmodel.Loaded
import com.samsung.android.service.stplatform.ui.configuration.main.viewmodel.scene.RunScenesMenuData
import app.logging.RegistryHolder.logger
import app.menu.SettingStatusKeys
import com.samsung.android.service.stplatform.ui.common.view.widget.CustomIconPreference
import com.samsung.android.service.stplatform.ui.configuration.ColorResources
import com.samsung.android.service.stplatform.ui.configuration.ConfigurationDrawableIds
import com.samsung.android.service.stplatform.ui.configuration.StringResourceIds
import com.samsung.android.service.stplatform.ui.configuration.main.viewmodel.scene.RunScenesViewModel
import com.samsung.android.service.stplatform.ui.common.view.component.PreferenceBaseComponent
import analytics.ActivityHelper

class RunScenesComponent(
    val parentFragment: PreferenceFragmentCompat,
    val sceneSelectionNavDirections: NavDirections,
) : PreferenceBaseComponent(parentFragment) {

    val runScenesViewModel by parentFragment.viewModels<RunScenesViewModel>()
    /**
     * Reads the delegated property on each access, so the view model is created on first use, not
     * when the component is built.
     */
    private val runScenesViewModelLazy get() = runScenesViewModel

    lateinit var runScenesPreferenceCategory: PreferenceCategory

    fun makePreference(): Preference =
        PreferenceCategory(fragment.requireContext()).apply { isVisible = false }.also { runScenesPreferenceCategory = it }

    private var runScenesPreference: CustomIconPreference? = null

    fun prepareView(isButtonEnabled: Boolean) {
        logger.debug("prepareView(): ${runScenesViewModelLazy.configuration}")
        // Emptying first keeps repeated calls from stacking rows; the category is shown at once,
        // before any state arrives.
        runScenesPreferenceCategory.removeAll()
        runScenesPreferenceCategory.isVisible = true

        runScenesPreference = CustomIconPreference(fragment.requireContext(), "").apply {
            setTitle(StringResourceIds.run_routines_title)
            isIconSpaceReserved = false
            setIcon(ConfigurationDrawableIds.run_scene)
            x(context.getColor(ColorResources.common_color_primary_dark_text))
            // Navigation uses the controller found from the parent fragment, and returning true
            // marks the click handled.
            onPreferenceClickListener = Preference.OnPreferenceClickListener {
                NavHostFragment.findNavController(parentFragment).navigate(sceneSelectionNavDirections)
                true
            }
        }
        runScenesPreferenceCategory.addPreference(runScenesPreference!!)
        observeStateOnStarted(runScenesViewModelLazy.state) { state ->
            val menuData = (state as? Loaded<*>)?.value as? RunScenesMenuData
            // The row is disabled in every state except a Loaded RunScenesMenuData with a visible
            // menu. The summary changes only when menu data exists, so a loading state keeps the
            // previous one.
            runScenesPreference?.setEnabled(menuData?.isRunScenesMenuVisible == true)
            menuData?.let { runScenesPreference?.summary = it.summary }
        }
    }

    fun removeActiveScenes() {
        val viewModel = runScenesViewModelLazy
        // Only scenes whose locationId equals the pending location are removed, by id, from the
        // group matching configurationGroupType; a null configuration or a missing group removes
        // nothing.
        val activeScenes = viewModel.scenes.filter { it.locationId == viewModel.pendingLocationId }
        logger.debug("active scenes in current location: $activeScenes")
        val activeSceneIds = activeScenes.map { it.id }
        viewModel.configuration?.getConfigurationGroup(viewModel.configurationGroupType)?.removeScenes(activeSceneIds)
        logger.debug("logSceneConfigSettingStatus")
        // The logged value is selectedSceneCount as text, filed under a key looked up by group
        // type, package name and "Scene".
        val settingStatusValue = viewModel.selectedSceneCount.toString()
        val statusKeyResId = SettingStatusKeys.getValueId(viewModel.configurationGroupType, viewModel.packageName, "Scene")
        // -1 means there is no status key for this group and package
        if (statusKeyResId != -1) {
            ActivityHelper.insertStatusLog(
                viewModel.context.getString(statusKeyResId),
                ActivityHelper.toStatusDetail(settingStatusValue),
            )
        }
    }
}
