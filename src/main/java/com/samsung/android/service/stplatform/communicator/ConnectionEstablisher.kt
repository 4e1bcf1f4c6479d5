/*
 * Binds to the platform service with an explicit intent and hands its binder, wrapped in a
 * Messenger, to the MessageExchanger so that requests can be sent. The outcome goes to a listener.
 * establishConnection stores the listener and then binds on a background coroutine.
 * eliminateConnection unbinds, clears the listener and raises a generation counter so that a
 * connector created earlier does nothing. While the listener field is non-null it marks a
 * connection as pending or up.
 */
package com.samsung.android.service.stplatform.communicator

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import android.os.Messenger

import androidx.annotation.VisibleForTesting

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class ConnectionEstablisher(context: Context, private val messageExchanger: MessageExchanger) {
    /**
     * Uses the application context so that the binding does not depend on the lifetime of the
     * caller's activity.
     */
    private var context: Context = context.applicationContext
    private var isBound = false
    /**
     * Only eliminateConnection raises this counter. A connector compares it with the value it
     * captured, so a bind queued before an unbind is dropped.
     */
    @Volatile
    private var generation = 0
    @VisibleForTesting
    var establishedListener: OnConnectionEstablishedListener? = null

    private fun getBindingIntent() : Intent {
        return Intent(INTENT_ACTION).apply {
            setPackage(PACKAGE_NAME)
        }
    }

    private val serviceConnection = object : ServiceConnection {
        // The messenger is set before SUCCESS is reported, so the listener can send a request at
        // once.
        override fun onServiceConnected(className: ComponentName, service: IBinder) {
            messageExchanger.setCallbackMessenger(Messenger(service))
            establishedListener?.onConnectionEstablished(OnConnectionEstablishedListener.SUCCESS)
        }
        override fun onServiceDisconnected(className: ComponentName) {
            // After the messenger is cleared, sendRequest does nothing until the next
            // onServiceConnected.
            establishedListener?.onConnectionEstablished(OnConnectionEstablishedListener.FAILED)
            messageExchanger.setCallbackMessenger(null)
        }
    }

    /**
     * Runs under the same lock as the connector's body, so a bind cannot start between the
     * generation check and the unbind.
     */
    @Synchronized
    fun eliminateConnection() {
        // unbindService runs only after bindService succeeded; a bind still pending is skipped.
        generation++
        if (isBound) context.unbindService(serviceConnection)
        isBound = false
        // Clearing the listener lets establishConnection start a new bind later.
        establishedListener = null
    }

    fun establishConnection(listener: OnConnectionEstablishedListener) {
        // A second call returns early and reports ALREADY_CONNECTED through the listener that is
        // already stored; the new listener is not kept.
        establishedListener?.run {
            onConnectionEstablished(OnConnectionEstablishedListener.ALREADY_CONNECTED)
            return
        }
        establishedListener = listener
        val connector = makeConnector(listener)
        // A new scope is created on each call and is never cancelled; the generation check in the
        // connector stops a stale bind instead.
        CoroutineScope(Dispatchers.Default).launch {
            connector.run()
        }
    }

    @VisibleForTesting
    internal fun makeConnector(listener: OnConnectionEstablishedListener): Runnable {
        // The generation is captured when the connector is created, not when it runs. Example:
        // generation 0 is captured, eliminateConnection raises it to 1, and the connector then
        // returns without binding.
        val connectorGeneration = generation
        return Runnable {
          synchronized(this@ConnectionEstablisher) {
            if (connectorGeneration != generation) return@Runnable
            // When bindService returns false, the listener gets FAILED and is cleared, so
            // establishConnection can be called again.
            if (!context.bindService(getBindingIntent(), serviceConnection, Context.BIND_AUTO_CREATE)) {
                listener.onConnectionEstablished(OnConnectionEstablishedListener.FAILED)
                establishedListener = null
            } else {
                isBound = true
            }
          }
        }
    }

    interface OnConnectionEstablishedListener {
        fun onConnectionEstablished(@ResultCode resultCode: Int)

        companion object {
            const val SUCCESS = 0
            const val FAILED = -1
            const val NOT_ALLOWED = 1
            const val ALREADY_CONNECTED = 2
        }

        @Retention(AnnotationRetention.SOURCE)
        annotation class ResultCode
    }

    companion object {
        /**
         * An explicit package is set with this action, which bindService requires for service
         * intents on Android 5.0 and later.
         */
        private const val INTENT_ACTION = "com.samsung.android.service.stplatform.provider.BIND_USECASE_PROVIDE_SERVICE"
        private const val PACKAGE_NAME = "com.samsung.android.service.stplatform"
    }
}
