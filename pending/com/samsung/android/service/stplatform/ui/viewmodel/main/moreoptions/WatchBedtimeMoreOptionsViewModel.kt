/*
 * Builds the state for a watch sleep options screen from configuration data and a stored-data
 * preference string. On creation it calls sync and then observeConfiguration in one coroutine.
 * When the base class asks for a state update, it summarizes the enabled devices of the SleepTime
 * group and publishes a Success state with that summary, a shown flag and the location-mode
 * status. The shown flag lives inside one stored-data string under a key built from packageName
 * and SleepTime. applySelectedModes turns the enabled BedTime and SleepTime groups into a mode
 * index for the base class.
 */
package com.samsung.android.service.stplatform.ui.viewmodel.main.moreoptions

import android.annotation.SuppressLint
import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.samsung.android.service.stplatform.domain.usecase.configuration.GetConfigurationResourceUseCase
import com.samsung.android.service.stplatform.entity.common.CapabilityType
import com.samsung.android.service.stplatform.entity.common.CommandInfo
import com.samsung.android.service.stplatform.entity.common.CommandType
import com.samsung.android.service.stplatform.entity.common.ConfigurationGroupType
import com.samsung.android.service.stplatform.entity.common.DeviceType
import com.samsung.android.service.stplatform.entity.configuration.ConfigurationCapability
import com.samsung.android.service.stplatform.entity.configuration.ConfigurationDevice
import com.samsung.android.service.stplatform.ui.viewmodel.main.ConfigurationStateManager
import configuration.ConfigurationKeyBuilder
import holder.ActivityDataHolder
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import app.logging.Logger
import preferences.PreferencesRepository
import preferences.PreferencesRepository.PolicyKeys
import storage.StoredDataParser
import viewstate.ViewState

/**
 * Keeps preferencesRepository and the resource use case for itself and passes the rest, including
 * the Context, to the base class.
 */
