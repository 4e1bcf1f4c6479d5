/*
 * Serves main code 8, which runs a configuration. It reads the request bundle into a
 * ByConfiguration, then hands it to a coroutine that runs the use case. The coroutine replies once
 * through responseHandler, with status 2 on success or 4 with a "reason" otherwise. execute itself
 * returns at once, so callers learn the outcome only from that reply.
 */
package com.samsung.android.service.stplatform.external.connector.processor

import android.os.Bundle
import com.samsung.android.service.stplatform.communicator.Request
import com.samsung.android.service.stplatform.communicator.Response
import com.samsung.android.service.stplatform.domain.usecase.execute.ByConfiguration
import com.samsung.android.service.stplatform.domain.usecase.execute.ExecuteConfigurationUseCase
import com.samsung.android.service.stplatform.entity.execute.ExecuteResult
import com.samsung.android.service.stplatform.util.SalogInitializer
import com.samsung.android.service.stplatform.util.launchSafely

class ExecuteConfigurationProcessor(val executeUseCase: ExecuteConfigurationUseCase) : RequestProcessor() {
    override fun execute(packageName: String, request: Request, responseHandler: (String, Response) -> Unit): Boolean {
        val bundle = request.bundle ?: Bundle()

        // Drops everything up to and including the first dot, so "com.example.app" gives
        // "example.app". With no dot, indexOf is -1 and the whole name is kept.
        val pkgName = packageName.substring(packageName.indexOf(".") + 1)
        // The 8 here is the same main code that the responses below carry.
        SalogInitializer.sendEventInternal("", "Xapi_" + pkgName, 8L, true)

        // Missing keys fall back to "" for value, null for each notification field and "0" for
        // group_id, so the use case never gets a null value or group id.
        val value = bundle.getString("value", "")
        val textNotification = bundle.getString("text_notification", null)
        val pushNotificationCode = bundle.getString("push_notification_code", null)
        val voiceNotification = bundle.getString("voice_notification", null)
        val fullVoiceNotification = bundle.getString("full_voice_notification", null)
        val groupId = bundle.getString("group_id", "0")

        // The use case suspends, so it runs on the shared processor scope instead of on the
        // caller's thread.
        RequestProcessor.processorScope().launchSafely {
            executeConfiguration(
                packageName,
                ByConfiguration(
                    packageName,
                    value,
                    groupId,
                    textNotification,
                    pushNotificationCode,
                    voiceNotification,
                    fullVoiceNotification
                ),
                responseHandler
            )
        }
        // true only marks the request as taken, whatever the use case later returns.
        return true
    }

    suspend fun executeConfiguration(
        packageName: String,
        byConfiguration: ByConfiguration,
        responseHandler: (String, Response) -> Unit
    ): ExecuteResult {
        val result = executeUseCase.invoke(byConfiguration)
        val requestData = Bundle()
        when (result) {
            ExecuteResult.SUCCESS -> {
                responseHandler.invoke(packageName, Response(8, 2, requestData))
            }

            else -> {
                // Any non-SUCCESS result sends its enum constant name in lower case, so a constant
                // named NOT_FOUND would send "not_found".
                val reason = result.name.lowercase()
                requestData.putString("reason", reason)
                responseHandler.invoke(packageName, Response(8, 4, requestData))
            }
        }
        return result
    }
}
