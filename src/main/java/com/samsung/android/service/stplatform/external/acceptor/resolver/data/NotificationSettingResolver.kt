/*
 * Tells the ST app whether a device has call and message notification commands. The extras must be
 * exactly two entries, the caller package and the device id, or the result is null. The
 * notification use case is obtained once at construction and invoked with the device id. A null
 * result from it gives false for both flags.
 */
package com.samsung.android.service.stplatform.external.acceptor.resolver.data

import android.content.Context
import android.os.Bundle
import com.samsung.android.service.stplatform.entity.constants.PackageName
import com.samsung.android.service.stplatform.entity.notification.NotificationTypeGroup
import com.samsung.android.service.stplatform.external.acceptor.resolver.BaseResolver

class NotificationSettingResolver(context: Context) : BaseResolver(context) {

    private val notificationUseCase = dependencyInjector.getNotificationUseCase()

    override suspend fun resolve(
        extras: Array<String>?,
        bundle: Bundle?
    ): Bundle? {
        // Parameter Check
        if (extras == null || extras.size != 2) {
            return null
        }

        // CallerPackage Check (ST APP Only allowed)
        val callerPackageName = extras[0]
        if (callerPackageName != PackageName.ST_APP.fullName) {
            return null
        }

        // DeviceId Check
        val deviceId = extras[1]!!
        // An empty device id returns null before the use case is ever invoked.
        if (deviceId.isEmpty()) {
            return null
        }

        // Get NotificationDevice
        val notificationDeviceVO = notificationUseCase(deviceId)
        // The bundle always holds both boolean keys, "call_setting" and "message_setting".
        return Bundle().apply {
            putBoolean(
                "call_setting",
                notificationDeviceVO?.hasCommand(NotificationTypeGroup.CALL) ?: false
            )
            putBoolean(
                "message_setting",
                notificationDeviceVO?.hasCommand(NotificationTypeGroup.MESSAGE) ?: false
            )
        }
    }
}
