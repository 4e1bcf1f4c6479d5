/*
 * Keeps the scene-selection screen's scene list in step with the local user data repository and
 * with the configuration held by the base view model, and publishes the current location's scenes
 * as a ViewState. On creation it observes configuration, reads locations once into a map, then
 * collects scene lists and rebuilds items whose enabled flag comes from the configuration group's
 * enabled scenes. Configuration, location and toggle callbacks all end in updateScenesList. That
 * method re-derives enabled flags, writes the current location's scenes into the configuration
 * group, and emits Success. The scenes list and locationMap are shared between the collector and
 * these callbacks.
 */
package com.samsung.android.service.stplatform.ui.viewmodel.main.scene

import android.content.Context

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import repository.LocalUserDataRepository
import repository.PreferencesRepository

import com.samsung.android.service.stplatform.data.repository.ExternalAppDataRepository
import com.samsung.android.service.stplatform.domain.usecase.userdata.RefreshSceneUseCase
import com.samsung.android.service.stplatform.entity.configuration.ConfigurationScene
import com.samsung.android.service.stplatform.ui.viewmodel.main.ConfigurationBaseViewModel
import com.samsung.android.service.stplatform.ui.viewmodel.main.ConfigurationStateManager

import app.logging.Logger

import model.Location

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

import presentation.ActivityDataHolder
import presentation.SceneItem

import viewstate.ViewState

class SceneSelectionViewModel(
    state: SavedStateHandle,
    context: Context,
    configurationStateManager: ConfigurationStateManager,
    private val localUserDataRepository: LocalUserDataRepository,
    private val externalAppDataRepository: ExternalAppDataRepository,
    private val refreshSceneUseCase: RefreshSceneUseCase,
    preferencesRepository: PreferencesRepository,
    activityDataHolder: ActivityDataHolder
) : ConfigurationBaseViewModel(
    state = state,
    context = context,
    configurationStateManager = configurationStateManager,
    preferencesRepository = preferencesRepository,
    activityDataHolder = activityDataHolder
) {

    /**
     * Cleared and refilled on each repository emission, so items edited by toggles are replaced by
     * fresh ones on the next emission.
     */
    private val scenes = mutableListOf<SceneItem>()
    /**
     * Stays empty until the first locations emission arrives, so any earlier update reports
     * isDefaultLocation as false.
     */
    private var locationMap: Map<String, Location> = emptyMap()

    /**
     * Starts as Loading and only ever moves to Success, through updateScenesList.
     */
    private val uiState = MutableStateFlow<ViewState>(ViewState.Loading)
    val uiStateFlow: StateFlow<ViewState> = uiState.asStateFlow()

    init {
        observeConfiguration()

        viewModelScope.launch {
            // Locations are read once; scenes are then kept in sync with the repository.
            locationMap = localUserDataRepository.getLocations().first().associateBy { it.id }
            Logger.log("locationMap: $locationMap")
            localUserDataRepository.getScenes().collect {
                Logger.log("scenes size: ${it.size}")
                scenes.clear()
                // For example, if the enabled list holds ids a and b and the repository yields
                // scenes a and c, then a is enabled and c is not.
                val ids = getEnabledConfigurationSceneList(configurationGroupType).map { scene -> scene.id }
                scenes.addAll(it.map { scene -> SceneItem(scene = scene, isEnabled = ids.contains(scene.id)) })
                updateScenesList()
            }
        }
    }

    override fun onConfigurationUpdated() {
        Logger.log("configuration: ${getConfiguration()}")
        updateScenesList()
    }

    override fun onLocationChanged(locationId: String) {
        // A blank id skips the update, leaving the last emitted state in place.
        if (locationId.isNotBlank()) {
            updateScenesList()
        } else
            Logger.log("Empty or Blank location Id")
    }

    override fun onSceneEnabledChanged(sceneId: String, switchEnabled: Boolean) {
        Logger.log("onSceneStatusChanged, switchEnabled: $switchEnabled")
        // An unknown sceneId changes no item, but the list is still re-emitted.
        scenes.find { it.sceneId == sceneId }?.apply {
            this.switchEnabled = switchEnabled
            enabled = switchEnabled
        }
        updateScenesList()
    }

    fun getScenes(): List<SceneItem> {
        return scenes
    }

    fun hasExternalAppData(): Boolean {
        return externalAppDataRepository.isSupported()
    }

    fun updateSelectedScenes() {
        // Takes every scene of the current location, not only the enabled ones, and removes all
        // their ids from the configuration group.
        val activeScenesInCurrentLocation = scenes.filter { it.locationId == getLocationId() }
        Logger.log("active scenes in current location: $activeScenesInCurrentLocation")
        val selectedSceneIds = activeScenesInCurrentLocation.map { it.sceneId }
        removeScenes(selectedSceneIds, configurationGroupType)
        updateGroupEnabledStates()
    }

    fun refreshScenesData() {
        Logger.log("refreshScenesData")
        // With no current location nothing is refreshed; the refresh itself runs in viewModelScope
        // without notifying.
        if (getLocationId().isNotEmpty()) {
            viewModelScope.launch {
                refreshSceneUseCase.refresh(showNotification = false)
            }
        }
    }

    fun runAfterRefresh(action: (() -> Unit)?) {
        // The configuration is reloaded before the optional action runs.
        reloadConfiguration()
        action?.invoke()
    }

    fun updateScenesList() {
        Logger.log("updateScenesList")
        val selectedScenes = scenes.filter { it.locationId == getLocationId() }
        val ids = getEnabledConfigurationSceneList(configurationGroupType).map { scene -> scene.id }
        // Enabled flags are recomputed from the configuration, so a toggle made in
        // onSceneEnabledChanged lasts only if the configuration agrees.
        selectedScenes.forEach { scene -> scene.enabled = ids.contains(scene.sceneId) }
        // Mirror the scenes of the current location into the configuration group.
        getConfiguration()?.getConfigurationGroup(configurationGroupType)?.let { configurationGroup ->
            selectedScenes.forEach { scene -> configurationGroup.addOrUpdateScene(ConfigurationScene(scene.name, scene.sceneId, scene.locationId, scene.status)) }
        }

        // A location id missing from the map, or a null isDefault, both count as not default.
        val isDefaultLocation = locationMap[getLocationId()]?.isDefault == true
        uiState.value = ViewState.Success(SceneService(data = selectedScenes, isDefaultLocation = isDefaultLocation))
    }

    override fun onCleared() {
        // The configuration is reloaded before the base class finishes clearing.
        runAfterRefresh(null)
        super.onCleared()
    }
}
