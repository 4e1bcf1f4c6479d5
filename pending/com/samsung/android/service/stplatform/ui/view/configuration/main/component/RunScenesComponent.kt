/*
 * Builds a hidden preference category that holds one run-scenes row, whose summary and visibility
 * follow the view model's UI state. Clicking the row logs the action and navigates to the supplied
 * scene-selection destination. makePreferenceCategory must run before updateView, which clears the
 * category, adds the row and starts observing uiState. startObserving and stopObserving only
 * forward to the view model's refresh and update calls.
 */
package com.samsung.android.service.stplatform.ui.view.configuration.main.component

import androidx.fragment.app.viewModels
import androidx.navigation.NavDirections
import androidx.navigation.fragment.NavHostFragment
import androidx.preference.Preference
import androidx.preference.PreferenceCategory
import androidx.preference.PreferenceFragmentCompat
import com.samsung.android.service.stplatform.ui.common.view.component.PreferenceBaseComponent
import com.samsung.android.service.stplatform.ui.viewmodel.main.scene.RunScenesViewModel
import app.logging.Logger
import w6.ViewState
import x6.Colors
import x6.DialogStrings
import x6.Icons

class RunScenesComponent(
    private val parentFragment: PreferenceFragmentCompat,
    private val sceneSelectionNavDirections: NavDirections,
) : PreferenceBaseComponent(parentFragment) {
    /**
     * Scoped to parentFragment, so any other code that asks the same fragment for a
     * RunScenesViewModel gets this same instance.
     */
    private val viewModel: RunScenesViewModel by parentFragment.viewModels()

    lateinit var runScenesPreferenceCategory: PreferenceCategory
        private set
    private lateinit var runScenesPreference: Preference

    fun startObserving() {
        viewModel.refreshScenesData()
    }

    fun stopObserving() {
        viewModel.updateActiveScenes()
    }

    private fun addRunScenesPreference() {
        val preference =
            Preference(context).apply {
                setTitle(DialogStrings.run_routines_title)
                K0(false)
                setIcon(Icons.run_scene)
                w0(context.getColor(Colors.dialog_button_color))

                setOnPreferenceClickListener { onRunScenesPreferenceClick(it) }
            }

        runScenesPreferenceCategory.addPreference(preference)
        // Reassigned on each updateView, and the state observer reads this field when it runs, so
        // summaries land on the newest row rather than on a removed one.
        runScenesPreference = preference
    }

    /**
     * Must run before updateView, because updateView uses the lateinit
     * runScenesPreferenceCategory.
     */
    fun makePreferenceCategory(): Preference {
        PreferenceCategory(context)
            .apply {
                // Stays hidden until a Success state reports enabled = true.
                isVisible = false
                Logger.debug("makePreference")
                runScenesPreferenceCategory = this
            }.also {
                return it
            }
    }

    private fun navigateToSceneSelection() {
        NavHostFragment
            .findNavController(parentFragment)
            .navigate(
                sceneSelectionNavDirections,
            )
    }

    private fun onRunScenesPreferenceClick(it: Preference): Boolean {
        // Logging happens before navigation, so the click is recorded even if navigate throws.
        viewModel.logRunScenesClickAction()
        navigateToSceneSelection()
        // Returning true marks the click as handled after navigating.
        return true
    }

    fun updateView(isLocationChanged: Boolean) {
        Logger.debug("prepareView(): ${viewModel.configuration}")

        // Clearing first keeps repeated updateView calls from stacking duplicate run-scenes rows
        // in the category.
        runScenesPreferenceCategory.removeAll()

        addRunScenesPreference()

        observeStateOnStarted(viewModel.uiState) { uiState ->
            Logger.debug("uiState: $uiState")

            // Any non-Success state clears the summary to an empty title and hides the whole
            // category.
            val (title, enabled) =
                if (uiState is ViewState.Success) {
                    // For example, a Success state with enabled = false still sets the title as
                    // the summary, but the category stays hidden.
                    uiState.data.title to uiState.data.enabled
                } else {
                    "" to false
                }

            runScenesPreference.summary = title
            runScenesPreferenceCategory.isVisible = enabled
        }
    }
}
