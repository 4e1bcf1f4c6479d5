/*
 * Lets WorkManager run any registered worker through this one class: the request carries only a
 * name, and on construction the matching provider from the shared list builds the real worker,
 * which then receives doWork and onStopped. Providers must be registered before WorkManager
 * creates this worker.
 */
package com.bratelor.smartclient.manager.work

import android.content.Context
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.Worker
import androidx.work.WorkerParameters

internal class DelegateWorker(appContext: Context, parameters: WorkerParameters) : Worker(appContext, parameters) {

    companion object {
        /**
         * Searched by workerClassName; with duplicate names the earliest added provider wins.
         */
        val providers: MutableList<WorkerProvider> = mutableListOf()

        /**
         * Only the provider's name goes into the request, so that provider must still be in
         * providers when the work runs.
         */
        fun createWorkRequest(workerProvider: WorkerProvider): OneTimeWorkRequest =
            OneTimeWorkRequestBuilder<DelegateWorker>()
                .setInputData(
                    Data.Builder()
                        .putString("workerClassName", workerProvider.workerClassName)
                        .build()
                )
                .build()
    }

    private val workerClassName: String = parameters.inputData.getString("workerClassName").orEmpty()

    private val workerProvider: WorkerProvider? = providers.firstOrNull { it.workerClassName == workerClassName }

    private val worker: Worker? = workerProvider?.createWorker(appContext, parameters)

    override fun onStopped() {
        super.onStopped()
        worker?.onStopped()
    }

    override fun doWork(): Result {
        // With no matching provider there is no inner worker, so the work reports failure.
        return worker?.doWork() ?: Result.failure()
    }

}
