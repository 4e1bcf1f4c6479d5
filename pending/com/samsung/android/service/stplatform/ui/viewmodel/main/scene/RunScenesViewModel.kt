/*
 * Builds a short text summary of the scenes enabled in one configuration group for the current
 * location and publishes it as a state flow for the UI. At startup a coroutine runs sync() and
 * observeConfiguration(), takes one snapshot of device statuses keyed by location, and then
 * collects the scene list without end. Each scene emission, configuration update or non-blank
 * location change recomputes the summary from the shared `scenes`, `locationSceneMap` and
 * `enabledSceneCount`. The logging and removal methods read the count from the most recent
 * recompute.
 */
package com.samsung.android.service.stplatform.ui.viewmodel.main.scene

import android.content.Context

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import com.samsung.android.service.stplatform.domain.usecase.userdata.RefreshSceneUseCase
import com.samsung.android.service.stplatform.entity.common.DeviceType
import com.samsung.android.service.stplatform.ui.viewmodel.main.ConfigurationBaseViewModel
import com.samsung.android.service.stplatform.ui.viewmodel.main.ConfigurationStateManager

import entity.DeviceStatus3
import entity.Scene2
import helper.ComponentHelper
import holder.ActivityDataHolder
import app.logging.Logger
import repository.LocalUserDataRepository
import repository.PreferencesRepository
import view.ViewState

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class RunScenesViewModel(
    state: SavedStateHandle,
    context: Context,
    configurationStateManager: ConfigurationStateManager,
    private val localUserDataRepository: LocalUserDataRepository,
    private val refreshSceneUseCase: RefreshSceneUseCase,
    preferencesRepository: PreferencesRepository,
    activityDataHolder: ActivityDataHolder,
) : ConfigurationBaseViewModel(state, context, configurationStateManager, preferencesRepository, activityDataHolder) {

    /**
     * Reset and recounted by updateRunScenesSummary; the log methods report whatever value the
     * last recompute left.
     */
    private var enabledSceneCount = 0L
    var scenes: List<Scene2> = ArrayList()
    /**
     * Filled once in init from the first status emission and never refreshed. associateBy keeps
     * the last status when two share a locationId.
     */
    private var locationSceneMap: Map<String, DeviceStatus3> = emptyMap()

    /**
     * Stays Loading until updateRunScenesSummary runs with a non-null configuration.
     */
    private val mutableSceneState = MutableStateFlow<ViewState>(ViewState.Loading)
    val uiState = mutableSceneState.asStateFlow()

    init {
        viewModelScope.launch {
            sync()
            observeConfiguration()
            // Taken before the scene collection starts, so the first summary already sees the map.
            // collect below suspends for the life of the scope, so no statement placed after it
            // would run.
            locationSceneMap = localUserDataRepository.observeDeviceStatuses().first().associateBy { it.locationId }
            localUserDataRepository.observeScenes().collect(SceneListCollector(this@RunScenesViewModel))
        }
    }

    /**
     * Impl of [ConfigurationBaseViewModel.onConfigurationUpdated]
     */
    override fun onConfigurationUpdated() {
        Logger.logger.debug("configuration: ${configuration}")
        updateRunScenesSummary()
    }

    /**
     * Impl of [ConfigurationBaseViewModel.onLocationChanged]
     */
    override fun onLocationChanged(locationId: String) {
        // A blank id skips the recompute and leaves the previous state in place.
        if (locationId.isNotBlank()) {
            updateRunScenesSummary()
        } else {
            Logger.logger.debug("Empty or Blank location Id")
        }
    }

    /**
     * Uses only the first group whose type matches. A null configuration, a missing group or
     * missing scenes all give an empty list.
     */
    private fun getEnabledScenes() = configuration
        ?.configurationGroups?.firstOrNull { it.configurationGroupType == configurationGroupType }?.scenes?.filter { it.isEnabled }
        ?: emptyList()

    private fun hasSelectedScenes(scenesList: List<Scene2>, locationId: String): Boolean {
        // The caller passes every scene at the location, not only configured ones, so any such
        // scene turns the switch on. Otherwise the device status for the location decides, and a
        // missing entry counts as off.
        return scenesList.isNotEmpty() || locationSceneMap[locationId]?.isEnabled == true
    }

    /**
     * Log on click events
     */
    fun logRunScenesClickAction() {
        Logger.logger.debug("logRunScenesClickAction, scenes count: ${enabledSceneCount}")
        ComponentHelper.ComponentHelperInstance.logClickAction(context, packageName, configurationGroupType, enabledSceneCount)
    }

    /**
     * Log scene configuration result
     */
    fun logSceneConfigSettingStatus() {
        Logger.logger.debug("logSceneConfigSettingStatus")
        ComponentHelper.ComponentHelperInstance.logSettingStatus(
            context,
            packageName,
            configurationGroupType,
            DeviceType.Scene.name,
            enabledSceneCount.toString()
        )
    }

    /**
     * Removes the scenes of the current location and logs the setting status
     */
    override fun updateActiveScenes() {
        // Takes every scene at the current location, whether or not it is enabled in the
        // configuration, and passes their ids to removeScenes.
        val enableSceneList = scenes.filter { it.locationId == locationId }
        Logger.logger.debug("active scenes in current location: $enableSceneList")
        val enableSceneIds = enableSceneList.map { it.id }

        removeScenes(enableSceneIds, configurationGroupType)
        // Logs the count from the last summary, which is not recomputed here.
        logSceneConfigSettingStatus()
    }

    fun refreshScenesData() {
        Logger.logger.debug("refreshScenesData")
        viewModelScope.launch {
            // The result is not read here; refreshed scenes reach the summary through the
            // observeScenes collector.
            refreshSceneUseCase.refresh()
        }
    }

    /**
     * Update scenes in [configurationGroupType] with updated summary text
     */
    fun updateRunScenesSummary() {
        val logger = Logger.logger
        logger.debug("updateRunScenesSummary")
        val sceneList = this.scenes

        // Returning here leaves uiState unchanged, so it is still Loading on the first call.
        configuration ?: run {
            logger.error("configuration not prepared yet..return")
            return
        }

        //Clear up
        enabledSceneCount = 0L
        val scenesListByLocationId = sceneList.filter { it.locationId == locationId }

        //Scenes are updated with latest name by using a map keyed by sceneID
        val sceneNameMap = scenesListByLocationId.associate { it.id to it.name }
        val enabledSceneConfigurationList = getEnabledScenes()
        logger.debug("enabledSceneConfigurationList: ${enabledSceneConfigurationList.size}")

        // Order follows the configuration list, and names come from the current scene list.
        // Example: configured ids [a, b, c] with location names {a: Home, c: Away} give "Home,
        // Away" and a count of 2. b is skipped because it is not at this location.
        val scenesSummary = buildString {
            enabledSceneConfigurationList.forEach { sceneConfig ->

                //Append summary from old list with updated scenes list by using sceneId as key
                if (sceneNameMap.containsKey(sceneConfig.id)) {
                    if (isNotEmpty()) {
                        append(", ")
                    }
                    append(sceneNameMap[sceneConfig.id])
                    enabledSceneCount++
                }
            }
        }.also { Logger.logger.debug("scenesSummary: $it") }

        val isSceneSwitchEnabled = hasSelectedScenes(scenesListByLocationId, locationId)
        mutableSceneState.value = ViewState.Success(
            data = RunScenesSummary(scenesSummary, isSceneSwitchEnabled)
        )
    }

    /**
     * Each emission replaces `scenes` and then recomputes, in that order, so the summary never
     * reads the old list.
     */
    private class SceneListCollector(private val model: RunScenesViewModel) : FlowCollector<List<Scene2>> {
        override suspend fun emit(value: List<Scene2>) {
            Logger.logger.debug("sceneList: $value")
            model.scenes = value
            model.updateRunScenesSummary()
        }
    }

    companion object
}
