/*
 * Shows one scene-selection preference category for the routine whose id comes in through the
 * navigation arguments. onCreatePreferencesInternal creates the SceneSelectionComponent,
 * onViewCreated starts observing its scene list, and each onResume refreshes the scene data. On
 * back press the scene list is reloaded before P is called on the navigation controller.
 */
package com.samsung.android.service.stplatform.ui.view.configuration.main.fragment

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.samsung.android.service.stplatform.ui.view.configuration.main.component.SceneSelectionComponent
import app.logging.Logger
import resources.DialogStrings

internal class SceneSelectionFragment : BaseRoutineFragment() {

    private val args: SceneSelectionFragmentArgs by navArgs()
    /**
     * Assigned only in addScenesComponent, so onSetupBackPress, prepareView and onResume throw
     * UninitializedPropertyAccessException if they run before onCreatePreferencesInternal.
     */
    private lateinit var sceneSelectionComponent: SceneSelectionComponent

    override fun onCreatePreferencesInternal() {
        addScenesComponent()
    }

    override val title: String
        get() = getString(DialogStrings.run_routines_title)

    override fun onSetupBackPress() {
        sceneSelectionComponent.setBackPressCallback {
            sceneSelectionComponent.loadSceneList()
            findNavController().P()
        }
    }

    private fun addScenesComponent() {
        Logger.log("addScenesComponent")
        // The routine id from the navigation arguments ties the component to one routine.
        sceneSelectionComponent = SceneSelectionComponent(this, args.routineId)
        preferenceScreen.addPreference(sceneSelectionComponent.createCategory())
    }

    private fun prepareView() {
        Logger.log("prepareView")
        sceneSelectionComponent.observeSceneList(true)
    }

    override fun onResume() {
        super.onResume()
        sceneSelectionComponent.refreshSceneData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        prepareView()
    }
}
