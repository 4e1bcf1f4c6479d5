/*
 * Builds the run scenes menu summary: a comma-joined list of names of scenes that are enabled in
 * the current configuration group and belong to the pending location, plus a flag for whether that
 * location's scenes should be shown. A coroutine started at construction calls syncLocation and
 * observeConfiguration and reads the first location list into a lookup by id. It then collects
 * scene lists without end. Each new list, each configuration update and each non-blank location
 * change reruns updateRunScenesSummary, which publishes Loaded(RunScenesMenuData) on the state
 * flow.
 */
package com.samsung.android.service.stplatform.ui.configuration.main.viewmodel.scene

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.samsung.android.service.stplatform.domain.usecase.userdata.RefreshSceneUseCase
import com.samsung.android.service.stplatform.entity.st.LocationVO
import com.samsung.android.service.stplatform.entity.st.SceneVO
import com.samsung.android.service.stplatform.ui.common.viewmodel.ConfigurationBaseViewModel
import com.samsung.android.service.stplatform.ui.common.viewmodel.ConfigurationParams
import com.samsung.android.service.stplatform.ui.common.viewmodel.ConfigurationStateManager
import com.samsung.android.service.stplatform.ui.common.viewmodel.Loaded
import com.samsung.android.service.stplatform.ui.common.viewmodel.SwitchLevelViewModel
import com.samsung.android.service.stplatform.ui.common.viewmodel.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import com.samsung.android.service.stplatform.data.repository.impl.LocationFlowMapper
import com.samsung.android.service.stplatform.data.repository.impl.SceneFlowMapper
import kotlinx.coroutines.launch
import app.logging.RegistryHolder
import app.preferences.keys.LocalUserDataRepository
import app.preferences.keys.PreferencesRepository

/**
 * ViewModel for the run scenes menu.
 * <p>
 * Consumes ConfigurationStateManager to react to the updated configuration.
 */
class RunScenesViewModel(
    state: SavedStateHandle,
    context: Context,
    configurationStateManager: ConfigurationStateManager,
    private val localUserDataRepository: LocalUserDataRepository,
    private val refreshSceneUseCase: RefreshSceneUseCase,
    preferencesRepository: PreferencesRepository,
    activityDataHolder: ConfigurationParams
) : ConfigurationBaseViewModel(state, context, configurationStateManager, preferencesRepository, activityDataHolder) {

    /**
     * Number of names in the last published summary. It is reset and recounted on each run that
     * gets past the null configuration check.
     */
    var selectedSceneCount = 0L
    /**
     * Replaced whole by each scene list the repository emits. It holds scenes of all locations,
     * and the summary filters them by location.
     */
    var scenes: List<SceneVO> = ArrayList()
        private set
    /**
     * Location lookup keyed by locationId, used only for the write permission flag.
     */
    private var locationMap = emptyMap<String, LocationVO>()

    /**
     * Holds SwitchLevelViewModel.INSTANCE until the first summary is built, and Loaded afterwards.
     */
    private val _state = MutableStateFlow<BaseViewModel>(SwitchLevelViewModel.INSTANCE)
    internal val state = _state.asStateFlow()

    init {
        viewModelScope.launch {
            syncLocation()
            observeConfiguration()

            // first() takes only the first emitted location list, so later location updates never
            // reach locationMap.
            val locations = flow { localUserDataRepository.getLocations().collect(LocationFlowMapper(this)) }.first()
            locationMap = locations.associateBy { it.locationId }

            // This collect suspends for as long as the scope lives, so nothing placed after it in
            // this coroutine would run.
            localUserDataRepository.getScenes().collect(SceneFlowMapper {
                // The summary follows each new scene list, as it follows the configuration's
                // updates (it returns early until a configuration is there).
                scenes = it
                updateRunScenesSummary()
            })
        }
    }

    override fun onConfigurationUpdated() {
        RegistryHolder.logger.log("configuration: $configuration")
        updateRunScenesSummary()
    }

    override fun onLocationChanged(locationId: String) {
        // Blank ids, whether empty or whitespace only, leave the last published summary in place.
        if (locationId.isEmpty() || locationId.isBlank()) {
            RegistryHolder.logger.log("Empty or Blank location Id")
            return
        }
        updateRunScenesSummary()
    }

    /**
     * Requests a refresh of the scene list.
     */
    fun refreshScenes() {
        RegistryHolder.logger.log("refreshScenes")
        viewModelScope.launch {
            // The result is not read here; the menu changes only through the scene collection or
            // the configuration callbacks.
            refreshSceneUseCase.refreshAll()
        }
    }

    internal fun updateRunScenesSummary() {
        RegistryHolder.logger.log("updateRunScenesSummary")

        val configuration = this.configuration
        // While no configuration is set, neither the state nor selectedSceneCount is touched.
        if (configuration == null) {
            RegistryHolder.logger.warn("configuration not prepared yet..return")
            return
        }
        selectedSceneCount = 0

        // show the scene list from certain location the user wants
        val locationScenes = scenes.filter { it.locationId == pendingLocationId }
        // If two scenes share an id, the later name wins.
        val sceneNameMap = locationScenes.associate { sceneVo -> sceneVo.id to sceneVo.name }
        // to get valid enabled scene data
        val enabledSceneConfigurationList =
            configuration.configurationGroups.firstOrNull { it.configurationGroupType == configurationGroupType }
                ?.scenes?.filter { it.isEnabled }
                ?: emptyList()
        RegistryHolder.logger.log("enabledSceneConfigurationList: ${enabledSceneConfigurationList.size}")

        // Names follow the order of the configuration's enabled list. Example: the location has s1
        // "Home" and s2 "Away", and the enabled list is s2, s3, s1. That gives "Away, Home" with a
        // count of 2, and s3 is skipped because it is not in this location.
        val runScenesSummary =
            enabledSceneConfigurationList.fold(StringBuilder()) { sb, scene ->
                if (sceneNameMap.containsKey(scene.id)) {
                    if (sb.isNotEmpty()) sb.append(", ")
                    sb.append(sceneNameMap[scene.id])
                    selectedSceneCount += 1
                }
                sb
            }
        RegistryHolder.logger.log("scenesSummary: $runScenesSummary")

        // Elvis binds tighter than ||, so this is true when the location has any scenes. Otherwise
        // it takes the location's write permission, and an unknown location gives false.
        val watchLocationScene = locationScenes.isNotEmpty() || locationMap[pendingLocationId]?.hasSceneWritePermission ?: false
        // to update scene summary from the updated configuration
        _state.value = Loaded(RunScenesMenuData(runScenesSummary.toString(), watchLocationScene))
    }
}
