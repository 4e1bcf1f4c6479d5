/*
 * Shows call and message alert switches built from the view model's state, and sends each toggle
 * back to it. onCreate must run first: it parses the bundle into the shared data holder and sets
 * the location and device type used by later permission requests. Each success state rebuilds the
 * screen. Turning a switch off saves and logs at once. Turning one on goes through the permission
 * component, whose listener saves and logs the result. createResultIntent reports the switch
 * states to the caller.
 */
package com.samsung.android.service.stplatform.ui.view.configuration.notificationsetting.fragment

import analytics.AnalyticsLogger
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.preference.SwitchPreference
import com.samsung.android.service.stplatform.entity.notification.NotificationSettingControlArgument
import com.samsung.android.service.stplatform.entity.notification.NotificationTypeGroup
import com.samsung.android.service.stplatform.ui.viewmodel.notificationsetting.CallAndMessageSettingViewModel
import com.samsung.android.service.stplatform.ui.viewmodel.notificationsetting.NotificationSettingDataHolder
import com.samsung.android.service.stplatform.ui.viewmodel.notificationsetting.NotificationSettingState
import com.samsung.android.service.stplatform.util.JsonConverter
import javax.inject.Inject
import resources.R
import viewstate.ViewState

class CallAndMessageSettingFragment : ToggleNotificationSettingFragment() {
    @Inject
    lateinit var notificationSettingDataHolder: NotificationSettingDataHolder
    private lateinit var locationId: String
    private lateinit var deviceType: String

    private lateinit var callSettingSwitchPreference: SwitchPreference
    private lateinit var messageSettingSwitchPreference: SwitchPreference

    private val viewModel by viewModels<CallAndMessageSettingViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing bundle fails fast here. Missing keys fall back to empty strings instead.
        arguments?.let { bundle ->
            notificationSettingDataHolder.argument = JsonConverter.fromJson(
                bundle.getString("argument", ""),
                NotificationSettingControlArgument::class.java,
                JsonConverter.Option.INCLUDE_ALL,
            )
            locationId = bundle.getString("locationId", "")
            deviceType = bundle.getString("deviceType", "")
        } ?: throw IllegalStateException("Wrong argument")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        permissionComponent.requestPermission(deviceType = deviceType)

        // Only Success states redraw the screen; any other state leaves the current switches as
        // they are.
        observeStateOnStarted(viewModel.stateFlow) { viewState ->
            if (viewState is ViewState.Success) {
                bindSettings(viewState.value)
            }
        }
    }

    /**
     * Each switch is found by the same string bindSettings passes when it creates it. An extra is
     * null if no preference matches.
     */
    override fun createResultIntent(): Intent {
        return Intent().apply {
            putExtra(
                "call_setting",
                preferenceScreen.findPreference<SwitchPreference>(
                    getString(R.string.notification_call_alert),
                )?.isChecked,
            )
            putExtra(
                "message_setting",
                preferenceScreen.findPreference<SwitchPreference>(
                    getString(R.string.notification_message_alert),
                )?.isChecked,
            )
        }
    }

    private fun bindSettings(state: NotificationSettingState) {
        // Clearing first keeps repeated Success states from stacking duplicate switches. Because
        // the two fields are reassigned on every rebuild, a pending permission listener updates
        // the newest switches.
        preferenceScreen.removeAll()

        callSettingSwitchPreference = createSwitchPreference(
            getString(R.string.notification_call_alert),
            state.callEnabled,
        ) { _, newValue ->
            onSwitchToggled(NotificationTypeGroup.CALL, newValue as Boolean)
        }
        messageSettingSwitchPreference = createSwitchPreference(
            getString(R.string.notification_message_alert),
            state.messageEnabled,
        ) { _, newValue ->
            onSwitchToggled(NotificationTypeGroup.MESSAGE, newValue as Boolean)
        }
        preferenceScreen.addPreference(callSettingSwitchPreference)
        preferenceScreen.addPreference(messageSettingSwitchPreference)

        // Extra options are appended only when the state has them, so they always come after the
        // two switches.
        state.options?.let { options ->
            addAdditionalOptions(options)
        }
    }

    /**
     * The return value is the preference-change verdict: true lets the switch take the new value,
     * and false keeps it unchanged. Turning a switch on returns false, so it stays off until the
     * permission result sets it.
     */
    private fun onSwitchToggled(
        group: NotificationTypeGroup,
        isEnabled: Boolean,
    ): Boolean {
        var result = false
        if (isEnabled) {
            // Turning a switch on waits for the permission result; the listener updates the switch.
            permissionComponent.apply {
                // The listener picks the switch by group at callback time, then stores and logs
                // the granted value, which may be false if permission is denied.
                setGeolocationListener { permission ->
                    val switch = if (group == NotificationTypeGroup.CALL) callSettingSwitchPreference else messageSettingSwitchPreference
                    switch.isChecked = permission
                    viewModel.updateSetting(group, permission)
                    logSetting(group, permission)
                }
                requestPermission(deviceType = deviceType, locationId = locationId)
            }
        } else {
            viewModel.updateSetting(group, false)
            // Replacing the listener with a no-op stops a pending permission result from switching
            // the alert back on after the user turned it off.
            permissionComponent.setGeolocationListener {}
            logSetting(group, false)
            result = true
        }
        return result
    }

    override fun onOptionValueChanged(value: Long) {
        AnalyticsLogger.logScreenDuration(appCompatActivity, viewModel.name, "03", value)
    }

    private fun getGroupCode(group: NotificationTypeGroup): String {
        // Maps the group to an analytics code: CALL gives "01", and MESSAGE or any other group
        // gives "02".
        return if (group == NotificationTypeGroup.CALL) "01" else "02"
    }

    private fun logSetting(
        group: NotificationTypeGroup,
        isEnabled: Boolean,
    ) {
        AnalyticsLogger.logSetting(
            appCompatActivity,
            viewModel.name,
            getGroupCode(group),
            isEnabled,
        )
    }

    override fun getSettingTag(): String {
        // Falls back to an empty tag when the holder has no argument or device id.
        return notificationSettingDataHolder.argument?.deviceId ?: ""
    }
}
