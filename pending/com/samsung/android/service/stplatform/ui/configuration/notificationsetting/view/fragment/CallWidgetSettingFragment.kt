package com.samsung.android.service.stplatform.ui.configuration.notificationsetting.view.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.fragment.app.viewModels
import androidx.preference.SwitchPreference

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import app.support.SnackbarPresenter

import com.samsung.android.service.stplatform.entity.notification.NotificationSettingUIArgument
import com.samsung.android.service.stplatform.ui.common.viewmodel.Finished
import com.samsung.android.service.stplatform.ui.common.viewmodel.Loaded
import com.samsung.android.service.stplatform.ui.configuration.StringResourceIds
import com.samsung.android.service.stplatform.ui.configuration.StringResources
import com.samsung.android.service.stplatform.ui.configuration.notificationsetting.viewmodel.CallWidgetNotiSettingViewModel
import com.samsung.android.service.stplatform.ui.configuration.notificationsetting.viewmodel.CallWidgetSettingViewModel
import com.samsung.android.service.stplatform.util.JsonConverter

/**
 * Each Loaded state rebuilds this screen, and back navigation returns the call-alert switch state
 * together with the device id.
 */
@AndroidEntryPoint
class CallWidgetSettingFragment : NotificationSettingFragment() {
    private val viewModelLazy: CallWidgetNotiSettingViewModel by viewModels()

    @Inject
    lateinit var notificationDeviceInfo: CallWidgetSettingViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing arguments bundle throws IllegalStateException. The JSON under "argument"
        // supplies the device id.
        arguments?.let { bundle ->
            val arg = bundle.getString("argument", "")
            val data = JsonConverter.fromJson<NotificationSettingUIArgument>(arg)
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
                is Loaded -> {
                    val data = uiState.value
                    // Every Loaded emission rebuilds the screen from scratch. Without this, the
                    // preferences would be added again on each update.
                    preferenceScreen.removeAll()

                    val enabledCount = data.enabledDevices.size
                    val hasEnabled = data.enabledDevices.any { it == notificationDeviceInfo.settingKey }
                    // A device that is already enabled may always be toggled; new ones only below the limit
                    val isEnabled = hasEnabled || (enabledCount < MAX_CALL_WIDGET_NOTI_LIMIT_COUNT)
                    // The key and title are the localized string. buildResultIntent looks the
                    // switch up by that same string. The listener accepts every change.
                    createSwitchPreference(
                        getString(StringResourceIds.notification_call_alert),
                        hasEnabled,
                        isEnabled,
                    ) { _, prefValue ->
                        true
                    }.also { preferenceScreen.addPreference(it) }

                    // For example, with 5 other devices enabled, this switch is greyed out and the
                    // limit message is shown. This happens again on every such emission.
                    if (!isEnabled) {
                        SnackbarPresenter.showSnackbar(
                            requireActivity(),
                            resources.getQuantityString(
                                StringResources.toast_message_device_limit_exceed,
                                MAX_CALL_WIDGET_NOTI_LIMIT_COUNT,
                                MAX_CALL_WIDGET_NOTI_LIMIT_COUNT,
                            ),
                            false,
                        )
                    }

                    data.additionalOption?.let { addOptionPreferences(it) }

                    // This runs only after the screen has been rebuilt.
                    getPermissionComponent().doPermissionCheck()
                }
                is Finished -> {
                    requireActivity().finish()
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