@SuppressLint("StaticFieldLeak")
class WatchBedtimeMoreOptionsViewModel(
    state: SavedStateHandle,
    context: Context,
    configurationStateManager: ConfigurationStateManager,
    private val preferencesRepository: PreferencesRepository,
    private val getConfigurationResourceUseCase: GetConfigurationResourceUseCase,
    activityDataHolder: ActivityDataHolder
) : MoreOptionsBaseViewModel(state, context, configurationStateManager, preferencesRepository, activityDataHolder) {

    init {
        // Both calls run in order inside the same coroutine, so observeConfiguration is not
        // reached until sync returns.
        viewModelScope.launch {
            sync()
            observeConfiguration()
        }
    }

    /**
     * Returns at once, because the summary is built and the state published in a launched
     * coroutine.
     */
    override fun updateMoreOptionsState() {
        Logger.log("updateMoreOptionsState")
        updateWatchPreference()
    }

    /**
     * Returns "" when the device has no enabled settings. Otherwise it returns the plural resource
     * named by "descriptionResId2" in the device type's bundle, using the number of enabled
     * settings as the count. For example, three settings give the quantity string for 3. With a
     * single action, "" is returned only when its selected-command key is empty.
     */
    private suspend fun createSummaryForDevice(device: ConfigurationDevice): String {
        val deviceType = DeviceType.fromType(device.type)
        val configurationObjectList = device.enabledDeviceSettings
        val actionIds = configurationObjectList.map { it.actionId }
        if (configurationObjectList.isEmpty() || actionIds.isEmpty()) return ""

        return if (actionIds.size > 1) {
            context.resources.getQuantityString(
                getConfigurationResourceUseCase.buildResourceBundle(packageName, deviceType.name).getInt("descriptionResId2"),
                configurationObjectList.size
            )
        } else {
            val selectedCommandTypeKey = getSelectedCommandTypeKey(device, actionIds[0])
            if (selectedCommandTypeKey.isEmpty()) {
                ""
            } else {
                context.resources.getQuantityString(
                    getConfigurationResourceUseCase.buildResourceBundle(packageName, deviceType.name).getInt("descriptionResId2"),
                    configurationObjectList.size
                )
            }
        }
    }

    private fun getCapabilitiesForAction(device: ConfigurationDevice, actionId: String) =
        device.getConfigurationCapabilities(actionId)

    /**
     * Gathers command infos from the notification capability first and then the switch capability,
     * and the first selected one wins. It returns that command's CommandType ordinal as text, or
     * the CommandPerIndividualDevices ordinal when nothing is selected. So it is empty only for an
     * empty actionId.
     */
    private fun getSelectedCommandTypeKey(device: ConfigurationDevice, actionId: String): String {
        if (actionId.isEmpty()) return ""

        val list = arrayListOf<CommandInfo>()
        list.addAll(findNotificationCapability(getCapabilitiesForAction(device, actionId))?.commandInfoList ?: listOf())
        list.addAll(findSwitchCapability(getCapabilitiesForAction(device, actionId))?.commandInfoList ?: listOf())
        val selectedCommand = list.firstOrNull { it.isSelected }
        val commandType = selectedCommand?.commandType
        return commandType?.ordinal?.toString() ?: commandPerIndividualDevicesOrdinal
    }

    /**
     * Either notification kind matches, and the earliest one in the list is taken. The result is
     * null when there is none.
     */
    private fun findNotificationCapability(
        configurationCapabilityList: List<ConfigurationCapability>
    ): ConfigurationCapability? {
        return configurationCapabilityList.firstOrNull {
            it.capabilityType == CapabilityType.CustomTextNotification ||
                    it.capabilityType == CapabilityType.AudioNotification
        }
    }

    private fun findSwitchCapability(
        configurationCapabilityList: List<ConfigurationCapability>
    ): ConfigurationCapability? {
        return configurationCapabilityList.firstOrNull {
            it.capabilityType == CapabilityType.Switch
        }
    }

    /**
     * The caller can pass a snapshot of the stored data to avoid a second read; otherwise the
     * first emitted value is used, with "" as the default. A missing key reads as false.
     */
    private suspend fun isWatchSleepScreenShown(storedData: String? = null): Boolean {
        val data = storedData ?: preferencesRepository.observeValue(PolicyKeys.storedDataKey(), "").first()
        val key = ConfigurationKeyBuilder.build(packageName, ConfigurationGroupType.SleepTime)
        return StoredDataParser.isEnabled(data, key, false)
    }

    /**
     * Reads the stored data once and uses that snapshot for both the check and the update, so the
     * flag is written only when it is not already set.
     */
    fun markWatchSleepScreenShown() {
        viewModelScope.launch {
            val current = preferencesRepository.observeValue(PolicyKeys.storedDataKey(), "").first()
            if (isWatchSleepScreenShown(current).not()) {
                saveWatchSleepScreenShown(current)
            }
        }
    }

    /**
     * The mode index is -1 when only BedTime is enabled and 3 whenever SleepTime is enabled,
     * whether or not BedTime is. It is 4 when neither is enabled or when shouldGetWatchPreference
     * is false. For example, BedTime and SleepTime both enabled gives 3.
     */
    fun setSelectedModes(
        shouldGetWatchPreference: Boolean,
        isBedTimeEnabled: Boolean,
        isSleepTimeEnabled: Boolean
    ) {
        Logger.log("setSelectedModes $shouldGetWatchPreference")
        if (shouldGetWatchPreference) {
            when {
                isBedTimeEnabled && !isSleepTimeEnabled ->
                    super.setSelectedModes(-1)

                isSleepTimeEnabled ->
                    super.setSelectedModes(3)
                else ->
                    super.setSelectedModes(4)
            }
        } else {
            super.setSelectedModes(4)
        }
    }

    fun applySelectedModes(shouldGetWatchPreference: Boolean) {
        // Null groups count as an empty list. Because disabled groups are filtered out first, each
        // flag is true only if an enabled group of that type exists.
        val configurationGroups = (this.configurationGroups ?: listOf()).filter { it.isEnabled }
        var isBedTimeEnabled = false
        var isSleepTimeEnabled = false
        configurationGroups.forEach {
            if (it.configurationGroupType == ConfigurationGroupType.BedTime) isBedTimeEnabled = it.isEnabled
            if (it.configurationGroupType == ConfigurationGroupType.SleepTime) isSleepTimeEnabled = it.isEnabled
        }
        setSelectedModes(
            shouldGetWatchPreference,
            isBedTimeEnabled,
            isSleepTimeEnabled
        )
    }

    /**
     * Writes "true" under the SleepTime key into the full stored-data string and saves the whole
     * string back.
     */
    private suspend fun saveWatchSleepScreenShown(current: String) {
        val key = ConfigurationKeyBuilder.build(packageName, ConfigurationGroupType.SleepTime)
        val updatedWatchSleepScreenShown = StoredDataParser.updateValue(currentData = current, key = key, value = "true")
        preferencesRepository.saveValue(PolicyKeys.storedDataKey(), updatedWatchSleepScreenShown)
    }

    /**
     * Publishes the base class's stored location id to the shared activity holder.
     */
    fun notifyMoreOptionsChanged() {
        activityDataHolder.setLocationId(storedLocationId)
    }

    private fun updateWatchPreference() {
        viewModelScope.launch {
            updateWatchSleepSummary()
        }
    }

    private suspend fun updateWatchSleepSummary() {
        // joinToString uses ", " as its separator, and devices whose summary is "" still add an
        // entry. For example, summaries "A" and "" join to "A, ".
        val summary = getConfigurationDeviceList(ConfigurationGroupType.SleepTime)
            .filter { it.isEnabled }
            .map { createSummaryForDevice(it) }
            .joinToString()
        Logger.log("Watch summary  : $summary")

        // isLocationEnabled is always false in this state, and the shown flag is read fresh from
        // preferences.
        _uiState.value = ViewState.Success(
            ExecutionRequest(
                isLocationEnabled = false,
                isWatchSleepScreenShown = isWatchSleepScreenShown(),
                watchSleepSummary = summary,
                isLocationModeOptionChecked = isLocationModeEnabled()
            )
        )
    }

    companion object {
        /**
         * This is the fallback key used when no command is selected.
         */
        private val commandPerIndividualDevicesOrdinal =
            CommandType.CommandPerIndividualDevices.ordinal.toString()
    }
}
