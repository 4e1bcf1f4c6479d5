/*
 * Builds a single ALERT push notification aimed at one device from a capability's NotificationCode
 * and optional CustomText arguments, then hands it to the repository to send.
 */
package com.samsung.android.service.stplatform.domain.usecase.execute.executor

import app.preferences.keys.RemoteDeviceDataRepository

import com.samsung.android.service.stplatform.entity.execute.CapabilityExecutionData
import com.bratelor.smartclient.restclient.model.pushnotification.NotificationRequest
import com.bratelor.smartclient.restclient.model.pushnotification.Replacement

internal class NotificationExecutor(private val remoteDeviceDataRepo: RemoteDeviceDataRepository) {

    suspend fun sendNotification(deviceId: String, locationId: String, capabilityExecutionData: CapabilityExecutionData) {
        // A missing NotificationCode throws IllegalArgumentException before any request is built
        // or sent.
        val notificationCode = requireNotNull(capabilityExecutionData.argument["NotificationCode"]) {
            "pushNotificationCode is null"
        }
        val customText = capabilityExecutionData.argument["CustomText"]
        val type = NotificationRequest.NotificationType.ALERT

        // CustomText, when present, fills the "%s" placeholder as one Replacement; otherwise the
        // replacement list is empty.
        val fragments = if (customText != null) listOf(Replacement("%s", customText)) else emptyList()

        // Arguments are positional, and the target list holds only the given deviceId.
        val message = NotificationRequest(
            locationId,
            type,
            "BrateLor",
            notificationCode,
            fragments,
            null,
            listOf(deviceId),
            null,
            null,
            null,
            null
        )

        remoteDeviceDataRepo.sendPushNotification(message)
    }

}
