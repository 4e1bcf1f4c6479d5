/*
 * Exposes TelemetryDatabase creation as a no-argument function, handing each call to
 * TelemetryDatabaseProvider with the held Application.
 */
package com.bratelor.smartclient

import android.app.Application
import com.bratelor.smartclient.manager.telemetry.database.TelemetryDatabase
import telemetry.TelemetryDatabaseProvider

internal class TelemetryDatabaseFactory(
    private val application: Application
) : () -> TelemetryDatabase {
    override fun invoke(): TelemetryDatabase {
        return TelemetryDatabaseProvider.provide(application)
    }
}
