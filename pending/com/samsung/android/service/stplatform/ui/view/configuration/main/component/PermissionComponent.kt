/*
 * Runs a PermissionStateMachine from inside a preference component and acts as its PermissionHost,
 * supplying the activity, dialog, result launchers and view-model location data. doPermissionCheck
 * creates the machine on first use, or otherwise updates its location and device type, and then
 * starts a check. Results from the two launchers go back into the machine through handleResult.
 * onSaveInstanceState stores the machine's state and the location id, and onCreate reads them
 * back, resuming the check only for machine type 2. A successful location emission whose data is
 * enabled calls the geolocation listener with true.
 */
package com.samsung.android.service.stplatform.ui.view.configuration.main.component

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.preference.PreferenceFragmentCompat
import com.samsung.android.service.stplatform.ui.common.view.component.PreferenceBaseComponent
import com.samsung.android.service.stplatform.ui.view.configuration.permission.PermissionHost
import com.samsung.android.service.stplatform.ui.view.configuration.permission.PermissionStateMachine
import com.samsung.android.service.stplatform.ui.view.widget.dialog.PermissionDialog
import com.samsung.android.service.stplatform.ui.viewmodel.common.PermissionViewModel
import app.logging.Logger
import w6.ViewState

abstract class PermissionComponent(
    private val stateMachineType: Int,
    parentFragment: PreferenceFragmentCompat
) : PreferenceBaseComponent(parentFragment), PermissionHost {

    /**
     * Created by the first initStateMachine call. The launcher callbacks use it directly, so a
     * check must have started before any result arrives.
     */
    private lateinit var permissionStateMachine: PermissionStateMachine

    private var state = 0
    private var deviceType: String = ""
    /**
     * Only the first call builds the machine and attaches the listener. Later calls ignore the
     * type argument and only overwrite the location id and device type. For example, a second call
     * with "B" retargets the existing machine to "B" and keeps its current state.
     */
    fun initStateMachine(stateMachineType: Int, locationId: String = "", deviceType: String = "") {
        Logger.i("stateMachineType $stateMachineType, location ID $locationId")
        if (!::permissionStateMachine.isInitialized) {
            permissionStateMachine = PermissionStateMachine(stateMachineType, locationId, deviceType, this)
            permissionStateMachine.setListener(getStateMachineListener())
        } else {
            permissionStateMachine.setLocationId(locationId)
            permissionStateMachine.setDeviceType(deviceType)
        }
    }
    private fun observeLocationData() {
        // Only a Success whose data reports isEnabled() triggers the listener. Loading, failure or
        // disabled states are just logged, and the listener is never called with false from here.
        observeStateOnStarted(getViewModel().getLocationInfoStateFlow()) { geolocationState ->
            Logger.i("geolocationState: $geolocationState")
            if (geolocationState is ViewState.Success) {
                if (geolocationState.data.isEnabled()) {
                    geolocationListener?.invoke(true)
                }
            }
        }
    }


    private val viewModel = parentFragment.viewModels<PermissionViewModel>()

    fun getViewModel() : PermissionViewModel {
        return viewModel.value
    }
    private var locationId = ""

    /**
     * This must stay below the viewModel field, because observeLocationData calls getViewModel()
     * during construction.
     */
    init {
        observeLocationData()
    }

    override fun onCreate(savedState: Bundle) {
        super.onCreate(savedState)

        // -1 means no saved state. Machine type 2 turns this into 0, so it always restores and
        // starts a check. Any other type returns here without building a machine when nothing was
        // saved.
        state = savedState.getInt(STATE, -1)
        if ((stateMachineType == 2) && (state == -1)) {
            state = 0
        }
        if (state == -1) {
            return
        } else {
            // If no location was saved, the current locationId is kept as the default.
            locationId = savedState.getString(LOCATION_ID, locationId)
            if (!::permissionStateMachine.isInitialized) {
                initStateMachine(stateMachineType, locationId)
            }
            if (stateMachineType == 2) {
                // restoreStateMachine ends in doPermissionCheck, which also resets deviceType to
                // "" and reuses the machine just created.
                restoreStateMachine(state, locationId)
            }
        }
    }

    private fun restoreStateMachine(state: Int, locationId: String) {
        if (::permissionStateMachine.isInitialized) {
            permissionStateMachine.setStateValue(state)
            permissionStateMachine.setSelectedLocation(locationId)
            doPermissionCheck(state ,locationId)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // If no check has run yet, nothing is written and super is skipped. The next onCreate then
        // reads -1 for the state.
        if (isStateMachineInitialized()) {
            Logger.d(" current State + ${permissionStateMachine.getState()}")
            outState.putInt(STATE_MACHINE_TYPE, permissionStateMachine.getStateMachineType())
            outState.putInt(STATE, permissionStateMachine.getState())
            outState.putString(LOCATION_ID, locationId)
            super.onSaveInstanceState(outState)
        } else {
            Logger.d(" current State machine is not initialized")
        }
    }

    fun doPermissionCheck(state: Int = 0, locationId: String = "", deviceType : String = "") {
        Logger.i("locationID $locationId, deviceType = $deviceType")
        // These are kept so that onSaveInstanceState can persist the location. Calling with the
        // defaults clears both values to "".
        this.locationId = locationId
        this.deviceType = deviceType
        initStateMachine(stateMachineType, locationId, deviceType)
        permissionStateMachine.checkPermission(state)
    }

    private fun isStateMachineInitialized() : Boolean {
        return ::permissionStateMachine.isInitialized
    }

    /**
     * To handle the result of an activity started by the state machine.
     */
    private val activityLauncher: ActivityResultLauncher<Intent> =
        parentFragment.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            Logger.d("Activity Result Received " + result.resultCode)
            // The launcher is registered while the component is constructed, as AndroidX requires
            // before the fragment is created. The resultCode is forwarded with code 2.
            permissionStateMachine.handleResult(2, result.resultCode)
        }

    override fun getActivityLauncher(): ActivityResultLauncher<Intent> {
        return activityLauncher
    }

    private var geolocationListener: ((Boolean) -> Unit)? = null
    override fun setGeolocationListener(listener: ((Boolean) -> Unit)?) {
        this.geolocationListener = listener
    }

    /**
     * To handle the permission result
     */
    private val permissionLauncher: ActivityResultLauncher<Array<String>> =
        parentFragment.registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
            Logger.d("Permission Result Received")
            // The map of permission grants is not read. The machine always receives code 3 with
            // RESULT_OK, and it must query the actual grant state itself.
            permissionStateMachine.handleResult(3, Activity.RESULT_OK)
        }

    override fun getActivity(): Activity {
        return requireActivity()
    }

    override fun getPermissionLauncher(): ActivityResultLauncher<Array<String>> {
        return permissionLauncher
    }

    override fun getDialog(): PermissionDialog {
        return dialog
    }

    private val stateMachineListener =
        PermissionStateMachine.StateMachineListener { result ->
            Logger.d("Permission result ignored= $result")
        }

    open fun getStateMachineListener(): PermissionStateMachine.StateMachineListener = stateMachineListener

    /**
     * Dialog used by the state machine.
     */
    private val dialog: PermissionDialog = PermissionDialog(requireActivity())

    override fun isLocationAvailable(locationId: String) : Boolean {
        return getViewModel().hasGeolocation(locationId)
    }

    /**
     * This sets the view model's GPS-dialog flag, and isPermissionGranted below returns that same
     * flag.
     */
    override fun resetPermissionState() {
        getViewModel().markGpsDialogShown()
    }

    override fun selectLocation(locationId: String) {
        getViewModel().refreshGeolocationData(locationId)
    }
    override fun isPermissionGranted() : Boolean {
        return getViewModel().getGpsDialogShown()
    }

    companion object {
        /**
         * These are the Bundle keys. onCreate restores from STATE and LOCATION_ID, and takes the
         * machine type from the constructor instead of from STATE_MACHINE_TYPE.
         */
        private const val STATE = "state"
        private const val LOCATION_ID = "selected_location"
        private const val STATE_MACHINE_TYPE = "state_machine_type"
    }
}
