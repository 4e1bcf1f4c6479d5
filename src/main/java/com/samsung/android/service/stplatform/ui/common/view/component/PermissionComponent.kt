/*
 * Base class for settings components that take the user through permission and location checks
 * with a PermissionStateMachine. On construction it registers three activity-result launchers on
 * the parent fragment, each routed through PermissionResultCallback with a type tag. It also
 * watches the view model's uiState, so a loaded geolocation event fires locationCallback.
 * doPermissionCheck waits for the view model's gpsState to load, then creates or updates the state
 * machine and moves it to the start state. saveState and restoreState carry the machine's state
 * and the selected location across recreation in a Bundle.
 */
package com.samsung.android.service.stplatform.ui.common.view.component

import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.preference.PreferenceFragmentCompat
import com.samsung.android.service.stplatform.ui.common.viewmodel.common.GeolocationEvent
import com.samsung.android.service.stplatform.ui.common.view.dialog.ShowLoadingDialog
import com.samsung.android.service.stplatform.ui.common.view.permission.PermissionCallback
import com.samsung.android.service.stplatform.ui.common.view.permission.PermissionStateMachine
import com.samsung.android.service.stplatform.ui.common.viewmodel.Loaded
import com.samsung.android.service.stplatform.ui.common.viewmodel.common.PermissionViewModel
import app.logging.RegistryHolder

