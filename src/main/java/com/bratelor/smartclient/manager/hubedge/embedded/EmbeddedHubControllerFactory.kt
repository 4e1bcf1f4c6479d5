/*
 * Builds an EmbeddedHubControllerImpl, returning null instead of throwing when construction fails
 * with PackageManager.NameNotFoundException.
 */
package com.bratelor.smartclient.manager.hubedge.embedded

import android.content.Context
import android.content.pm.PackageManager
import com.bratelor.smartclient.manager.scheduler.SchedulerManager
import com.bratelor.smartclient.util.invokeCatching

object EmbeddedHubControllerFactory {
    /**
     * invokeCatching is given only NameNotFoundException as the exception class to catch.
     */
    fun getOrNull(context: Context, schedulerManager: SchedulerManager): EmbeddedHubControllerImpl? {
        // Null when a required package can't be found
        return invokeCatching(PackageManager.NameNotFoundException::class.java) {
            EmbeddedHubControllerImpl(context, schedulerManager)
        }
    }
}
