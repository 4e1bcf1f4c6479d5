package com.samsung.android.service.stplatform.ui.configuration.device.view.fragment

import analytics.ActivityHelper
import androidx.appcompat.widget.SeslSwitchBar
import com.samsung.android.service.stplatform.ui.configuration.device.view.fragment.ledlight.LedLightSettingDetailFragment
import com.samsung.android.service.stplatform.ui.configuration.widget.dialog.BasicDialogLauncher
import app.logging.RegistryHolder
import app.resources6.StringResourceIds2

/**
 * mode picks the handler and the type target must have: 0 needs MainSwitchFragment, 1 needs
 * LedLightSettingDetailFragment. A mismatch throws ClassCastException at the cast.
 */
class SwitchChangeListener(
    private val mode: Int,
    private val target: Any,
) : SeslSwitchBar.OnSwitchChangeListener {
    override fun onSwitchChanged(isChecked: Boolean) {
        when (mode) {
            0 -> handleMainSwitchListener(target, isChecked)
            1 -> handleLedLightSwitchListener(target, isChecked)
        }
    }
}

/**
 * Handles the state change of the main device switch and passes it to [DeviceSetupViewModel].
 */
private fun handleMainSwitchListener(
    target: Any,
    isChecked: Boolean,
) {
    val fragment = target as MainSwitchFragment
    RegistryHolder.d("mainSwitch listener: $isChecked")
    fragment.handleMainSwitchUpdate(isChecked)
}

private fun MainSwitchFragment.handleMainSwitchUpdate(isChecked: Boolean) {
    RegistryHolder.d("handleMainSwitchUpdate: $isChecked")
    // Show offline dialog if enabling while offline
    if (isChecked && !deviceItem.enabled) {
        BasicDialogLauncher.showOfflineDeviceDialog(requireActivity(), deviceItem.deviceId, deviceItem.deviceLabel)
    }
    viewModelDelegate.updateMainSwitchStatus(isChecked)
}

/**
 * Handles main switch state changes in the LED Light settings screen.
 * When enabled with no device selected, adds the devices of the current location to the group.
 */
private fun handleLedLightSwitchListener(
    target: Any,
    isChecked: Boolean,
) {
    val fragment = target as LedLightSettingDetailFragment
    ActivityHelper.sendScreenEvent(
        fragment.requireContext(),
        StringResourceIds2.screen_led_light_setting_screen,
        StringResourceIds2.event_led_light_setting_screen_switch,
    )
    val viewModel = fragment.viewModelDelegate.value
    if (isChecked) {
        val enabledDeviceIds = viewModel.getEvreVexDevice()?.enabledDeviceIds
        // Devices are added only when the enabled list exists and is empty; a null control device
        // skips this. Only devices in the chosen location are added.
        if (enabledDeviceIds != null && enabledDeviceIds.isEmpty()) {
            viewModel.getDevices()
                .filter { it.locationId == viewModel.pendingLocationId }
                .map { it.deviceId }
                .forEach { deviceId -> viewModel.findConfigurationGroup()?.addSleepControlDevice(deviceId) }
        }
    }
    // The enabled flag and the configuration are written on every toggle, both on and off.
    viewModel.getEvreVexDevice()?.isEnabled = isChecked
    viewModel.updateDevicesItemList()
}