abstract class PermissionComponent(
    val stateMachineType: Int,
    parentFragment: PreferenceFragmentCompat,
) : PreferenceBaseComponent(parentFragment) {
    /**
     * Created on first use by updateStateMachine. Reading it before then throws
     * UninitializedPropertyAccessException, which is why callers check isStateMachineInitialized
     * first.
     */
    lateinit var permissionStateMachine: PermissionStateMachine
    /**
     * Called only from the uiState observer, and only with true, when a loaded event reports a
     * geolocation.
     */
    var locationCallback: ((Boolean) -> Unit)? = null
    /**
     * Filled by restoreState, where -1 means nothing was saved.
     */
    var currentState = 0

    /**
     * Scoped to the parent fragment, so all components built on the same fragment share one view
     * model instance.
     */
    val permissionViewModel: PermissionViewModel by parentFragment.viewModels()

    /**
     * An empty string means no location is selected, and isLocationGranted treats that as granted.
     */
    var locationId = ""

    /**
     * The default does nothing. Override this or getStateCallback to react to state machine
     * results.
     */
    open val resultListener: PermissionCallback = PermissionCallback { }

    init {
        observeStateOnStarted(
            permissionViewModel.uiState,
        ) { geolocationState ->
            RegistryHolder.logger.debug("geolocationState: $geolocationState")
            // The cast assumes every Loaded value on uiState carries a GeolocationEvent.
            if (geolocationState is Loaded<*> && (geolocationState.value as GeolocationEvent).hasGeolocation) {
                locationCallback?.invoke(true)
            }
        }
    }

    /**
     * Launchers are registered during construction because registerForActivityResult must be
     * called before the fragment reaches STARTED, so this component must be built early. Results
     * tagged 0 and 1 end in onActivityResult, and results tagged 2 end in a permission-result
     * dispatch.
     */
    val settingsLauncher: ActivityResultLauncher<androidx.activity.result.IntentSenderRequest> =
        parentFragment.registerForActivityResult(
            ActivityResultContracts.StartIntentSenderForResult(),
            PermissionResultCallback(this, 0) as androidx.activity.result.ActivityResultCallback<androidx.activity.result.ActivityResult>,
        )
    val gpsSettingsLauncher: ActivityResultLauncher<android.content.Intent> =
        parentFragment.registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            PermissionResultCallback(this, 1) as androidx.activity.result.ActivityResultCallback<androidx.activity.result.ActivityResult>,
        )
    val permissionLauncher: ActivityResultLauncher<Array<String>> =
        parentFragment.registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions(),
            PermissionResultCallback(this, 2) as androidx.activity.result.ActivityResultCallback<Map<String, Boolean>>,
        )

    /**
     * Built from the host activity at construction, so the fragment must already be attached.
     */
    val dialogHelper = ShowLoadingDialog(parentFragment.requireActivity())

    /**
     * Each call launches another collector on gpsState in the fragment's lifecycle scope. On every
     * Loaded emission, that collector reapplies the location and device type and transitions to
     * startState. Other states are ignored.
     */
    fun doPermissionCheck(
        startState: Int = 0,
        locationId: String = "",
        deviceType: String = "",
    ) {
        RegistryHolder.logger.debug("locationID $locationId, deviceType = $deviceType")
        // Stored here so that saveState can write the selection even before the machine exists.
        this.locationId = locationId
        collectLatest(permissionViewModel.gpsState) { gpsAlwaysShownState ->
            RegistryHolder.logger.debug("gpsAlwaysShownState: $gpsAlwaysShownState")
            when (gpsAlwaysShownState) {
                is Loaded<*> -> {
                    updateStateMachine(locationId, stateMachineType, deviceType)
                    permissionStateMachine.transitionTo(startState)
                }
                else -> {}
            }
        }
    }

    open fun getStateCallback(): PermissionCallback = resultListener

    val viewModelForState: PermissionViewModel
        get() = permissionViewModel

    /**
     * Results from both launchers arrive here and are dispatched as kind 2 with the raw
     * resultCode. Results that come in before the machine exists are dropped.
     */
    fun onActivityResult(result: ActivityResult) {
        RegistryHolder.logger.info("Activity Result Received ${result.resultCode}")
        if (isStateMachineInitialized()) {
            permissionStateMachine.dispatchResult(
                2,
                result.resultCode,
            )
        }
    }

    /**
     * Creates the machine once. Later calls only change its location and device type, leaving its
     * state, type and callback as they were.
     */
    fun updateStateMachine(
        locationID: String,
        stateMachineType: Int,
        deviceType: String,
    ) {
        RegistryHolder.logger.debug("stateMachineType $stateMachineType, location ID $locationID")
        if (isStateMachineInitialized()) {
            RegistryHolder.logger.debug("locationId is update to $locationID")
            permissionStateMachine.locationId = locationID
            RegistryHolder.logger.debug("deviceType is update to $deviceType")
            permissionStateMachine.deviceType = deviceType
        } else {
            permissionStateMachine =
                PermissionStateMachine(
                    this,
                    locationID,
                    deviceType,
                    stateMachineType,
                )
            // getStateCallback is read only here, so an override must be ready when the machine is
            // first created.
            permissionStateMachine.stateCallback = getStateCallback()
        }
    }

    /**
     * For example, "" returns true without checking the map. An id that is missing from
     * locationInfoMap, or mapped to false, returns false.
     */
    fun isLocationGranted(locationId: String): Boolean =
        locationId == "" ||
            permissionViewModel.locationInfoMap[locationId] == true

    fun isStateMachineInitialized() = ::permissionStateMachine.isInitialized

    open fun restoreState(savedState: Bundle) {
        // A missing key yields -1, meaning there is nothing to restore.
        currentState = savedState.getInt("state", -1)
        // Type 2 always restores, starting at 0 when no state was saved.
        if (stateMachineType == 2 &&
            currentState == -1
        ) {
            currentState = 0
        }
        if (currentState == -1) {
            return
        }
        // Keeps the current locationId if the bundle has no value for the key.
        locationId = savedState.getString("selected_location", locationId)
        if (!isStateMachineInitialized()) {
            // For types other than 2, a machine with an empty device type is created here but is
            // not moved to the saved state.
            updateStateMachine(locationId, stateMachineType, "")
        }
        // State machine type 2 resumes the check from the restored state
        if (stateMachineType == 2) {
            if (isStateMachineInitialized()) {
                permissionStateMachine.currentState = currentState
                permissionStateMachine.locationId = locationId
                // The device type passed here is empty, and a new collector re-enters currentState
                // once gpsState loads.
                doPermissionCheck(currentState, locationId)
            }
        }
    }

    /**
     * Writes nothing when no machine exists, so restoreState later reads -1 unless the type is 2.
     */
    open fun saveState(bundle: Bundle) {
        if (!isStateMachineInitialized()) {
            RegistryHolder.logger.info(" current State machine is not initialized")
            return
        }
        RegistryHolder.logger.info(" current State + ${permissionStateMachine.currentState}")
        bundle.putInt("state_machine_type", permissionStateMachine.requestType)
        bundle.putInt("state", permissionStateMachine.currentState)
        bundle.putString("selected_location", locationId)
    }
}
