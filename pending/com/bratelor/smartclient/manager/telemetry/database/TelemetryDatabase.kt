/*
 * Declares the Room database with three DAO accessors, which TelemetryDatabase_Impl supplies as
 * lazily built instances bound to this database.
 */
package com.bratelor.smartclient.manager.telemetry.database

import androidx.room.RoomDatabase
import app.log.LogDao
import app.persistence.TelemetryDaos
import app.persistence.TelemetryDaosV2

internal abstract class TelemetryDatabase : RoomDatabase() {
    abstract val analyticsDao: TelemetryDaos

    abstract val nativeAppCommandDao: LogDao

    abstract val logDao: TelemetryDaosV2
}
