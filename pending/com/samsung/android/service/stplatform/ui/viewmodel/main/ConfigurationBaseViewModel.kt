/*
 * Drives configuration screens for the package and group type taken from the saved navigation
 * state, holding the current Configuration and location id for subclasses to act on.
 * observeConfiguration collects the manager's configuration flow, keeps only emissions for this
 * package, reads the stored location from preferences and then calls onConfigurationUpdated. The
 * setters and remove methods change the held Configuration's groups, devices and scenes in place
 * and report changes through open hooks. The lookups delegate to the Configuration and return null
 * or an empty list while none has arrived yet.
 */
package com.samsung.android.service.stplatform.ui.viewmodel.main

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import b6.PreferencesRepository
import com.samsung.android.service.stplatform.entity.common.ConfigurationGroupType
import com.samsung.android.service.stplatform.entity.common.DeviceType
import com.samsung.android.service.stplatform.entity.configuration.Configuration
import com.samsung.android.service.stplatform.entity.configuration.ConfigurationDevice
import com.samsung.android.service.stplatform.entity.configuration.ConfigurationGroup
import com.samsung.android.service.stplatform.entity.configuration.ConfigurationScene
import app.logging.Logger
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import n7.ActivityDataHolder
import t6.StoredDataParser

abstract class ConfigurationBaseViewModel(
    state: SavedStateHandle,
    val context: Context,
    private val configurationStateManager: ConfigurationStateManager,
    private val preferencesRepository: PreferencesRepository,
    val activityDataHolder: ActivityDataHolder
) : ViewModel() {
    /**
     * Construction fails with an error if either argument is absent from the saved state.
     */
    val packageName: String = state.get<String>("package_name")
        ?: error("Wrong arguments")
    val groupType: ConfigurationGroupType =
        state.get<ConfigurationGroupType>("configuration_group_type")
            ?: error("Wrong arguments")
    /**
     * Read once at construction, so later changes in the holder are not seen here.
     */
    val activityId: String? = activityDataHolder.activityId

    /**
     * Null until the first matching flow emission, so every reader below has to handle null.
     */
    var configuration: Configuration? = null
    var locationId: String = ""
        get() = field
    /**
     * Recomputed on each read by asking the manager with this package name; nothing is cached.
     */
    val storedLocationId: String
        get() = configurationStateManager.encodeConfiguration(packageName)

    val configurationGroups: List<ConfigurationGroup>?
        get() = configuration?.configurationGroups

    fun observeConfiguration() {
        // The collector runs in viewModelScope, so it stops when the ViewModel is cleared.
        viewModelScope.launch {
            configurationStateManager.configurationFlow.collect(
                object : FlowCollector<SceneService> {
                    override suspend fun emit(value: SceneService) {
                        Logger.log("configurationMap: $value")
                        // The flow carries emissions for other packages too; those are ignored.
                        if (value.packageName == packageName) {
                            configuration = value.configuration
                            // The local name shadows the property, which is why the assignment
                            // below needs the qualified this; an absent preference yields the
                            // empty default.
                            val locationId = preferencesRepository.getStringFlow(
                                PreferencesRepository.PolicyKeys.locationIdKey(),
                                ""
                            ).first()
                            this@ConfigurationBaseViewModel.locationId = StoredDataParser.parseLocationId(
                                locationId,
                                packageName
                            )
                            // Called only after both configuration and locationId are set, so
                            // subclasses see a consistent pair.
                            onConfigurationUpdated()
                        }
                    }
                }
            )
        }
    }

    fun unregisterConfiguration() {
        configurationStateManager.closeConfiguration(packageName)
    }

    /**
     * Returns null when there is no configuration and Unit otherwise; a group is enabled only if
     * it has at least one enabled device or scene.
     */
    open fun updateGroupEnabledStates(): Unit? {
        val groups = configuration?.configurationGroups ?: return null
        for (group: ConfigurationGroup in groups) {
            group.isEnabled = hasEnabledConfiguration(group.configurationGroupType)
        }
        return Unit
    }

    open fun reloadConfiguration() = viewModelScope.launch {
        configurationStateManager.updateConfiguration(packageName)
    }

    /**
     * Returns null if the group or its device list is missing; ids that a device does not contain
     * are skipped.
     */
    fun removeDevices(deviceIds: List<String>, groupType: ConfigurationGroupType): Unit? {
        val devices = getConfigurationGroup(groupType)?.devices ?: return null
        for (device: ConfigurationDevice in devices) {
            for (id: String in deviceIds) {
                if (!device.containsDevice(id)) continue
                device.removeDevice(id)
            }
        }
        return Unit
    }

    fun removeScenes(sceneIds: List<String>, groupType: ConfigurationGroupType) =
        getConfigurationGroup(groupType)?.removeScenes(sceneIds)

    /**
     * Restores only when activityId is non-null and non-empty; otherwise it does nothing.
     */
    open suspend fun sync() {
        if (activityId?.isNotEmpty() == true) {
            configurationStateManager.restoreLocation(
                packageName,
                activityId,
                groupType
            )
        }
    }

    fun setLocation(newLocationId: String) = viewModelScope.launch {
        // Set before the reset so the new id is visible to code that runs during it.
        locationId = newLocationId

        // An empty id skips the reset, but the subclass is still notified.
        if (newLocationId.isNotEmpty()) {
            configurationStateManager.resetConfigurationData(packageName, newLocationId)
        }

        onLocationChanged(newLocationId)
    }

    fun setSelectedModes(modes: Int) {
        configuration?.selectedModes = modes
    }

    fun setDeviceEnabled(deviceId: String, isEnabled: Boolean, groupType: ConfigurationGroupType) =
        configuration?.getConfigurationDeviceById(deviceId, groupType)?.run {
            // The device's own flag is then recomputed from all its settings; with two settings,
            // turning one off while the other stays on leaves the device enabled.
            getDeviceSetting(deviceId).isEnabled = isEnabled
            this.isEnabled = idAndSettings.values.any { it.isEnabled }
            // The hook receives the requested value, not whether the device's overall flag
            // changed.
            onEnabledChanged(isEnabled)
        }

    fun setSceneEnabled(sceneId: String, isEnabled: Boolean, groupType: ConfigurationGroupType) =
        getConfigurationSceneList(groupType).firstOrNull { it.id == sceneId }?.run {
            this.isEnabled = isEnabled
            onSceneEnabledChanged(sceneId, isEnabled)
        }

    open fun onEnabledChanged(hasChanged: Boolean) {}

    open fun onSceneEnabledChanged(sceneId: String, isEnabled: Boolean) {}

    abstract fun onLocationChanged(newLocationId: String)

    abstract fun onConfigurationUpdated()

    /**
     * Derived from packageName, so it can differ from groupType read from the saved state.
     */
    fun resolveConfigurationGroupType(): ConfigurationGroupType {
        return ConfigurationGroupType.fromPackageName(packageName)
    }

    fun getConfigurationDeviceByType(
        deviceType: DeviceType,
        groupType: ConfigurationGroupType
    ): ConfigurationDevice? {
        return configuration?.getConfigurationDeviceByType(deviceType, groupType)
    }

    fun getConfigurationDeviceById(
        deviceId: String,
        groupType: ConfigurationGroupType
    ): ConfigurationDevice? {
        return configuration?.getConfigurationDeviceById(deviceId, groupType)
    }

    fun getConfigurationDeviceList(
        groupType: ConfigurationGroupType
    ): List<ConfigurationDevice> {
        // An empty list stands in for a missing configuration, so callers can iterate without null
        // checks.
        return configuration?.getConfigurationDeviceList(groupType)
            ?: emptyList<ConfigurationDevice>()
    }

    fun getEnabledConfigurationDeviceList(
        groupType: ConfigurationGroupType
    ): List<ConfigurationDevice> {
        return configuration?.getEnabledConfigurationDeviceList(groupType)
            ?: emptyList<ConfigurationDevice>()
    }

    fun getEnabledConfigurationSceneList(
        groupType: ConfigurationGroupType
    ): List<ConfigurationScene> {
        return configuration?.getEnabledConfigurationSceneList(groupType)
            ?: emptyList<ConfigurationScene>()
    }

    fun getConfigurationSceneList(
        groupType: ConfigurationGroupType
    ): List<ConfigurationScene> {
        return configuration?.getConfigurationSceneList(groupType)
            ?: emptyList<ConfigurationScene>()
    }

    /**
     * True if the group has either an enabled device or an enabled scene.
     */
    fun hasEnabledConfiguration(configurationGroupType: ConfigurationGroupType): Boolean {
        val enabledDevices = getEnabledConfigurationDeviceList(configurationGroupType)
        return enabledDevices.isNotEmpty() ||
            getEnabledConfigurationSceneList(configurationGroupType).isNotEmpty()
    }

    fun getConfigurationGroup(
        groupType: ConfigurationGroupType
    ): ConfigurationGroup? {
        return configuration?.getConfigurationGroup(groupType)
    }
}
