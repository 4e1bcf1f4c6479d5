/*
 * Reference-counts requests to mark this process important. Only the first increase calls
 * semSetProcessImportant with true, and only the decrease that starts from a count of 1 calls it
 * with false. Both methods are synchronized on the object and share importantCount, so callers
 * must pair each increase with a decrease.
 */
package com.samsung.android.service.stplatform.util

import android.app.ActivityManager
import android.app.semSetProcessImportant
import android.content.Context
import android.os.Binder
import android.os.Process.myPid
import app.logging.RegistryHolder

object ProcessImportanceManager {

    /**
     * Number of outstanding increases; decreases clamp it at zero.
     */
    private var importantCount = 0

    @Synchronized
    fun increaseForegroundImportance(context: Context) {
        runCatching {
            if (importantCount == 0) {
                val mySetImpt = context.getSystemService(ActivityManager::class.java)
                mySetImpt.semSetProcessImportant(Binder(), myPid(), true)
            }

            // Incremented only after the platform call succeeds, so a failing first call leaves
            // the count at 0 and the next call retries.
            importantCount++
        }.onFailure {
            RegistryHolder.logger.error("Failed to increase important to foreground")
        }.onSuccess {
            RegistryHolder.logger.info("Succeed to increase important to foreground : $importantCount")
        }
    }

    @Synchronized
    fun decreaseForegroundImportance(context: Context) {
        runCatching {
            if (importantCount == 1) {
                val mySetImpt = context.getSystemService(ActivityManager::class.java)
                mySetImpt.semSetProcessImportant(Binder(), myPid(), false)
            }

            importantCount--
            if (importantCount < 0) importantCount = 0
        }.onFailure {
            RegistryHolder.logger.error("Failed to decline important to background")
        }.onSuccess {
            RegistryHolder.logger.info("Succeed to decline important to foreground : $importantCount")
        }
    }
}
