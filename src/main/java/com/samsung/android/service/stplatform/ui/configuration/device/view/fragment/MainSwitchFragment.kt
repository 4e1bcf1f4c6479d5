/*
 * Shows a device's on/off state on the activity's main switch bar and sends the user's toggles to
 * DeviceSetupViewModel. onViewCreated finds the bar, sets its first value from the view model's
 * state, attaches a mode-0 SwitchChangeListener, and then re-applies each Loaded state. Every
 * change made in code happens while the listener is detached, so only user taps reach the view
 * model. onDestroyView detaches the listener.
 */
package com.samsung.android.service.stplatform.ui.configuration.device.view.fragment

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.SeslSwitchBar
import androidx.fragment.app.viewModels
import com.samsung.android.service.stplatform.ui.common.viewmodel.Loaded
import com.samsung.android.service.stplatform.ui.configuration.ConfigurationViewIds
import com.samsung.android.service.stplatform.ui.configuration.device.viewmodel.DeviceSetupViewModel
import app.logging.RegistryHolder

open class MainSwitchFragment : Hilt_MainSwitchFragment() {
    val viewModelDelegate by viewModels<DeviceSetupViewModel>()
    /**
     * Mode 0 makes the listener cast its target to MainSwitchFragment.
     */
    private val switchListener = SwitchChangeListener(0, this)
    lateinit var mainSwitch: SeslSwitchBar

    override fun hasNoAppBar(): Boolean = true

    override fun onDestroyView() {
        RegistryHolder.d("onDestroyView")
        // The bar belongs to the activity and outlives this view, so the listener must be removed
        // here.
        mainSwitch.removeOnSwitchChangeListener(switchListener)
        super.onDestroyView()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        mainSwitch = requireActivity().requireViewById<SeslSwitchBar>(ConfigurationViewIds.main_switch)
        // The bar is set as the inner switch's checked-change listener, so it receives that
        // switch's changes.
        mainSwitch.switch.setOnCheckedChangeListener(mainSwitch)
        val currentState = viewModelDelegate.state.value
        // Until the state is Loaded, for example while loading, the switch shows
        // deviceItem.enabled.
        val isEnabled = if (currentState is Loaded<*>) currentState.value as Boolean else deviceItem.enabled
        // The switch is checked before the listener is added, so this first value is not sent to
        // the view model.
        mainSwitch.setChecked(isEnabled)
        mainSwitch.addOnSwitchChangeListener(switchListener)

        observeStateOnStarted(viewModelDelegate.state) {
            RegistryHolder.d("uiState : $it")
            if (it is Loaded<*>) {
                // The listener is off while the state is shown, so it is not taken for a user's tap.
                mainSwitch.removeOnSwitchChangeListener(switchListener)
                mainSwitch.setChecked(it.value as Boolean)
                mainSwitch.addOnSwitchChangeListener(switchListener)
            }
        }
        super.onViewCreated(view, savedInstanceState)
    }

    override fun shouldShowUnselectedDialog(): Boolean {
        val currentState = viewModelDelegate.state.value
        // This returns true only when the state is Loaded with true; false or an unloaded state
        // both give false.
        return currentState is Loaded<*> && currentState.value == true
    }
}
