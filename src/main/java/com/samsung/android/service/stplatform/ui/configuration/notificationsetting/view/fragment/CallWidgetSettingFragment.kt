package com.samsung.android.service.stplatform.ui.configuration.notificationsetting.view.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.fragment.app.viewModels
import androidx.preference.SwitchPreference

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import com.samsung.android.service.stplatform.entity.notification.NotificationSettingUIArgument
import com.samsung.android.service.stplatform.ui.common.viewmodel.SwitchLevelViewModel
import com.samsung.android.service.stplatform.ui.configuration.StringResourceIds
import com.samsung.android.service.stplatform.ui.configuration.notificationsetting.viewmodel.CallWidgetNotiSettingViewModel
import com.samsung.android.service.stplatform.ui.configuration.notificationsetting.viewmodel.CallWidgetSettingViewModel
import com.samsung.android.service.stplatform.util.JsonConverter
import com.samsung.android.service.stplatform.util.jsonToObject

/**
 * Each Loaded state rebuilds this screen, and back navigation returns the call-alert switch state
 * together with the device id.
 */
@AndroidEntryPoint
class CallWidgetSettingFragment : Hilt_CallWidgetSettingFragment() {
    private val viewModelLazy: CallWidgetNotiSettingViewModel by viewModels()

    @Inject
    lateinit var notificationDeviceInfo: CallWidgetSettingViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing arguments bundle throws IllegalStateException. The JSON under "argument"
        // supplies the device id.
        arguments?.let { bundle ->
            val arg = bundle.getString("argument", "")
            val data = arg.jsonToObject<NotificationSettingUIArgument>(JsonConverter.Option.INCLUDE_ALL)
            // This is set here so that onViewCreated, getDeviceId and buildResultIntent all read
            // the same id.
            notificationDeviceInfo.settingKey = data.deviceId
        } ?: error("Wrong argument")
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        viewModelLazy.uiStateFlow.observeStateOnStarted { uiState ->
            when (uiState) {
                is SwitchLevelViewModel -> {
                    // Every state rebuilds the screen from scratch. Without this, the
                    // preferences would be added again on each update.
                    preferenceScreen.removeAll()

                    // The state says whether this device is chosen and whether it may be (it needs its home and its
                    // BLE address); a chosen device may always be turned off.
                    val hasEnabled = uiState.isChecked
                    val isEnabled = uiState.isEnabled
                    // The key and title are the localized string. buildResultIntent looks the
                    // switch up by that same string. The view model stores the switch's last state when the screen closes.
                    createSwitchPreference(
                        getString(StringResourceIds.notification_call_alert),
                        hasEnabled,
                        isEnabled,
                    ) { _, prefValue ->
                        viewModelLazy.enabledBeforeClear = prefValue as Boolean
                        true
                    }.also { preferenceScreen.addPreference(it) }

                    // This runs only after the screen has been rebuilt.
                    getPermissionComponent().doPermissionCheck()
                }
                else -> {}
            }
        }
    }

    /**
     * This returns an empty id while settingKey is null.
     */
    override fun getDeviceId(): String = notificationDeviceInfo.settingKey.orEmpty()

    override fun shouldRequestPermission() = false

    override fun buildResultIntent(): Intent =
        Intent().apply {
            // The extra is a nullable Boolean. It is null if the switch is not on the screen, for
            // example before the first Loaded state.
            putExtra(
                PreferenceKey.CALL_ALERT,
                preferenceScreen.findPreference<SwitchPreference>(getString(StringResourceIds.notification_call_alert))?.isChecked,
            )
        }

    object PreferenceKey {
        const val CALL_ALERT = "call_setting"
    }

    companion object {
        /**
         * This is the most devices that can have call alerts enabled at once. It is also the count
         * shown in the limit message.
         */
        private const val MAX_CALL_WIDGET_NOTI_LIMIT_COUNT = 5
    }
}
