/*
 * Shows call and message alert switches for one device and returns their states in a result
 * intent. onCreate must run first: it parses the JSON "argument" and reads the location id and
 * device type that later methods use. Each Loaded state clears the screen and rebuilds both
 * switches from the view model's notificationDevice. handleClick turns a switch off at once, but
 * turning one on waits for the permission check, whose callback sets the switch and the view
 * model's commands. Analytics events go through the logger for one device type only.
 */
package com.samsung.android.service.stplatform.ui.configuration.notificationsetting.view.fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import androidx.preference.SwitchPreference
import com.google.gson.GsonBuilder
import com.samsung.android.service.stplatform.entity.notification.NotificationSettingControlArgument
import com.samsung.android.service.stplatform.entity.notification.NotificationTypeGroup
import com.samsung.android.service.stplatform.entity.notification.NotificationTypeGroup.CALL
import com.samsung.android.service.stplatform.entity.notification.NotificationTypeGroup.MESSAGE
import com.samsung.android.service.stplatform.ui.common.viewmodel.Loaded
import com.samsung.android.service.stplatform.ui.configuration.StringResourceIds
import com.samsung.android.service.stplatform.ui.configuration.notificationsetting.viewmodel.CallAndMessageSettingStatus
import com.samsung.android.service.stplatform.ui.configuration.notificationsetting.viewmodel.CallAndMessageSettingViewModel
import com.samsung.android.service.stplatform.ui.configuration.notificationsetting.viewmodel.CallAndMessageSettingViewModel2
import com.samsung.android.service.stplatform.util.SalogInitializer as AnalyticsLogger
import com.samsung.android.service.stplatform.util.JsonConverter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.resources6.StringResourceIds2 as SettingStringResourceIds

@AndroidEntryPoint
class CallAndMessageSettingFragment : Hilt_CallAndMessageSettingFragment() {

    /**
     * Drives the UI state, while the injected notificationSettingDataHolder keeps the parsed
     * argument that getDeviceId reads.
     */
    private val viewModel: CallAndMessageSettingViewModel by viewModels()

    @Inject
    lateinit var notificationSettingDataHolder: CallAndMessageSettingViewModel2

    /**
     * Set only in onCreate, so reading these before onCreate throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var locationId: String
    private lateinit var deviceType: String

    /**
     * Assigned on each Loaded render; handleClick's callback writes to them, so a click before the
     * first render would throw.
     */
    private lateinit var callSettingSwitchPreference: SwitchPreference
    private lateinit var messageSettingSwitchPreference: SwitchPreference

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bundle = arguments
        if (bundle != null) {
            val option = JsonConverter.Option.INCLUDE_ALL
            val gsonBuilder = GsonBuilder()
            if (JsonConverter.Option.EXCLUDE_WITHOUT_EXPOSE_ANNOTATION == option) {
                gsonBuilder.excludeFieldsWithoutExposeAnnotation()
            }
            // A missing key gives an empty string, for which Gson's fromJson returns null, so
            // argument can be null and getDeviceId then returns an empty string.
            val argumentJson: String = bundle.getString("argument", "")
            notificationSettingDataHolder.argument =
                gsonBuilder.create().fromJson(argumentJson, NotificationSettingControlArgument::class.java)
            locationId = bundle.getString("locationId", "")
            deviceType = bundle.getString("deviceType", "")
        } else {
            // A fragment created without an arguments bundle fails here with
            // IllegalStateException.
            error("Wrong argument")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This first check passes only the device type; the check started from handleClick also
        // passes the location id.
        getPermissionComponent().doPermissionCheck(deviceType = deviceType)

        viewModel.uiStateFlow.observeStateOnStarted {
            if (it is Loaded<*>) {
                val status = it.value as CallAndMessageSettingStatus
                // Clearing first keeps repeated Loaded emissions from stacking duplicate switches;
                // checked states come from notificationDevice, not from status.
                preferenceScreen.removeAll()
                callSettingSwitchPreference = createSwitchPreference(
                    key = getString(
                        StringResourceIds.notification_call_alert,
                    ),
                    checked = viewModel.notificationDevice.hasCommand(CALL),
                    enable = true,
                    listener = CallAndMessageToggleListener(this, 0),
                )
                messageSettingSwitchPreference = createSwitchPreference(
                    key = getString(
                        StringResourceIds.notification_message_alert,
                    ),
                    checked = viewModel.notificationDevice.hasCommand(MESSAGE),
                    enable = true,
                    listener = CallAndMessageToggleListener(this, 1),
                )
                preferenceScreen.addPreference(callSettingSwitchPreference)
                preferenceScreen.addPreference(messageSettingSwitchPreference)
                // Extra option preferences are added only when the status carries them.
                status.additionalOption?.let { options -> addOptionPreferences(options) }
            }
        }
    }

