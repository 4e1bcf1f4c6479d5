/*
 * Serves main code 16, which controls a device. It turns the request's "value" and "device_type"
 * into a ByControl, runs it through the same ExecuteConfigurationUseCase on the processor scope,
 * and sends one response. That response has status 2 on SUCCESS and status 4 with a lower-cased
 * "reason" for any other result.
 */
package com.samsung.android.service.stplatform.external.connector.processor

import android.os.Bundle
import com.samsung.android.service.stplatform.communicator.Request
import com.samsung.android.service.stplatform.communicator.Response
import com.samsung.android.service.stplatform.domain.usecase.execute.ByControl
import com.samsung.android.service.stplatform.domain.usecase.execute.ExecuteConfigurationUseCase
import com.samsung.android.service.stplatform.entity.execute.ExecuteResult
import com.samsung.android.service.stplatform.util.SalogInitializer
import com.samsung.android.service.stplatform.util.launchSafely

class ExecuteControlThingsProcessor(val executeUseCase: ExecuteConfigurationUseCase) :
    RequestProcessor() {
    override fun execute(packageName: String, request: Request, responseHandler: (String, Response) -> Unit): Boolean {
        val data = request.bundle ?: Bundle()

        // Same prefix stripping as the configuration processor: the text after the first dot, or
        // the whole name if there is none.
        val pkgName = packageName.substring(packageName.indexOf(".") + 1)

        SalogInitializer.sendEventInternal("", "Xapi_$pkgName", 16L, true)

        val value = data.getString("value", "")
        // Both fields default to "" when absent, so ByControl is always built with non-null
        // strings.
        val deviceType = data.getString("device_type", "")

        // execute returns true before the control finishes; only responseHandler carries the
        // result.
        RequestProcessor.processorScope().launchSafely {
            executeControlThings(
                packageName,
                ByControl(packageName, value, deviceType, false),
                responseHandler
            )
        }
        return true
    }

    suspend fun executeControlThings(
        packageName: String,
        byControl: ByControl,
        responseHandler: (String, Response) -> Unit
    ): ExecuteResult {
        val result = executeUseCase(byControl)
        val resultBundle = Bundle()

        when (result) {
            ExecuteResult.SUCCESS -> {
                val response = Response(16, 2, resultBundle)
                responseHandler(packageName, response)
            }

            else -> {
                // The failure reason is the result's enum name in lower case.
                val reason = result.name.lowercase()
                resultBundle.putString("reason", reason)
                val failResponse = Response(16, 4, resultBundle)
                responseHandler(packageName, failResponse)
            }
        }
        return result
    }
}
