package com.samsung.android.service.stplatform.ui.configuration.device.view.fragment

// The notification screen's branch of SwitchChangeListener (mode 2), from another version of
// CallNotificationSettingActivity: the activity that is built listens to its switch itself, and
// DeviceLocationSettingFragment is declared nowhere. It stays out of the build (README).

import com.samsung.android.service.stplatform.ui.configuration.StringResources
import com.samsung.android.service.stplatform.ui.configuration.notificationsetting.view.CallNotificationSettingActivity
import com.samsung.android.service.stplatform.ui.configuration.notificationsetting.view.fragment.DeviceLocationSettingFragment
import app.logging.RegistryHolder
import app.support.SnackbarPresenter

// In SwitchChangeListener.onSwitchChanged: else -> handleNotificationSwitchListener(target, isChecked)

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