    override fun getDeviceId(): String = notificationSettingDataHolder.argument?.deviceId.orEmpty()

    /**
     * Looks the switches up by the same string keys used to create them; before the first render
     * both extras hold a null Boolean.
     */
    override fun buildResultIntent(): Intent = Intent().apply {
        putExtra(
            "call_setting",
            preferenceScreen.findPreference<SwitchPreference>(
                getString(StringResourceIds.notification_call_alert),
            )?.isChecked,
        )
        putExtra(
            "message_setting",
            preferenceScreen.findPreference<SwitchPreference>(
                getString(StringResourceIds.notification_message_alert),
            )?.isChecked,
        )
    }

    /**
     * Enabling returns false and leaves the switch to the permission callback; disabling applies
     * the change, logs it and returns true.
     */
    internal fun handleClick(notificationTypeGroup: NotificationTypeGroup, isPositive: Boolean): Boolean =
        if (isPositive) {
            // Replaces any earlier callback. Example: with permission granted (it = true) the
            // switch is checked, the command is built from controlArgument and a value of 1 is
            // logged; when denied, the switch is unchecked, the message command is cleared and
            // nothing is logged.
            getPermissionComponent().resultCallback = {
                if (notificationTypeGroup == CALL) {
                    callSettingSwitchPreference.isChecked = it
                } else {
                    messageSettingSwitchPreference.isChecked = it
                }
                viewModel.run {
                    when (notificationTypeGroup) {
                        CALL -> applyCallCommands(it)

                        MESSAGE -> notificationDevice.messageCommand =
                            if (it) {
                                CallAndMessageSettingViewModel.jsonToString(
                                    controlArgument.messageCommand,
                                )
                            } else {
                                ""
                            }

                        else -> {}
                    }
                }
                if (it) {
                    logSettingChange(notificationTypeGroup, true)
                }
            }
            // Runs after the callback is set, so the result reaches this callback.
            getPermissionComponent().doPermissionCheck(deviceType = deviceType, locationId = locationId)
            false
        } else {
            viewModel.run {
                when (notificationTypeGroup) {
                    CALL -> applyCallCommands(false)
                    MESSAGE -> notificationDevice.messageCommand = ""
                    else -> {}
                }
            }
            // Drops any pending enable callback, so a late permission result cannot turn the
            // switch back on.
            getPermissionComponent().resultCallback = { }
            logSettingChange(notificationTypeGroup, false)
            true
        }

    /**
     * Sends applyTime as the event value under the suffix "03".
     */
    override fun onRefreshed(applyTime: Long) {
        val context: Context = requireActivity() as AppCompatActivity
        val currentDeviceType = viewModel.deviceType
        // Setting events are only reported for stick vacuum cleaners.
        val devicePrefix = if (currentDeviceType == "StickVacuumCleaner") "SV" else null
        if (devicePrefix != null) {
            AnalyticsLogger.sendEvent(
                context.getString(SettingStringResourceIds.notification_setting_screen),
                devicePrefix + "03",
                applyTime,
            )
        }
    }

    private fun logSettingChange(
        notificationTypeGroup: NotificationTypeGroup,
        isPositive: Boolean,
    ) {
        val context: Context = requireActivity() as AppCompatActivity
        val currentDeviceType = viewModel.deviceType
        // CALL maps to "01" and every other group, MESSAGE included, to "02"; enabling calls on a
        // matching device sends "SV01" with value 1.
        val eventId = if (notificationTypeGroup == CALL) "01" else "02"
        val eventValue = if (isPositive) 1L else 0L
        // Setting events are only reported for stick vacuum cleaners.
        val devicePrefix = if (currentDeviceType == "StickVacuumCleaner") "SV" else null
        if (devicePrefix != null) {
            AnalyticsLogger.sendEvent(
                context.getString(SettingStringResourceIds.notification_setting_screen),
                devicePrefix + eventId,
                eventValue,
            )
        }
    }
}
