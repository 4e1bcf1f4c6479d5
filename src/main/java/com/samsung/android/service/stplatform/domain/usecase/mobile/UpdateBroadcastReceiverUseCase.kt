/*
 * Turns the app's telephony, RCS and SMS broadcast receiver components on or off to match stored
 * user settings. invoke runs the telephony update first and the message update second. Both build
 * component names from the app package plus a receivers suffix and pass them to
 * PackageInfoUtil.setComponentEnabled. The telephony receiver depends on call-setting devices
 * stored in preferences and on whether call notifications are enabled, while the two message
 * receivers follow only the message notification state.
 */
package com.samsung.android.service.stplatform.domain.usecase.mobile

import android.content.ComponentName
import android.content.Context
import app.logging.RegistryHolder
import app.preferences.keys.AppPreferenceKeys
import app.preferences.keys.PreferencesRepository
import app.preferences.keys.ProtoRepository
import com.samsung.android.service.stplatform.domain.usecase.BaseUseCase
import com.samsung.android.service.stplatform.domain.usecase.notification.CheckExistNotificationDeviceUseCase
import com.samsung.android.service.stplatform.entity.notification.NotificationTypeGroup
import com.samsung.android.service.stplatform.entity.user.CallSettingDeviceData
import com.samsung.android.service.stplatform.util.DeviceCapabilityUtil
import com.samsung.android.service.stplatform.util.JsonUtil
import com.samsung.android.service.stplatform.util.PackageInfoUtil
import com.samsung.android.service.stplatform.util.SamsungAccountUtils
import kotlinx.coroutines.flow.first

class UpdateBroadcastReceiverUseCase(
    private val context: Context,
    private val preferencesRepository: PreferencesRepository,
    private val protoRepository: ProtoRepository,
    private val notificationUseCase: CheckExistNotificationDeviceUseCase
) : BaseUseCase() {

    suspend operator fun invoke() {
        updateTelephonyIntentReceiver()
        updateMessageIntentReceiver()
    }

    /**
     * Returns true only when all of these hold: the stored JSON is non-empty, the user has a
     * Samsung account, the call widget is supported, the first authData value's cc does not
     * contain "CHN", and the parsed deviceData is non-empty. The JSON is parsed before any check
     * runs, and because && short-circuits, the authData flow is read only when the first two
     * checks pass.
     */
    private suspend fun isCallSettingDeviceExists(deviceData: String): Boolean {
        if (deviceData.isEmpty()) return false

        val callSettingDeviceData = JsonUtil.jsonToObject(deviceData, CallSettingDeviceData::class.java)
        return SamsungAccountUtils.hasSamsungAccount(context) && DeviceCapabilityUtil.isCallWidgetSupported(context) && !(protoRepository.authData.first().cc.contains("CHN") || callSettingDeviceData.deviceData.isEmpty())
    }

    private suspend fun updateTelephonyIntentReceiver() {
        val enabledCallSettingDevices = preferencesRepository.getValue(AppPreferenceKeys.enabledCallSettingDevicesKey, "").first()
        val notificationDevices = preferencesRepository.getValue(AppPreferenceKeys.notificationDevicesKey, "").first()

        // Both preference values default to "", so this branch covers the case where neither has
        // been stored; the receiver is then disabled without querying the call notification state.
        if (enabledCallSettingDevices.isEmpty() && notificationDevices.isEmpty()) {
            val callStatusReceiverComponent = ComponentName(context.packageName, "${context.packageName}.receivers.TelephonyReceiver")
            PackageInfoUtil.setComponentEnabled(context, callStatusReceiverComponent, false)
            return
        }

        // Reached when at least one value is set. With only notificationDevices set, the empty
        // string makes this false, and the result rests on call notifications alone.
        val hasCallSettingDevice = isCallSettingDeviceExists(enabledCallSettingDevices)
        val isCallNotificationEnabled = notificationUseCase.invoke(NotificationTypeGroup.CALL)
        RegistryHolder.logger.log("ST Call widget is enabled=(${hasCallSettingDevice} || ${isCallNotificationEnabled})")
        val callStatusReceiverComponent = ComponentName(context.packageName, "${context.packageName}.receivers.TelephonyReceiver")
        PackageInfoUtil.setComponentEnabled(context, callStatusReceiverComponent, hasCallSettingDevice || isCallNotificationEnabled)
    }

    private suspend fun updateMessageIntentReceiver() {
        val isMessageNotificationEnabled = notificationUseCase.invoke(NotificationTypeGroup.MESSAGE)
        val rcsReceiverComponent = ComponentName(context.packageName, "${context.packageName}.receivers.RcsMessageReceiver")
        // The RCS and SMS receivers always receive the same state, so one is never enabled without
        // the other.
        PackageInfoUtil.setComponentEnabled(context, rcsReceiverComponent, isMessageNotificationEnabled)
        val smsReceiverComponent = ComponentName(context.packageName, "${context.packageName}.receivers.SmsMessageReceiver")
        PackageInfoUtil.setComponentEnabled(context, smsReceiverComponent, isMessageNotificationEnabled)
    }
}
