/*
 * Serves SceneSelectionComponent both as the add-scene row's click listener and as the scene
 * activity's result callback. A click starts the activity with no scene id. Any returned result,
 * whatever its code, makes the view model reload the scenes.
 */
package com.samsung.android.service.stplatform.ui.configuration.main.view.component

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.preference.Preference
import app.logging.RegistryHolder.logger

class SceneSelectionResultListener(private val owner: SceneSelectionComponent) :
    ActivityResultCallback<ActivityResult>,
    Preference.OnPreferenceClickListener {

    override fun onActivityResult(result: ActivityResult) {
        logger.debug("Returned from scene activity: ${result.data?.getStringExtra("sceneId")}")
        owner.sceneSelectionViewModel.refreshScenesData()
    }

    // click from preference
    override fun onPreferenceClick(preference: Preference): Boolean {
        owner.launchSceneActivity()
        return true
    }
}
