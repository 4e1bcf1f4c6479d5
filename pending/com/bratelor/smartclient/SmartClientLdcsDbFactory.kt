/*
 * Opens the local device capability status Room database under LDCS_DB- plus the install id. Each
 * install gets a separate file, and each invocation runs the builder chain again.
 */
package com.bratelor.smartclient

import android.app.Application
import androidx.room.Room
import com.bratelor.smartclient.manager.status.cache.LocalDeviceCapabilityStatusDatabase
import com.bratelor.smartclient.util.getInstallId

class SmartClientLdcsDbFactory(
    private val application: Application
) : () -> LocalDeviceCapabilityStatusDatabase {

    override fun invoke(): LocalDeviceCapabilityStatusDatabase {
        val installId = application.getInstallId()

        return Room.databaseBuilder(application, LocalDeviceCapabilityStatusDatabase::class.java, "LDCS_DB-$installId")
            .f()
            .e()
    }
}
