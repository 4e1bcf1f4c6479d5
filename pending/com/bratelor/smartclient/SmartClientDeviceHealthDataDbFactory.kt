/*
 * Opens the device health data Room database under a name tied to the install id, so each install
 * keeps its own database file.
 */
package com.bratelor.smartclient

import android.app.Application
import androidx.room.Room
import com.bratelor.smartclient.manager.status.cache.DeviceHealthDataDatabase
import com.bratelor.smartclient.util.getInstallId

class SmartClientDeviceHealthDataDbFactory(private val application: Application) :
    () -> DeviceHealthDataDatabase {

    override fun invoke(): DeviceHealthDataDatabase {
        val installId = application.getInstallId()

        // Example: install id abc gives the name DHD_DB-abc, and each invocation runs this builder
        // chain again.
        return Room.databaseBuilder(application, DeviceHealthDataDatabase::class.java, "DHD_DB-$installId")
            .f()
            .e()
    }
}
