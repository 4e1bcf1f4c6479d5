/*
 * Shows one call-alert switch for a single device and keeps it in step with a view model's UI
 * state. onCreate parses the JSON "argument" entry and hands its device id to the injected
 * NotificationDeviceInfo. onViewCreated then observes the view model: each Success state rebuilds
 * the screen and re-checks permissions, and WidgetStateClosed finishes the host activity. Toggling
 * the switch only records a pending value in the view model, and buildResultIntent reports the
 * switch's checked state under "call_setting".
 */
package com.samsung.android.service.stplatform.ui.view.configuration.notificationsetting.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.preference.SwitchPreference
import com.samsung.android.service.stplatform.R
import com.samsung.android.service.stplatform.entity.notification.NotificationSettingUIArgument
import com.samsung.android.service.stplatform.ui.viewmodel.notificationsetting.CallWidgetNotiSettingViewModel
import com.samsung.android.service.stplatform.ui.viewmodel.notificationsetting.NotificationDeviceInfo
import com.samsung.android.service.stplatform.ui.viewmodel.notificationsetting.NotificationSettingState
import com.samsung.android.service.stplatform.util.JsonConverter
import dagger.hilt.android.AndroidEntryPoint
import util.ToastHelper
import viewstate.ViewState
import javax.inject.Inject

@AndroidEntryPoint
class CallWidgetSettingFragment : BaseNotificationSettingFragment() {
    /**
     * lateinit, assigned in onCreate; any read before that throws.
     */
    private lateinit var uiArgument: NotificationSettingUIArgument
    private val viewModel by viewModels<CallWidgetNotiSettingViewModel>()

    @Inject
    lateinit var notificationDeviceInfo: NotificationDeviceInfo

    override fun getTitle(): String {
        // Falls back to an empty title when the device info has no name.
        return notificationDeviceInfo.getName() ?: ""
    }

    override fun buildResultIntent(): Intent = Intent().apply {
        val callAlertSwitch =
            preferenceScreen.findPreference<SwitchPreference>(getString(R.string.notification_call_alert))
        // isChecked is read through a safe call, so a missing preference puts a null extra instead
        // of a Boolean.
        putExtra("call_setting", callAlertSwitch?.isChecked)
    }

    override val isSwitchAllowed: Boolean
        get() = false

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        observeViewState(viewModel.getUiState()) { viewState ->
            when (viewState) {
                is ViewState.Success -> {
                    // Rebuilds the screen before permissions are checked, so that check runs
                    // against the new preferences.
                    dispatchState(viewState.state)
                    getPermissionComponent().checkPermissions()
                }

                is ViewState.WidgetStateClosed -> {
                    requireActivity().finish()
                }
            }
        }
    }

    private fun dispatchState(state: NotificationSettingState) {
        // Clearing first stops repeated Success states from stacking duplicate switches.
        preferenceScreen.removeAll()

        val deviceList: List<String> = state.devices
        val currentCount: Int = deviceList.size

        // A device that is not in the list yet may only be enabled while the limit of 5 is not reached.
        var allowSwitch = false
        val isDeviceIncluded = deviceList.any { it == notificationDeviceInfo.getName() }
        // With 5 names that exclude this device, allowSwitch stays false and the toast below
        // appears. With 4 names, or when this device is already listed, it becomes true.
        if (isDeviceIncluded || currentCount < 5) {
            allowSwitch = true
        }

        val callAlertPref = createSwitchPreference(
            getString(R.string.notification_call_alert),
            isDeviceIncluded,
            allowSwitch,
        ) { _, newValue ->
            viewModel.setPendingEnabled(newValue as Boolean)
            // Returning true accepts the change so the switch visibly toggles.
            true
        }
        preferenceScreen.addPreference(callAlertPref)

        if (!allowSwitch) {
            ToastHelper.showToast(
                this,
                resources.getQuantityString(
                    R.plurals.toast_message_device_limit_exceed,
                    5,
                    5
                ),
                false
            )
        }

        state.options?.let {
            // Runs after the switch is added, so the options apply to the finished screen.
            applyOptions(it)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing arguments throw IllegalStateException, so the fragment cannot be created without
        // them.
        arguments?.let {
            uiArgument = JsonConverter.fromJson(
                it.getString("argument", ""),
                NotificationSettingUIArgument::class.java,
                JsonConverter.Option.INCLUDE_ALL
            )
            notificationDeviceInfo.setDeviceId(uiArgument.getDeviceId())
        } ?: throw IllegalStateException("Wrong argument")
    }

    companion object
}
