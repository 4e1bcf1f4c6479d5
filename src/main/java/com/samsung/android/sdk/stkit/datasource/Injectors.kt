/*
 * Builds one IpcIF channel and a status logger for a context, and lazily creates the data sources
 * that share that channel; close logs the status and then disconnects the channel.
 */
package com.samsung.android.sdk.stkit.datasource

import android.content.Context
import java.io.Closeable

internal class Injectors(val context: Context) : Closeable {
    val ipcIF = IpcIF(context)

    val genericDataSource by lazy { GenericDataSource(ipcIF) }

    private val databaseDataSource by lazy { ContextHolder(context) }

    val devicesDataSource: DevicesDataSource? by lazy { DevicesDataSource(ipcIF) }

    val configurationDataSource by lazy { ConfigurationDataSource(context, ipcIF) }

    private val summaryDataSource by lazy { SummaryDataSource(ipcIF) }

    val binder = ConfigStatusLogger(context)

    override fun close() {
        binder.notifyStatus()
        ipcIF.disconnect()
    }
}
