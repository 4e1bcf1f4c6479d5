package com.bratelor.smartclient.manager.work;

import android.content.Context;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

/**
 * A part of the library that hands its background work to {@link DelegateWorker}: the worker class
 * name that a work request carries, and the worker that runs it.
 */
public interface WorkerProvider {
    String getWorkerClassName();

    Worker createWorker(Context appContext, WorkerParameters workerParameters);
}
