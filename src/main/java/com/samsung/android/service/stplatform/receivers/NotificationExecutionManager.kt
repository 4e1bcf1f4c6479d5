/*
 * Turns call-state transitions into notification types and sends a notification only when a device
 * exists for that type's group. processCallStateChange compares the new state with lastCallState,
 * maps the transition to a type or to nothing, passes the type to executeNotification, and then
 * stores the new state. executeNotification runs the existence check before the notify use case.
 */
package com.samsung.android.service.stplatform.receivers

import android.telephony.TelephonyManager
import app.logging.Logger
import com.samsung.android.service.stplatform.domain.usecase.notification.CheckExistNotificationDeviceUseCase
import com.samsung.android.service.stplatform.domain.usecase.notification.ExecuteNotificationCommandUseCase
import com.samsung.android.service.stplatform.entity.notification.NotificationType

class NotificationExecutionManager(
    private val checkNotificationUseCase: CheckExistNotificationDeviceUseCase,
    private val notifyUseCase: ExecuteNotificationCommandUseCase,
) {
    /**
     * Starts at idle, so the first ringing or offhook after construction counts as a transition.
     */
    private var lastCallState = TelephonyManager.CALL_STATE_IDLE

    suspend fun executeNotification(type: NotificationType) {
        // The existence check takes the type's group rather than the type itself; when it returns
        // false nothing is sent.
        val typeGroup = NotificationType.getTypeGroup(type)
        if (checkNotificationUseCase.invoke(typeGroup))
            notifyUseCase.invoke(type)
    }

    suspend fun processCallStateChange(state: Int) {
        Logger.e("call state changed to: $state, last state was $lastCallState")
        // A repeated state returns here, so duplicate broadcasts send nothing and leave
        // lastCallState unchanged.
        if (lastCallState == state) return
        val notificationType = when {
            lastCallState == TelephonyManager.CALL_STATE_IDLE && state == TelephonyManager.CALL_STATE_RINGING ||
                    lastCallState == TelephonyManager.CALL_STATE_OFFHOOK && state == TelephonyManager.CALL_STATE_RINGING -> NotificationType.INCOMING_CALL

            // Only idle to offhook counts as outgoing; ringing to offhook matches no branch, sends
            // nothing, but is still stored.
            lastCallState == TelephonyManager.CALL_STATE_IDLE && state == TelephonyManager.CALL_STATE_OFFHOOK -> NotificationType.OUTGOING_CALL

            lastCallState == TelephonyManager.CALL_STATE_RINGING &&
                    state == TelephonyManager.CALL_STATE_IDLE ||
                    lastCallState == TelephonyManager.CALL_STATE_OFFHOOK &&
                    state == TelephonyManager.CALL_STATE_IDLE -> NotificationType.END_CALL

            else -> null
        }
        notificationType?.let { type ->
            executeNotification(type)
        }
        // Runs only after executeNotification returns, so an exception there keeps the old state.
        // An unmapped code such as -1 is stored too: idle, then -1, then ringing matches no branch
        // and sends nothing.
        lastCallState = state
    }
}
