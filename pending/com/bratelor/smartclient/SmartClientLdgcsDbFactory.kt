/*
 * Opens the local device group capability status Room database, named after the install id so that
 * installs never share a file.
 */
package com.bratelor.smartclient

import android.app.Application
import androidx.room.Room
import com.bratelor.smartclient.manager.status.cache.LocalDeviceGroupCapabilityStatusDatabase
import com.bratelor.smartclient.util.getInstallId

class SmartClientLdgcsDbFactory(
    private val application: Application
) : () -> LocalDeviceGroupCapabilityStatusDatabase {

    override fun invoke(): LocalDeviceGroupCapabilityStatusDatabase {
        val installId = application.getInstallId()

        // Example: install id abc gives the name LDGCS_DB-abc, which is distinct from the LDCS_DB
        // and LCS_DB names.
        return Room.databaseBuilder(
            application,
            LocalDeviceGroupCapabilityStatusDatabase::class.java,
            "LDGCS_DB-$installId"
        )
            .f()
            .e()
    }
}
