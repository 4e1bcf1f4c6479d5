package com.samsung.android.service.stplatform.external.connector.processor

import android.os.Bundle
import com.samsung.android.service.stplatform.communicator.Response
import kotlinx.coroutines.flow.collect

// Work done by the coroutine that MonitorDataUpdateProcessor.execute launches
internal suspend fun ActiveSubscriptions.collectMonitorData(
    packageName: String,
    responseHandler: (String, Response) -> Unit
) {
    // Suspends for as long as the device flow keeps emitting; cancelling the launching coroutine
    // stops collection.
    getAvailableDevicesUseCase.getAvailableDevices(packageName, null)
        .collect { devices ->
            // Each change of the caller's usable devices is sent as "value" = whether any is left.
            responseHandler(packageName, Response(4096, 2, Bundle().apply { putString("value", devices.isNotEmpty().toString()) }))
        }
}
