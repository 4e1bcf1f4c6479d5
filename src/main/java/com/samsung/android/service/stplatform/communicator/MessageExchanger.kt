/*
 * A Handler on the main looper that both receives Response messages from the bound service and
 * sends Request messages to it; subclasses act on responses in handleResponse. Each outgoing
 * message names this handler's Messenger as replyTo, so replies run on the main thread.
 * callbackMessenger is set and cleared by ConnectionEstablisher, and while it is null sendRequest
 * is a no-op.
 */
package com.samsung.android.service.stplatform.communicator

import android.os.Handler
import android.os.Looper
import android.os.Message
import android.os.Messenger

import androidx.annotation.VisibleForTesting

@Suppress("unused")
abstract class MessageExchanger : Handler(Looper.getMainLooper()) {
    private val messenger by lazy { Messenger(this) }

    internal var callbackMessenger: Messenger? = null

    override fun handleMessage(msg: Message) {
        msg.data?.let {
            // Unparcelling a Response needs its class loader to be set on the Bundle before the
            // read.
            it.classLoader = Response::class.java.classLoader
            it.customGetParcelable<Response>("RESPONSE")
        }?.also { handleResponse(it) }
        super.handleMessage(msg)
    }

    abstract fun handleResponse(response: Response)

    fun sendRequest(request: Request) {
        // runCatching swallows any failure from send, such as a service that has died, and reports
        // nothing to the caller.
        runCatching {
            callbackMessenger?.run {
                val message = Message.obtain()
                message.what = Msg.MSG_SEND
                message.data.putParcelable("REQUEST", request)
                message.replyTo = messenger
                send(message)
            }
        }
    }

    @VisibleForTesting
    fun setCallbackMessenger(mBoundMessenger: Messenger?) {
        callbackMessenger = mBoundMessenger
    }

}
