package com.samsung.android.service.stplatform.external.connector.processor

import androidx.work.impl.constraints.h_2
import com.samsung.android.service.stplatform.communicator.Response
import kotlinx.coroutines.flow.collect

// Work done by the coroutine that MonitorDataUpdateProcessor.execute launches
internal suspend fun MonitorDataUpdateProcessor.collectMonitorData(
    packageName: String,
    responseHandler: (String, Response) -> Unit
) {
    // Suspends for as long as the device flow keeps emitting; cancelling the launching coroutine
    // stops collection.
    getAvailableDevicesUseCase.invoke(packageName, null)
        .collect(h_2(responseHandler, 1, packageName))
}
