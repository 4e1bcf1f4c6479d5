/*
 * Keeps the activity's main switch bar in step with DeviceSetupViewModel's main switch state and
 * sends user toggles back to it. onViewCreated first finds the switch and gives it a starting
 * checked value, then starts collecting mainSwitchState. Each Success value is written to the
 * switch and forwarded to sharedViewModel, and other states are ignored. User toggles reach
 * handleMainSwitchUpdate through switchListener, which warns about offline devices and then passes
 * the new value to the view model.
 */
package com.samsung.android.service.stplatform.ui.view.configuration.device.fragment

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.SeslSwitchBar
import androidx.fragment.app.viewModels
import com.samsung.android.service.stplatform.ui.view.configuration.BasicDialogLauncher
import com.samsung.android.service.stplatform.ui.viewmodel.main.device.DeviceSetupViewModel
import app.logging.Logger
import w6.ViewState
import x6.ResourceIds

internal open class MainSwitchFragment : BaseDeviceFragment() {

    override val isBackHandled = true

    /*
        Main Switch UI component
     */
    private lateinit var mainSwitch: SeslSwitchBar

    private val deviceSetupViewModel: DeviceSetupViewModel by viewModels()

    /**
     * Every change the switch bar reports to this listener ends in handleMainSwitchUpdate with the
     * new checked value.
     */
    private val switchListener = SeslSwitchBar.c_2 { switchView, isChecked ->
        Logger.d("mainSwitch listener: $isChecked")
        handleMainSwitchUpdate(isChecked)
    }

    /*
           Lifecycle
         */
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        // Binding must come before observing because the collector writes mainSwitch, a lateinit
        // field that throws if it is read before bindMainSwitch assigns it.
        bindMainSwitch()
        observeMainSwitchState()
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onDestroyView() {
        Logger.d("onDestroyView")
        // The switch is looked up in the activity, not in this fragment's view, so it outlives
        // onDestroyView and gets this call, the counterpart of the b call in bindMainSwitch.
        mainSwitch.f(switchListener)
        super.onDestroyView()
    }

    private fun bindMainSwitch() {
        // Main Swtich
        mainSwitch = requireActivity().findViewById(ResourceIds.main_switch)
        mainSwitch.getSwitch().setOnCheckedChangeListener(mainSwitch)
        val state = deviceSetupViewModel.mainSwitchState.value
        // Until a Success value exists, the starting state falls back to isSwitchMainChecked().
        mainSwitch.isChecked = if (state is ViewState.Success) state.value else deviceSetupViewModel.isSwitchMainChecked()
        mainSwitch.b(switchListener)
    }

    private fun observeMainSwitchState() {
        collect(deviceSetupViewModel.mainSwitchState) { uiState ->
            Logger.d("uiState : $uiState")
            when (uiState) {
                is ViewState.Success -> {
                    // isChecked is set between the f and b calls with switchListener, the same
                    // order bindMainSwitch uses.
                    mainSwitch.f(switchListener)
                    mainSwitch.isChecked = uiState.value
                    mainSwitch.b(switchListener)
                    // sharedViewModel hears only Success values, never other states.
                    sharedViewModel.onMainSwitchStateChanged(uiState.value)
                }
                else -> {
                    // No Op
                }
            }
        }
    }

    override val isMainSwitchOn: Boolean
        get() {
            val state = deviceSetupViewModel.mainSwitchState.value
            // Any state other than Success counts as off, so only a Success holding true returns
            // true.
            return state is ViewState.Success && state.value
        }

    fun handleMainSwitchUpdate(isSwitchChecked: Boolean) {
        Logger.d("handleMainSwitchUpdate: $isSwitchChecked")
        // Turning the switch off never shows the dialog. Turning it on for an offline device shows
        // the dialog but still lets the update below run.
        if (isSwitchChecked && !deviceSetupViewModel.isDeviceOnline) {
            BasicDialogLauncher.showOfflineDeviceDialog(
                requireActivity(),
                deviceSetupViewModel.getDeviceId(),
                deviceSetupViewModel.getDeviceName(),
            )
        }
        deviceSetupViewModel.updateMainSwitchStatus(isSwitchChecked)
    }
}
