/*
 * Answers a measure-configuration request by reading its parameters from the request bundle,
 * running the use case in a coroutine and replying once through the response handler. handle
 * returns true at once, and the reply comes later with main code 1024, sub code 2 on success or 4
 * when the use case or a bundle write throws.
 */
package com.samsung.android.service.stplatform.external.connector.processor

import android.os.Bundle
import com.samsung.android.service.stplatform.communicator.Request
import com.samsung.android.service.stplatform.communicator.Response
import com.samsung.android.service.stplatform.domain.usecase.configuration.MeasureConfigurationUseCase
import kotlinx.coroutines.launch

public class MeasureConfigurationProcessor(val measureConfigurationUseCase: MeasureConfigurationUseCase) : RequestProcessor() {
    override fun handle(packageName: String, request: Request, responseHandler: ResponseHandler): Boolean {
        // With no bundle every field takes its default: version 1, empty value, not location
        // based, group "1".
        val bundle = request.bundle ?: Bundle()
        val version = bundle.getInt("version", 1)
        val value = bundle.getString("value", "")
        val isLocationBased = bundle.getBoolean("is_location_based", false)
        val groupId = bundle.getString("group_id", "1")
        coroutineScope().launch {
            measureConfiguration(packageName, version, value, isLocationBased, groupId, responseHandler)
        }
        return true
    }

    suspend fun measureConfiguration(
        packageName: String,
        version: Int,
        value: String,
        isLocationBased: Boolean,
        groupId: String,
        responseHandler: ResponseHandler,
    ) {
        val bundle = Bundle()
        // runCatching catches any throwable, cancellation included, so a failure still gets a
        // reply carrying whatever the bundle held, usually nothing.
        runCatching {
            val mapMeasure = measureConfigurationUseCase(packageName, value, groupId, isLocationBased)
            if (version > 1) {
                bundle.putSerializable("value", mapMeasure)
            } else {
                // Version 1 clients read the measure as a string
                bundle.putString("value", mapMeasure)
            }
        }.onFailure {
            responseHandler.invoke(packageName, Response(1024, 4, bundle))
        }.onSuccess {
            responseHandler.invoke(packageName, Response(1024, 2, bundle))
        }
    }
}
