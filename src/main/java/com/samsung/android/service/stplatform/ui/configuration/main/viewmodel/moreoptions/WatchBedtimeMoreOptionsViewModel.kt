/*
 * Builds the more-options screen state for the sleep-time group on watch devices and records
 * whether the watch sleep screen has been shown. Refreshes go from updateMoreOptionsState to a
 * coroutine that makes one summary string per enabled device and publishes them as a Loaded
 * MoreOptionsEvent in mutableState. The shown flag lives in a JSON map kept under one preference
 * key, with entries keyed by package name plus a group type name. Reading and marking the flag
 * build that key the same way, so both must change together.
 */
package com.samsung.android.service.stplatform.ui.configuration.main.viewmodel.moreoptions

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.logging.RegistryHolder
import app.preferences.keys.AppPreferenceKeys
import app.preferences.keys.PreferencesRepository
import app.support.JsonStoreUtils
import com.samsung.android.service.stplatform.data.repository.impl.PreferencesRepositoryImpl
import com.samsung.android.service.stplatform.domain.usecase.configuration.ConfigurationResourceUseCase
import com.samsung.android.service.stplatform.entity.common.CapabilityType
import com.samsung.android.service.stplatform.entity.common.CommandInfo
import com.samsung.android.service.stplatform.entity.common.CommandType
import com.samsung.android.service.stplatform.entity.common.ConfigurationGroupType
import com.samsung.android.service.stplatform.entity.common.DeviceType
import com.samsung.android.service.stplatform.entity.configuration.ConfigurationDevice
import com.samsung.android.service.stplatform.entity.constants.PackageName
import com.samsung.android.service.stplatform.ui.common.viewmodel.ConfigurationParams
import com.samsung.android.service.stplatform.ui.common.viewmodel.ConfigurationStateManager
import com.samsung.android.service.stplatform.ui.common.viewmodel.Loaded
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class WatchBedtimeMoreOptionsViewModel(
    state: SavedStateHandle,
    context: Context,
    configurationStateManager: ConfigurationStateManager,
    preferencesRepository: PreferencesRepository,
    private val getConfigurationResourceUseCase: ConfigurationResourceUseCase,
    activityDataHolder: ConfigurationParams,
) : MoreOptionsBaseViewModel(
    state,
    context,
    configurationStateManager,
    preferencesRepository,
    activityDataHolder,
) {
    init {
        // syncLocation and observeConfiguration run in this one coroutine, so observing starts
        // only after the suspending syncLocation returns.
        viewModelScope.launch {
            syncLocation()
            observeConfiguration()
        }
    }

    /**
     * Only enabled SleepTime devices count, and each gives one string. joinToString uses ", ", so
     * empty summaries still leave separators: "A" and "" join to "A, ".
     */
    private suspend fun updateWatchSleepSummary() {
        val deviceList =
            getConfigurationDeviceList(ConfigurationGroupType.SleepTime).filter { it.isEnabled }

        val devices = deviceList.map { device -> createSummaryForDevice(device) }
        val description = devices.joinToString()
        RegistryHolder.logger.log("Watch summary  : $description")
        // Passing null makes the check read the stored history itself.
        val isWatchSleepScreenShown = isWatchSleepScreenShown(null)
        // When configuration is null, both the location flag and alarmDismissedSelected are false.
        // alarmDismissedSelected is true only when selectedModes is exactly 1.
        mutableState.value =
            Loaded(
                value =
                MoreOptionsEvent(
                    watchSummary = description,
                    locationRestrictionEnabled = configuration?.isLocationModeEnabled ?: false,
                    isWatchScreenShown = isWatchSleepScreenShown,
                    alarmDismissedSelected = configuration?.selectedModes == 1,
                ),
            )
    }

    override fun updateMoreOptionsState() {
        RegistryHolder.logger.log("updateMoreOptionsState")
        updateWatchPreference()
    }

    /**
     * Gives "" when the device has no enabled settings. Otherwise the plural form is picked by the
     * count of enabled settings: three settings pick the form for 3.
     */
    private suspend fun createSummaryForDevice(device: ConfigurationDevice): String {
        val deviceType = DeviceType.fromName(device.type)
        val deviceSettings = device.getEnabledDeviceSettings()
        val actionIds = deviceSettings.map { it.actionId }
        if (deviceSettings.isEmpty() || actionIds.isEmpty()) {
            return ""
        }
        val actionId = actionIds[0]

        val verbContext =
            when {
                // With more than one action id this returns from the whole function, so the
                // emptiness check below is skipped.
                actionIds.size > 1 -> {
                    val res = context.resources
                    val idResHolder =
                        getConfigurationResourceUseCase.getConfigurationResources(
                            packageName,
                            deviceType.name,
                        )
                    return res.getQuantityString(
                        idResHolder.getInt("descriptionResId2"),
                        deviceSettings.size,
                    )
                }
                // Only the first action id is looked at. Commands of the first custom-text or
                // audio notification capability are added before those of the Switch capability,
                // so a selected notification command wins over a selected switch command.
                actionId.isNotEmpty() -> {
                    val enabledCommandInfo = mutableListOf<CommandInfo>()
                    enabledCommandInfo.addAll(
                        device
                            .getConfigurationCapabilities(actionId)
                            .firstOrNull {
                                it.capabilityType == CapabilityType.CustomTextNotification ||
                                    it.capabilityType == CapabilityType.AudioNotification
                            }?.commandInfoList
                            ?: emptyList(),
                    )
                    enabledCommandInfo.addAll(
                        device
                            .getConfigurationCapabilities(actionId)
                            .firstOrNull { it.capabilityType == CapabilityType.Switch }
                            ?.commandInfoList
                            ?: emptyList(),
                    )

                    val selectedCommandInfo = enabledCommandInfo.firstOrNull { it.isSelected }
                    // This branch never gives an empty string. It yields either the selected
                    // command type's ordinal or the CommandPerIndividualDevices ordinal when none
                    // is selected.
                    selectedCommandInfo?.commandType?.ordinal?.toString()
                        ?: COMMAND_PER_INDIVIDUAL_DEVICES
                }
                else -> {
                    ""
                }
            }
        // Empty only when the single action id is itself an empty string.
        if (verbContext.isEmpty()) {
            return ""
        }
        val res = context.resources
        // The resource lookup matches the multi-action branch; only the count passed to
        // getQuantityString decides the wording.
        val idResHolder =
            getConfigurationResourceUseCase.getConfigurationResources(
                packageName,
                deviceType.name,
            )
        return res.getQuantityString(idResHolder.getInt("descriptionResId2"), deviceSettings.size)
    }

    /**
     * A non-null value is parsed as the raw history JSON. With null, the stored preference is read
     * and defaults to "". The result is true only when the entry's text parses as true under
     * toBoolean, which ignores case. A missing entry gives false.
     */
    private suspend fun isWatchSleepScreenShown(value: String?): Boolean {
        // The repository must be a PreferencesRepositoryImpl, or the cast throws.
        val historyString =
            value
                ?: (preferencesRepository as PreferencesRepositoryImpl)
                    .getValue(AppPreferenceKeys.watchSleepDetectionScreenShownKey, "")
                    .first()
        val deviceType = ConfigurationGroupType.SleepTime
        // The clock app keeps a flag per group type; other packages share the NotDefined entry
        val jsonKey =
            if (PackageName.CLOCK.getFullName() == packageName) {
                // The package name and the group type name are joined with no separator.
                packageName + deviceType.groupTypeName
            } else {
                packageName + ConfigurationGroupType.NotDefined.groupTypeName
            }
        val history = JsonStoreUtils.parseToMap(historyString)
        return history[jsonKey]?.toBoolean() ?: false
    }

    /**
     * The history is read once and passed to the check, so the check and the write use the same
     * snapshot. The write happens only when the flag is not already true.
     */
    fun markWatchSleepScreenShown() {
        viewModelScope.launch {
            val historyString =
                (preferencesRepository as PreferencesRepositoryImpl)
                    .getValue(AppPreferenceKeys.watchSleepDetectionScreenShownKey, "")
                    .first()
            val isAlreadyPresent = isWatchSleepScreenShown(historyString)
            if (!isAlreadyPresent) {
                val deviceType = ConfigurationGroupType.SleepTime
                // This key must match the one built in isWatchSleepScreenShown, or the stored flag
                // would never be read back.
                val jsonKey =
                    if (PackageName.CLOCK.getFullName() == packageName) {
                        packageName + deviceType.groupTypeName
                    } else {
                        packageName + ConfigurationGroupType.NotDefined.groupTypeName
                    }
                val newHistory =
                    JsonStoreUtils.putValue(
                        historyString,
                        subKey = jsonKey,
                        value = true.toString(),
                    )
                (preferencesRepository as PreferencesRepositoryImpl).setValue(
                    AppPreferenceKeys.watchSleepDetectionScreenShownKey,
                    newHistory,
                )
            }
        }
    }

    /**
     * Each call launches its own coroutine. If calls overlap, whichever finishes last sets the
     * state.
     */
    private fun updateWatchPreference() {
        viewModelScope.launch {
            updateWatchSleepSummary()
        }
    }

    companion object {
        /**
         * The fallback value is an enum ordinal as text, so reordering CommandType changes it.
         */
        val COMMAND_PER_INDIVIDUAL_DEVICES = CommandType.CommandPerIndividualDevices.ordinal.toString()
    }
}
