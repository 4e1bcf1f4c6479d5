/*
 * Builds the interactive state manager on top of the process's WorkManager.
 */
package com.bratelor.smartclient

import android.app.Application
import androidx.work.WorkManager
import com.bratelor.smartclient.manager.interactive.SuspendingInteractiveStateManagerImpl

class SmartClientInteractiveStateManagerFactory(
    private val application: Application
) : () -> SuspendingInteractiveStateManagerImpl {

    override fun invoke(): SuspendingInteractiveStateManagerImpl {
        // WorkManager.getInstance throws IllegalStateException if WorkManager has not been
        // initialized in this process.
        val workManager = WorkManager.getInstance(application)

        return SuspendingInteractiveStateManagerImpl(
            workManager
        )
    }
}
