/*
 * Keeps the more-options screen state for a configuration and publishes it as a Loaded
 * MoreOptionsEvent on uiState. A configuration update copies the location-mode flag into a local
 * field and republishes. A location change turns location restriction off without sending an
 * event. updateLocationRestrictionValue writes the flag into both the configuration and the local
 * field, optionally sends a logging event, and then republishes. It does nothing at all while
 * configuration is null. Subclasses may override updateMoreOptionsState to publish a different
 * state.
 */
package com.samsung.android.service.stplatform.ui.configuration.main.viewmodel.moreoptions

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import com.samsung.android.service.stplatform.ui.common.viewmodel.BaseViewModel
import com.samsung.android.service.stplatform.ui.common.viewmodel.ColorTemperatureViewModel
import com.samsung.android.service.stplatform.ui.common.viewmodel.ConfigurationBaseViewModel
import com.samsung.android.service.stplatform.ui.common.viewmodel.ConfigurationParams
import com.samsung.android.service.stplatform.ui.common.viewmodel.ConfigurationStateManager
import com.samsung.android.service.stplatform.ui.common.viewmodel.Loaded
import com.samsung.android.service.stplatform.util.SalogInitializer
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import app.logging.Logger
import app.menu.DeviceMenuLogger
import app.menu.LocationEventRegistry
import app.preferences.keys.PreferencesRepository

open class MoreOptionsBaseViewModel(
    state: SavedStateHandle,
    context: Context,
    configurationStateManager: ConfigurationStateManager,
    preferencesRepository: PreferencesRepository,
    activityDataHolder: ConfigurationParams,
) : ConfigurationBaseViewModel(
    state,
    context,
    configurationStateManager,
    preferencesRepository,
    activityDataHolder,
) {
    /**
     * Protected so subclasses can publish into it; it holds ColorTemperatureViewModel.INSTANCE
     * until the first updateMoreOptionsState.
     */
    protected val mutableState = MutableStateFlow<BaseViewModel>(ColorTemperatureViewModel.INSTANCE)
    val uiState = mutableState.asStateFlow()

    /**
     * Mirrors configuration.isLocationModeEnabled, and reads false until the first configuration
     * update.
     */
    private var locationRestrictionEnabled: Boolean = false

    override fun onConfigurationUpdated() {
        Logger.debug("onConfigurationUpdated, selectedModes: ${configuration?.selectedModes}")
        // A null configuration or flag reads as false.
        locationRestrictionEnabled = configuration?.isLocationModeEnabled ?: false

        updateMoreOptionsState()
    }

    override fun onLocationChanged(locationId: String) {
        Logger.debug("onLocationChanged, locationId: $locationId")
        // sendIp is false here, so a location switch resets the restriction without sending an
        // event.
        updateLocationRestrictionValue(false, false)
    }

    fun updateLocationRestrictionValue(
        value: Boolean,
        sendIp: Boolean,
    ) {
        Logger.debug("updateLocationRestrictionValue: value: $value")
        configuration?.let {
            it.isLocationModeEnabled = value
            locationRestrictionEnabled = value

            if (sendIp) {
                val context = context
                val packageName = packageName
                val configType = configurationGroupType
                val screenResId = DeviceMenuLogger.getScreenResId(packageName, configType)
                val locationResId = LocationEventRegistry.getLocationEventId(configType, packageName, false)
                // The event value is 1 when restriction is turned on and 0 when it is turned off.
                val locationRestrictionUsed = if (value) 1L else 0L

                // Either lookup returning -1 skips only the event; the configuration and the state
                // are still updated below.
                if (screenResId != -1 && locationResId != -1) {
                    val screenId = context.getString(screenResId)
                    val locationVal = context.getString(locationResId)
                    SalogInitializer.sendEvent(screenId, locationVal, locationRestrictionUsed)
                }
            }

            // Runs inside let, so the state is republished only when a configuration exists.
            updateMoreOptionsState()
        }
    }

    open fun updateMoreOptionsState() {
        Logger.debug("updateMoreOptionsState")
        // watchSummary and isWatchScreenShown are fixed values here. Alarm dismissed means
        // selectedModes == 1, and a null configuration reads as off.
        mutableState.value =
            Loaded(
                MoreOptionsEvent(
                    watchSummary = "",
                    alarmDismissedSelected = configuration?.selectedModes == 1,
                    isWatchScreenShown = false,
                    locationRestrictionEnabled = locationRestrictionEnabled,
                ),
            )
    }
}
