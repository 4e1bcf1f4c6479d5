/*
 * Keeps a SceneItem for every scene from the local repository. For the pending location, it sets
 * each item's switch from the configuration group's enabled scenes and writes every switch state
 * back into that group. observeConfiguration is called straight from init, before a coroutine that
 * reads the first location list into locationMap and then collects scene lists. Each scene list
 * rebuilds sceneItems and reruns updateScenesList, and so do configuration updates, non-blank
 * location changes and toggles through onSceneStatusChanged. Each run publishes
 * Loaded(SceneSelectionMenuData) with the location's items, which are the same objects stored in
 * sceneItems, and its write permission.
 */
package com.samsung.android.service.stplatform.ui.configuration.main.viewmodel.scene

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.samsung.android.service.stplatform.domain.usecase.userdata.RefreshSceneUseCase
import com.samsung.android.service.stplatform.entity.configuration.ConfigurationScene
import com.samsung.android.service.stplatform.entity.st.LocationVO
import com.samsung.android.service.stplatform.ui.common.viewmodel.ConfigurationBaseViewModel
import com.samsung.android.service.stplatform.ui.common.viewmodel.ConfigurationParams
import com.samsung.android.service.stplatform.ui.common.viewmodel.ConfigurationStateManager
import com.samsung.android.service.stplatform.ui.common.viewmodel.Loaded
import com.samsung.android.service.stplatform.ui.common.viewmodel.SwitchLevelViewModel
import com.samsung.android.service.stplatform.ui.common.viewmodel.BaseViewModel
import com.samsung.android.service.stplatform.data.repository.impl.LocationFlowMapper
import com.samsung.android.service.stplatform.data.repository.impl.SceneFlowMapper
import kotlinx.coroutines.flow.flow
import ui.items.SceneItem
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import app.logging.RegistryHolder
import app.preferences.keys.ExternalAppDataRepository
import app.preferences.keys.LocalUserDataRepository
import app.preferences.keys.PreferencesRepository

/**
 * ViewModel for scene selection.
 * <p>
 * Consumes ConfigurationStateManager to react to the updated configuration.
 */
class SceneSelectionViewModel(
    state: SavedStateHandle,
    context: Context,
    configurationStateManager: ConfigurationStateManager,
    private val localUserDataRepository: LocalUserDataRepository,
    val externalAppDataRepository: ExternalAppDataRepository,
    private val refreshSceneUseCase: RefreshSceneUseCase,
    preferencesRepository: PreferencesRepository,
    activityDataHolder: ConfigurationParams
) : ConfigurationBaseViewModel(state, context, configurationStateManager, preferencesRepository, activityDataHolder) {

    /**
     * Mutated in place. It is cleared and refilled on each scene emission, so the item objects and
     * the flags set on them by earlier toggles are dropped.
     */
    internal val sceneItems = ArrayList<SceneItem>()
    /**
     * Read only for the write permission flag of the pending location.
     */
    private var locationMap = emptyMap<String, LocationVO>()
    private val _state = MutableStateFlow<BaseViewModel>(SwitchLevelViewModel.INSTANCE)
    internal val state = _state.asStateFlow()

    init {
        observeConfiguration()
        viewModelScope.launch {
            // first() keeps only the first location list, so later location changes in the
            // repository do not update this map.
            locationMap = flow { localUserDataRepository.getLocations().collect(LocationFlowMapper(this)) }.first().associateBy { it.locationId }
            RegistryHolder.logger.log("locationMap: $locationMap")
            localUserDataRepository.getScenes().collect(SceneFlowMapper { scenes ->
                sceneItems.clear()
                // Holds scenes of every location. Filtering by pendingLocationId happens in
                // updateScenesList.
                sceneItems.addAll(scenes.map { SceneItem(it, false) })
                updateScenesList()
            })
        }
    }

    fun onResume() {
        reloadConfiguration()
    }

    override fun onConfigurationUpdated() {
        RegistryHolder.logger.log("configuration: $configuration")
        updateScenesList()
    }

    override fun onLocationChanged(locationId: String) {
        // Empty and whitespace-only ids leave the published list as it is.
        if (locationId.isEmpty() || locationId.isBlank()) {
            RegistryHolder.logger.log("Empty or Blank location Id")
            return
        }
        updateScenesList()
    }

    /**
     * To control a scene Enable/Disable
     */
    fun onSceneStatusChanged(sceneId: String, switchEnabled: Boolean) {
        RegistryHolder.logger.log("onSceneStatusChanged, switchEnabled: $switchEnabled")

        // An unknown sceneId changes no item and no group, but the list is still recomputed and
        // published.
        sceneItems.find {
            it.sceneId == sceneId
        }?.let {
            // Update the switch state on UI
            it.isSelected = switchEnabled
            // Both flags take the new value. isChecked is then recomputed from the configuration
            // by the call below.
            it.isChecked = switchEnabled
            // Saved into the group first, since updateScenesList recomputes the switches from it.
            configuration?.getConfigurationGroup(configurationGroupType)
                ?.addOrUpdateScene(ConfigurationScene(it.sceneIcon, it.sceneId, it.locationId, switchEnabled))
        }
        // If configuration is null, nothing is saved, so the recomputation sets isChecked from
        // getEnabledSceneList and may undo the toggle on screen.
        updateScenesList()
    }

    /**
     * Requests a refresh of the scene list when a location is set.
     */
    internal fun refreshScenesData() {
        RegistryHolder.logger.log("refreshScenesData")
        // An empty pendingLocationId skips the refresh entirely.
        if (pendingLocationId.isNotEmpty()) {
            viewModelScope.launch {
                refreshSceneUseCase.refreshAll()
            }
        }
    }

    /**
     * To update the scene selection UI
     */
    private fun updateScenesList() {
        RegistryHolder.logger.log("updateScenesList")

        // show the scene list from certain location the user wants
        val locationScenes = sceneItems.filter { it.locationId == pendingLocationId }

        // Ids of the scenes the inherited getEnabledSceneList reports as enabled for this group
        // type.
        val selectedSceneIds = getEnabledSceneList(configurationGroupType).map { it.id }
        // When selectedSceneIds do not exist in sceneList, switch component must be off.
        locationScenes.forEach {
            // Only items of the pending location are updated, so items of other locations keep
            // their last checked state.
            it.isChecked = selectedSceneIds.contains(it.sceneId)
        }

        // To save a pending configuration value or update scene status
        val group = configuration?.getConfigurationGroup(configurationGroupType)
        // Every item of the location is written back, whether checked or not. When configuration
        // or the group is null, nothing is written, but the items are still published.
        locationScenes.forEach { scene ->
            group?.addOrUpdateScene(ConfigurationScene(scene.sceneIcon, scene.sceneId, scene.locationId, scene.isChecked))
        }

        // An unknown location or a missing permission gives false.
        val isWritePermission = locationMap[pendingLocationId]?.hasSceneWritePermission ?: false
        _state.value = Loaded(SceneSelectionMenuData(locationScenes, isWritePermission))
    }
}
