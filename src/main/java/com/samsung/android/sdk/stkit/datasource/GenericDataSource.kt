package com.samsung.android.sdk.stkit.datasource

import android.os.Bundle
import com.samsung.android.sdk.stkit.subscribers.SupportedStatusSubscriber

/**
 * Serves the SDK binder's supported-status and control requests over the shared IpcIF.
 */
internal class GenericDataSource(private val ipcIF: IpcIF) : ThingsControlDataSource(ipcIF) {

    fun monitorElementSupportedStatus() =
        SupportedStatusSubscriber(DevicesDataSource(ipcIF), ContextHolder(ipcIF.context))()

    suspend fun controlThings(dataType: String, bundle: Bundle?) = executeControl(dataType, bundle)
}
