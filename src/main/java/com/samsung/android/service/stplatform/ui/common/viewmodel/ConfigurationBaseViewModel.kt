/*
 * Base view model for configuration screens. It reads the package name and group type from saved
 * state, failing fast if either is missing, and holds the current configuration. Device and scene
 * queries treat a null configuration as empty. Location changes and reloads are launched in
 * viewModelScope, while syncLocation is a suspend call that restores the location from the
 * activity data only when one is present. Toggling a device setting recomputes the device's own
 * enabled flag before notifying subclasses through onDeviceEnabledChanged.
 */
package com.samsung.android.service.stplatform.ui.common.viewmodel

import android.content.Context

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import app.preferences.keys.PreferencesRepository

import com.samsung.android.service.stplatform.domain.usecase.configuration.ConfigurationEncoder
import com.samsung.android.service.stplatform.entity.common.ConfigurationGroupType
import com.samsung.android.service.stplatform.entity.common.DeviceType
import com.samsung.android.service.stplatform.entity.configuration.Configuration
import com.samsung.android.service.stplatform.entity.configuration.ConfigurationDevice
import com.samsung.android.service.stplatform.entity.configuration.ConfigurationScene

import kotlinx.coroutines.launch

abstract class ConfigurationBaseViewModel(
    savedStateHandle: SavedStateHandle,
    val context: Context,
    val configurationStateManager: ConfigurationStateManager,
    val preferencesRepository: PreferencesRepository,
    val activityDataHolder: ConfigurationParams,
) : ViewModel() {

    /**
     * checkNotNull throws IllegalStateException with "Wrong arguments" when the key is absent, so
     * construction fails rather than continuing without a package.
     */
    val packageName =
        checkNotNull(savedStateHandle.get<String>("package_name")) { "Wrong arguments" }

    val configurationGroupType =
        checkNotNull(
            savedStateHandle.get<ConfigurationGroupType>("configuration_group_type"),
        ) { "Wrong arguments" }

    val locationId: String? = activityDataHolder.description

    var pendingLocationId: String = ""

    var configuration: Configuration? = null

    fun observeConfiguration() {
        viewModelScope.launch {
            observeConfigurationStates()
        }
    }

    fun reloadConfiguration() = viewModelScope.launch {
        reloadConfigurationState()
    }

    /**
     * Restores the location taken from the activity data, if there is one.
     */
    suspend fun syncLocation() {
        if (!locationId.isNullOrEmpty()) {
            configurationStateManager.restoreLocation(
                packageName,
                locationId,
                configurationGroupType,
            )
        }
    }

    fun setLocation(newLocationId: String) {
        viewModelScope.launch {
            setLocationState(newLocationId)
        }
    }

    fun findDeviceByType(
        deviceType: DeviceType,
        groupType: ConfigurationGroupType,
    ): ConfigurationDevice? {
        return configuration?.getConfigurationDeviceByType(deviceType, groupType)
    }

    fun getConfigurationDeviceList(
        groupType: ConfigurationGroupType,
    ): List<ConfigurationDevice> {
        return configuration?.getConfigurationDeviceList(groupType)
            ?: emptyList()
    }

    fun getEnabledSceneList(
        groupType: ConfigurationGroupType,
    ): List<ConfigurationScene> {
        return configuration?.getEnabledConfigurationSceneList(groupType)
            ?: emptyList()
    }


    /**
     * Encodes this package's entry from the state manager's map, and returns an empty string when
     * the map has no entry for the package.
     */
    fun getPackageLabel(): String {
        return configurationStateManager.configurationMap[packageName]
            ?.let { ConfigurationEncoder.encodeConfiguration(packageName, it) }
            ?: ""
    }


    /**
     * True if the group has at least one enabled device or enabled scene. A null configuration
     * makes both checks false.
     */
    fun hasEnabledConfiguration(configurationGroupType: ConfigurationGroupType): Boolean {
        return !configuration?.getEnabledConfigurationDeviceList(configurationGroupType)
            .isNullOrEmpty() || getEnabledSceneList(configurationGroupType).isNotEmpty()
    }

    /**
     * Recomputes each group's isEnabled from its current devices and scenes. It does nothing while
     * configuration is null.
     */
    fun updateGroupEnabledStates() {
        configuration?.configurationGroups?.forEach { group ->
            group.isEnabled = hasEnabledConfiguration(group.configurationGroupType)
        }
    }

    abstract fun onConfigurationUpdated();

    open fun onLocationChanged(locationId: String) {
    }


    fun updateDeviceEnabled(
        groupType: ConfigurationGroupType,
        deviceId: String,
        checked: Boolean,
    ) {
        // Returns silently when there is no configuration or no device with this id in the group,
        // so the subclass hook is not called.
        val foundDevice = configuration?.getConfigurationDeviceById(deviceId, groupType) ?: return
        foundDevice.getDeviceSetting(deviceId).apply {
            isEnabled = checked
        }
        // A device stays enabled while any of its settings is enabled. For example, with settings
        // a and b both on, unchecking a leaves the device enabled; only unchecking both turns it
        // off.
        foundDevice.isEnabled = foundDevice.idAndSettings.values.any { it.isEnabled }

        onDeviceEnabledChanged(deviceId, checked)
    }

    open fun onDeviceEnabledChanged(deviceId: String, checked: Boolean) {
    }

}
