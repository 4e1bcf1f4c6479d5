/*
 * Opens the local cloud status Room database named LCS_DB- followed by the install id, so each
 * install keeps a separate file. Each invocation runs the builder chain again.
 */
package com.bratelor.smartclient

import android.app.Application
import androidx.room.Room
import com.bratelor.smartclient.manager.status.cache.LocalCloudStatusDatabase
import com.bratelor.smartclient.util.getInstallId

class SmartClientLcsDbFactory(
    private val application: Application
) : () -> LocalCloudStatusDatabase {

    override fun invoke(): LocalCloudStatusDatabase {
        val installId = application.getInstallId()

        return Room.databaseBuilder(application, LocalCloudStatusDatabase::class.java, "LCS_DB-$installId")
            .f()
            .e()
    }
}
