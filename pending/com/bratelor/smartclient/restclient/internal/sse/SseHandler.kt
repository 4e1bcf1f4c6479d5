/*
 * Receives callbacks from the event source library and turns them into actions on one SseConnect.
 * Connection errors are sorted by HTTP status into three outcomes: kill the client, restart it
 * with backoff, or let the library carry on. Open and close events move connectState between
 * CONNECTING and CONNECTED while holding a lock on the SseConnect. Each message is handed to
 * SseConnect.handleMessage in a coroutine launched on its scope.
 */
package com.bratelor.smartclient.restclient.internal.sse

import com.bratelor.smartclient.restclient.internal.sse.protocol.ConnectionErrorHandler
import com.bratelor.smartclient.restclient.internal.sse.protocol.UnsuccessfulResponseException
import com.bratelor.smartclient.restclient.model.sse.SseConnectState
import eventsource.ConnectionErrorListener
import eventsource.MessageEvent
import eventsource.SseEventListener
import kotlinx.coroutines.launch
import java.io.IOException

internal class SseHandler(
    private val sseConnect: SseConnect,
) : ConnectionErrorListener, SseEventListener {

    /**
     * Only UnsuccessfulResponseException is inspected; every other error returns PROCEED. For
     * example, 503 is only logged and proceeds, 401 restarts the connection, and 508 kills the
     * client. Because 418 is tested before the 400..499 range, it kills rather than restarts.
     */
    override fun handleConnectionError(error: Exception): ConnectionErrorHandler.Action {
        var action = ConnectionErrorHandler.Action.PROCEED
        if (error is UnsuccessfulResponseException) {
            val connectionError = error as UnsuccessfulResponseException
            // Status codes 508 and 418 shut the SSE client down instead of reconnecting.
            if (connectionError.statusCode == 508 || connectionError.statusCode == 418) {
                sseConnect.logger.warn("EventSource connection error code ${connectionError.statusCode}... killing SSE")
                sseConnect.kill()
                action = ConnectionErrorHandler.Action.SHUTDOWN
            } else if (connectionError.statusCode in 400..499) {
                sseConnect.logger.warn("EventSource connection error code ${connectionError.statusCode}... restarting SSE")
                // SHUTDOWN is also returned here, because this code stops the connection and
                // starts a new one itself instead of proceeding with the current one.
                sseConnect.stopConnection()
                sseConnect.startConnectionWithExponentialBackoffIfNecessary()
                action = ConnectionErrorHandler.Action.SHUTDOWN
            } else {
                sseConnect.logger.warn("EventSource connection error code ${connectionError.statusCode}... reconnecting SSE ")
            }
        }
        return action
    }

    override fun onClosed() {
        sseConnect.logger.debug("EventSource has closed internally")
        // Only CONNECTED falls back to CONNECTING; any other state is left unchanged, so a close
        // event cannot overwrite a state that was set elsewhere.
        synchronized(sseConnect) {
            if (sseConnect.connectState == SseConnectState.CONNECTED) {
                sseConnect.connectState = SseConnectState.CONNECTING
            }
        }
    }

    override fun onError(t: Throwable) {
        // IOExceptions are logged as warnings with their message only; any other throwable is
        // logged as an error with the throwable attached.
        if (t is IOException) {
            sseConnect.logger.warn("EventSource error: ${t.message}")
        } else {
            sseConnect.logger.error(t, "EventSource error")
        }
    }

    override fun onComment(comment: String) {
        sseConnect.logger.debug("EventSource comment: $comment")
    }

    override fun onOpen() {
        sseConnect.logger.debug("EventSource has opened internally")
        synchronized(sseConnect) {
            // Only CONNECTING moves to CONNECTED; initJob is cancelled inside the same lock,
            // before the state changes.
            if (sseConnect.connectState == SseConnectState.CONNECTING) {
                val state = SseConnectState.CONNECTED
                sseConnect.initJob.cancel(null)
                sseConnect.connectState = state
            }
        }
    }

    override fun onMessage(event: String, messageEvent: MessageEvent) {
        // Every message gets its own coroutine, so the order in which messages are handled depends
        // on the scope's dispatcher.
        sseConnect.scope.launch {
            sseConnect.handleMessage(messageEvent)
        }
    }
}
