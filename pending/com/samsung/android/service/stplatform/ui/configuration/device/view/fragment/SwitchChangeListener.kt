package com.samsung.android.service.stplatform.ui.configuration.device.view.fragment

import analytics.logScreenEvent
import androidx.appcompat.widget.SeslSwitchBar
import com.samsung.android.service.stplatform.ui.configuration.StringResources
import com.samsung.android.service.stplatform.ui.configuration.device.view.fragment.ledlight.LedLightSettingDetailFragment
import com.samsung.android.service.stplatform.ui.configuration.notificationsetting.view.CallNotificationSettingActivity
import com.samsung.android.service.stplatform.ui.configuration.notificationsetting.view.fragment.DeviceLocationSettingFragment
import com.samsung.android.service.stplatform.ui.configuration.widget.dialog.BasicDialogLauncher
import app.logging.RegistryHolder
import app.resources6.StringResourceIds2
import app.support.SnackbarPresenter

/**
 * mode picks the handler and the type target must have: 0 needs MainSwitchFragment, 1 needs
 * LedLightSettingDetailFragment, and any other value needs CallNotificationSettingActivity. A
 * mismatch throws ClassCastException at the cast.
 */
class SwitchChangeListener(
    private val mode: Int,
    private val target: Any,
) : SeslSwitchBar.OnSwitchChangeListener {
    override fun onSwitchChanged(isChecked: Boolean) {
        when (mode) {
            0 -> handleMainSwitchListener(target, isChecked)
            1 -> handleLedLightSwitchListener(target, isChecked)
            else -> handleNotificationSwitchListener(target, isChecked)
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
    RegistryHolder.log("mainSwitch listener: $isChecked")
    fragment.handleMainSwitchUpdate(isChecked)
}

private fun MainSwitchFragment.handleMainSwitchUpdate(isChecked: Boolean) {
    RegistryHolder.log("handleMainSwitchUpdate: $isChecked")
    // Show offline dialog if enabling while offline
    if (isChecked && !deviceItem.isOnline) {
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
    fragment.requireContext().logScreenEvent(
        StringResourceIds2.screen_led_light_setting_screen,
        StringResourceIds2.event_led_light_setting_screen_switch,
    )
    val viewModel = fragment.viewModelDelegate
    if (isChecked) {
        val enabledDeviceIds = viewModel.getEvreVexControlDevice()?.enabledDeviceIds
        // Devices are added only when the enabled list exists and is empty; a null control device
        // skips this. Only devices in the view model's location are added.
        if (enabledDeviceIds != null && enabledDeviceIds.isEmpty()) {
            viewModel.devices
                .filter { it.locationId == viewModel.locationId }
                .map { it.deviceId }
                .forEach { deviceId -> viewModel.getConfigurationGroup()?.addSleepControlDevice(deviceId) }
        }
    }
    // The enabled flag and the configuration are written on every toggle, both on and off.
    viewModel.getEvreVexControlDevice()?.enabled = isChecked
    viewModel.updateConfiguration()
}

/**
 * Handles main notification switch state change.
 * If enabled, it enforces the device limit and then listens for the permission result.
 */
private fun handleNotificationSwitchListener(
    target: Any,
    isChecked: Boolean,
) {
    val activity = target as CallNotificationSettingActivity
    RegistryHolder.log("Main switch changed: $isChecked")
    // With no device selected, 5 scenes is the cap: turning on at 5 or more shows the limit
    // message and sets the switch back off.
    if (isChecked && !activity.isDeviceSelected && activity.sceneCount >= 5) {
        SnackbarPresenter.showMessage(
            activity,
            activity.resources.getQuantityString(
                StringResources.toast_message_device_limit_exceed,
                5,
                5,
            ),
            false,
        )
        activity.setMainSwitch(false, true)
    } else if (isChecked) {
        // The listener uses the activity as its lifecycle owner. Registering again on each turn-on
        // replaces the earlier listener for the "permission" key.
        activity.supportFragmentManager.setFragmentResultListener("permission", activity) { _, result ->
            activity.onPermissionResult(result)
        }
        val fragment = activity.supportFragmentManager.findFragmentByTag("call_setting_fragment")
        if (fragment != null) {
            (fragment as DeviceLocationSettingFragment).onMainSwitchTurnedOn()
        } else {
            activity.supportFragmentManager.e()
        }
    } else {
        activity.supportFragmentManager.e()
        activity.viewModel.mainSwitchEnabled = false
    }
}
