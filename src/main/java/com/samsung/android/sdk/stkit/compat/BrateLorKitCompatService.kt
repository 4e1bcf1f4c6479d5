/*
 * Hosts the binder that clients bind to: onCreate stores the context, onBind builds one binder on
 * the IO dispatcher and reuses it, and onUnbind releases that binder's resources, drops it and
 * stops the service.
 */
package com.samsung.android.sdk.stkit.compat

import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.IBinder
import kotlinx.coroutines.Dispatchers

/**
 * @see BrateLorKitCompatServiceBinder
 * @see android.app.Service
 */
class BrateLorKitCompatService : Service() {
    private var binder: BrateLorKitCompatServiceBinder? = null
    private lateinit var context: Context

    /**
     * onCreate always runs before onBind, so context is already set here; once built, the binder
     * is cached until onUnbind clears it.
     */
    override fun onBind(intent: Intent): IBinder? {
        return binder ?: BrateLorKitCompatServiceBinder(
            context.applicationContext, Dispatchers.IO
        ).also { binder = it }
    }

    override fun onCreate() {
        super.onCreate()
        context = this
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        return START_STICKY
    }

    override fun onUnbind(intent: Intent?): Boolean {
        binder?.releaseResources()
        binder = null
        stopSelf()
        return true
    }
}
