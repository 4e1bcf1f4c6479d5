package com.bratelor.smartclient.restclient.internal.auth.samsung

import android.content.Context
import android.content.Intent
import auth.samsung.SamsungServiceConnection
import java.util.ArrayDeque

internal class SamsungServiceBinder(
    val context: Context,
    private val samsungConfiguration: SamsungConfiguration
) {

    private val pendingConnections = ArrayDeque<SamsungServiceConnection>()

    /**
     * Synchronized so concurrent callers see the queue consistently.
     */
    @Synchronized
    fun bindNext() {
        // Peek keeps the head queued, so repeated calls rebind the same connection; an empty queue
        // does nothing.
        pendingConnections.peek()?.let { connection ->
            Intent().apply {
                action = REQUEST_SERVICE_ACTION
                // Explicit component, so only that package's service can receive the bind.
                setClassName(
                    "com.osp.app.signin",
                    "com.msc.sa.service.RequestService"
                )
            }.also { intent ->
                context.bindService(
                    intent,
                    connection,
                    Context.BIND_AUTO_CREATE
                )
                connection.bound = true
            }
        } ?: Unit
    }

    companion object {
        private const val REQUEST_SERVICE_ACTION: String =
            "com.msc.action.samsungaccount.REQUEST_SERVICE"
    }
}
