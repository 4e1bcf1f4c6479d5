/*
 * Reports whether this process's telemetry database file has grown past a fixed byte limit,
 * reading the file size on the IO dispatcher.
 */
package com.bratelor.smartclient.manager.telemetry.database

import android.content.Context
import com.bratelor.smartclient.util.simpleProcessName
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal const val TELEMETRY_DATABASE_NAME = "TelemetryDatabase"

internal suspend fun Context.isTelemetryDatabaseFull(): Boolean = withContext(Dispatchers.IO) {
    // The process name is part of the file name, so each process checks its own database file.
    val dbFile = getDatabasePath("$TELEMETRY_DATABASE_NAME-${simpleProcessName}")
    val DATABASE_OVERFLOW_MAX_SIZE = 10_000_000 // 10MB
    // File.length() is 0 for a missing file, so an absent database is never full; exactly
    // 10,000,000 bytes still counts as not full.
    dbFile.length() > DATABASE_OVERFLOW_MAX_SIZE
}
