package com.samsung.android.sdk.stkit.datasource

/**
 * The location-summary data source of Injectors; nothing asks it for data yet.
 */
internal class SummaryDataSource(ipcIF: IpcIF) : IpcDataSource(ipcIF)
