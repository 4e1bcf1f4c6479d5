/*
 * Shows a configuration group's scenes as rows in a preference category and opens an external
 * scene activity to edit a scene or create one. The parent fragment calls createCategory first to
 * get the hidden category, then observeSceneList to render on each Success state and loadSceneList
 * to request data. A row's toggle is sent to the shared view model together with the group type.
 * Clicking a row or the create entry starts the scene activity through the registered launcher,
 * and any result from it triggers a data refresh.
 */
package com.samsung.android.service.stplatform.ui.view.configuration.main.component

import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.preference.Preference
import androidx.preference.PreferenceCategory
import androidx.preference.PreferenceFragmentCompat
import com.samsung.android.service.stplatform.entity.common.ConfigurationGroupType
import com.samsung.android.service.stplatform.ui.common.view.component.PreferenceBaseComponent
import com.samsung.android.service.stplatform.ui.view.widget.preference.SceneItemPreference
import com.samsung.android.service.stplatform.ui.viewmodel.main.scene.SceneSelectionViewModel
import com.samsung.android.service.stplatform.ui.viewmodel.main.scene.SceneService
import app.logging.Logger
import n7.SceneItem
import v6.DeepLinkNavigator
import w6.ViewState
import x6.Icons
import x6.DialogStrings

class SceneSelectionComponent(
    parentFragment: PreferenceFragmentCompat,
    private val configurationGroupType: ConfigurationGroupType,
) : PreferenceBaseComponent(parentFragment) {
    /**
     * Scoped to the parent fragment, so this is the same view model instance the fragment itself
     * gets for this type.
     */
    val viewModel: SceneSelectionViewModel by parentFragment.viewModels()

    /**
     * Registered in the constructor, so the component must be built before the parent fragment
     * reaches STARTED, or AndroidX throws.
     */
    private val activityResultLauncher =
        parentFragment.registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            this::onSceneActivityResult,
        )

    /**
     * Assigned only by createCategory; renderSceneList fails with
     * UninitializedPropertyAccessException if it runs first.
     */
    lateinit var scenePreferenceCategory: PreferenceCategory
        private set

    private fun onSceneToggled(
        sceneItem: SceneItem,
        preference: Preference,
        o: Any?,
    ): Boolean {
        // The new value is cast to Boolean, so a non-Boolean value throws; returning true lets the
        // preference keep the new state.
        viewModel.setSceneEnabled(sceneItem.id, o as Boolean, configurationGroupType)
        return true
    }

    private fun onSceneActivityResult(result: ActivityResult) {
        // The scene id is only logged, and data is refreshed whatever the result code,
        // cancellation included.
        val extra = result.data?.getStringExtra("sceneId")
        Logger.debug("Returned from scene activity: $extra")
        refreshSceneData()
    }

    private fun onCreateRoutineClick(it: Preference): Boolean {
        launchSceneActivity(null)
        return true
    }

    fun createCategory(): Preference {
        PreferenceCategory(context)
            .apply {
                // Kept hidden until the first successful render, so an empty category is never
                // shown.
                isVisible = false
                scenePreferenceCategory = this
            }.also {
                return it
            }
    }

    private fun renderSceneList(sceneService: SceneService) {
        Logger.debug("list: $sceneService")
        // Clears earlier rows so that each new Success state replaces the list instead of
        // appending duplicates.
        scenePreferenceCategory.removeAll()
        scenePreferenceCategory.isVisible = true

        sceneService.scenes.forEach { sceneItem ->
            val preference = SceneItemPreference(context, sceneItem)

            preference.setOnPreferenceChangeListener { p, o -> onSceneToggled(sceneItem, p, o) }
            preference.setOnClickListener2 {
                onSceneClicked(sceneItem, it)
            }

            scenePreferenceCategory.addPreference(preference)
        }

        // The create entry is always added after all scene rows, and its visibility comes from the
        // service state.
        val preference =
            Preference(context).apply {
                title = context.getString(DialogStrings.create_routine)
                isVisible = sceneService.isCreateRoutineVisible
                setIcon(Icons.create_scene_icon)

                setOnPreferenceClickListener { onCreateRoutineClick(it) }
            }

        scenePreferenceCategory.addPreference(preference)
    }

    private fun onSceneClicked(
        sceneItem: SceneItem,
        view: View,
    ) {
        launchSceneActivity(sceneItem.id)
    }

    private fun launchSceneActivity(sceneId: String?) {
        // Without external app data no intent is built, and the unavailable-app handling runs
        // instead.
        if (!viewModel.hasExternalAppData()) {
            DeepLinkNavigator.handleUnavailableApp(context)
            return
        }

        with(activityResultLauncher) {
            launchIntentSafely(
                Intent("com.samsung.android.oneconnect.action.LAUNCH_SCENE").apply {
                    putExtra("locationId", viewModel.locationId)
                    // A null or empty id, as passed by the create entry, leaves out ruleId, so the
                    // activity is opened for a new routine.
                    if (!sceneId.isNullOrEmpty()) {
                        putExtra("ruleId", sceneId)
                    }
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                },
            )
        }
    }

    fun observeSceneList(isLocationChanged: Boolean) {
        Logger.debug("prepareView")
        // With false nothing is subscribed, so a previously rendered list stays as it is.
        if (isLocationChanged) {
            observeStateOnStarted(viewModel.uiStateFlow) { uiState ->
                if (uiState is ViewState.Success) {
                    val sceneService = uiState.data
                    renderSceneList(sceneService)
                }
            }
        }
    }

    fun loadSceneList() {
        viewModel.updateSelectedScenes()
    }

    // Launches the intent only when some activity can handle it.
    private fun ActivityResultLauncher<Intent>.launchIntentSafely(intent: Intent) =
        if (intent.resolveActivity(context.packageManager) != null) {
            launch(intent)
        } else {
            // No activity is launched here, so no result arrives and no refresh follows.
            Logger.warn("No Activity found to handle Intent :")
        }

    private fun refreshSceneData() {
        viewModel.refreshScenesData()
    }

    fun setBackPressCallback(backButtonPressCallback: () -> Unit) {
        // The callback is handed to the view model, which runs it after a refresh.
        viewModel.runAfterRefresh(backButtonPressCallback)
    }

    companion object
}
