/*
 * Lists the chosen home's scenes as checkable rows that report their state to
 * SceneSelectionViewModel, and opens an external scene activity to view or create a scene.
 * prepareView rebuilds the category on every state. Each row's info click and the optional
 * add-scene row both reach launchSceneActivity. The returned result goes to
 * SceneSelectionResultListener, which asks the view model to refresh.
 * sceneSelectionPreferenceCategory is lateinit and must be assigned before the first state is
 * observed.
 */
package com.samsung.android.service.stplatform.ui.configuration.main.view.component

import android.content.Intent
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.preference.Preference
import androidx.fragment.app.viewModels
import androidx.preference.PreferenceCategory
import androidx.preference.PreferenceFragmentCompat
import app.logging.RegistryHolder.logger
import com.samsung.android.service.stplatform.data.repository.impl.ExternalAppDataRepositoryImpl
import com.samsung.android.service.stplatform.entity.common.ConfigurationGroupType
import com.samsung.android.service.stplatform.entity.constants.PackageName
import com.samsung.android.service.stplatform.ui.common.view.component.PreferenceBaseComponent
import com.samsung.android.service.stplatform.ui.configuration.main.viewmodel.scene.SceneSelectionViewModel
import com.samsung.android.service.stplatform.R
import com.samsung.android.service.stplatform.ui.common.viewmodel.Loaded
import com.samsung.android.service.stplatform.ui.configuration.main.viewmodel.scene.SceneSelectionMenuData
import com.samsung.android.service.stplatform.ui.configuration.widget.preference.SceneItemPreference

class SceneSelectionComponent(
    parentFragment: PreferenceFragmentCompat,
    private val configurationGroupType: ConfigurationGroupType,
) : PreferenceBaseComponent(parentFragment) {

    val sceneSelectionViewModel: SceneSelectionViewModel by parentFragment.viewModels()
    lateinit var sceneSelectionPreferenceCategory: PreferenceCategory

    // State Observer of this Component
    fun prepareView(isButtonEnabled: Boolean) {
        logger.debug("prepareView")
        observeStateOnStarted(sceneSelectionViewModel.state) {
            // The category is emptied before the type check, so a non-Loaded state clears the rows
            // yet leaves the category's visibility unchanged.
            sceneSelectionPreferenceCategory.removeAll()
            // One checkable row per scene of the chosen home, then a row that adds a scene.
            val menuData = (it as? Loaded<*>)?.value as? SceneSelectionMenuData ?: return@observeStateOnStarted
            menuData.scenesList.forEach { sceneItem ->
                sceneSelectionPreferenceCategory.addPreference(
                    SceneItemPreference(fragment.requireContext(), sceneItem).apply {
                        // The new value is cast to Boolean; returning true lets the row keep its
                        // new checked state.
                        onPreferenceChangeListener = Preference.OnPreferenceChangeListener { _, checked ->
                            sceneSelectionViewModel.onSceneStatusChanged(sceneItem.sceneId, checked as Boolean)
                            true
                        }
                        infoClickListener = android.view.View.OnClickListener { launchSceneActivity(sceneItem.sceneId) }
                    },
                )
            }
            // The add row appears only when canCreateScene is set; its click opens the activity
            // with no scene id.
            if (menuData.canCreateScene) {
                sceneSelectionPreferenceCategory.addPreference(
                    Preference(fragment.requireContext()).apply {
                        setTitle(R.string.add_scene)
                        onPreferenceClickListener = SceneSelectionResultListener(this@SceneSelectionComponent)
                    },
                )
            }
            sceneSelectionPreferenceCategory.isVisible = true
        }
    }

    /**
     * Registered while the component is constructed, since the Activity Result API throws if
     * registration happens once the fragment is started.
     */
    val sceneActivityLauncher =
        parentFragment.registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            SceneSelectionResultListener(
                this,
            ),
        )

    fun launchSceneActivity(sceneId: String? = null) {
        val repo = sceneSelectionViewModel.externalAppDataRepository as ExternalAppDataRepositoryImpl
        // Without privacy-policy agreement a toast is shown and nothing launches, so no result
        // callback follows.
        if (!repo.isPrivacyPolicyAgreed()) {
            Toast.makeText(fragment.requireContext(), R.string.st_app_privacy_policy_needed, Toast.LENGTH_SHORT).show()
            return
        }
        Intent("com.samsung.android.oneconnect.action.LAUNCH_SCENE").apply {
            this.setPackage(PackageName.ST_APP.fullName)
            this.putExtra("locationId", sceneSelectionViewModel.pendingLocationId)
            // ruleId is added only for a non-null, non-empty id; the add-scene path passes null,
            // so the activity opens without one.
            sceneId?.let {
                if (it.isNotEmpty()) {
                    this.putExtra("ruleId", it)
                }
            }
            this.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            // When no activity resolves the intent, only a warning is logged and no result
            // arrives.
            if (resolveActivity(fragment.requireContext().packageManager) != null) {
                sceneActivityLauncher.launch(this)
            } else {
                logger.warn("No Activity found to handle Intent :")
            }
        }
    }
}
