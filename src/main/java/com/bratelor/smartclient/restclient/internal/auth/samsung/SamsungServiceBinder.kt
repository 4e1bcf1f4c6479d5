/*
 * Queues requests to the Samsung account app's RequestService. withBoundConnection adds a
 * connection, and bindNext binds the service for whichever connection is at the head of the queue.
 * When the connection's result Single ends, the connection is removed, unbound if it was bound,
 * and the next head is bound. The queue is guarded by this object's monitor, and bindNext takes
 * that lock itself.
 */
package com.bratelor.smartclient.restclient.internal.auth.samsung

import android.content.Context
import android.content.Intent
import auth.samsung.AuthError
import auth.samsung.AuthSuccess
import auth.samsung.SamsungServiceConnection
import io.reactivex.Single
import java.util.ArrayDeque

internal class SamsungServiceBinder(
    val context: Context,
    private val samsungConfiguration: SamsungConfiguration
) {
    val configuration: SamsungConfiguration get() = samsungConfiguration

    private val pendingConnections = ArrayDeque<SamsungServiceConnection>()

    @Synchronized
    fun bindNext() {
        // Peeks rather than polls: the connection stays queued until its result ends. An empty
        // queue binds nothing.
        pendingConnections.peek()?.let { connection ->
            Intent().apply {
                action = REQUEST_SERVICE_ACTION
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
                // Lets the cleanup in withBoundConnection know it must unbind this connection.
                connection.bound = true
            }
        } ?: Unit
    }

    /**
     * Queues the connection and binds the account app's service for it; answers the access token
     * that the service hands back (an error when it refuses), then unbinds and binds the next one.
     */
    fun withBoundConnection(connection: SamsungServiceConnection): Single<String> {
        synchronized(this) { pendingConnections.add(connection) }
        bindNext()
        return connection.resultSingle.map { result ->
            when (result) {
                is AuthSuccess -> result.accessToken
                is AuthError -> throw IllegalStateException(result.errorMessage)
            }
        }.doFinally {
            // doFinally runs after success, error or disposal, so the queue advances in each case.
            synchronized(this) { pendingConnections.remove(connection) }
            // Checking bound avoids unbindService on a connection that was never bound, which
            // Android rejects with an exception.
            if (connection.bound) context.unbindService(connection)
            connection.bound = false
            bindNext()
        }
    }

    companion object {
        private const val REQUEST_SERVICE_ACTION: String =
            "com.msc.action.samsungaccount.REQUEST_SERVICE"
    }
}
