/*
 * Keeps the message channel to the platform service. openChannel starts a connection,
 * ConnectionListener and handleResponse move the status to Connected, and requests made before
 * that wait in a pending list that is flushed then. Callbacks are kept per main code, and each
 * response is routed to the one stored under its response code. disconnect sends a closing command
 * when a connection was started, then clears callbacks, pending requests and the connection.
 */
package com.samsung.android.sdk.stkit.datasource

import android.content.Context
import android.os.Bundle
import android.os.Process
import android.util.Log
import com.samsung.android.service.stplatform.communicator.ConnectionEstablisher
import com.samsung.android.service.stplatform.communicator.MessageExchanger
import com.samsung.android.service.stplatform.communicator.Request
import com.samsung.android.service.stplatform.communicator.Response
import app.analytics.SaLogHelper.Companion.getApplicationInfoOrNull as findInstalledPackage
import java.io.Closeable

internal class IpcIF(val context: Context) : MessageExchanger(), Closeable {
    /**
     * None until a connection is started; Disconnected after a failed or lost connection, which
     * makes the next sendCommand rebuild the establisher and reconnect.
     */
    var status = Status.None

    private var connectionEstablisher = ConnectionEstablisher(context, this)

    /**
     * One callback per main code, so a second request with the same code replaces the first; for
     * example, a status request on 512 and a cancel on 512 share one slot.
     */
    private val callbacks = hashMapOf<Int, ((Response) -> Unit)>()
    /**
     * Requests sent while not Connected, already tagged with the package name.
     */
    private val pendingRequestList = ArrayList<Request>()

    override fun close() {
        disconnect()
    }

    fun disconnect() {
        Log.d("BrateLorKit : IPC", "IPC channel closed... ")
        // The closing command only goes out when a connection attempt was made; status None means
        // there is nothing to close.
        if (status != Status.None) {
            val bundle = Bundle().apply {
                putString("package", context.packageName)
                putString("value", Process.myPid().toString())
            }
            val request = Request(1, 0, bundle)
            sendCommand(request)
        }
        status = Status.None

        callbacks.clear()
        pendingRequestList.clear()

        removeCallbacksAndMessages(null)
        // A teardown failure is only logged, so disconnect does not throw from this step.
        try {
            connectionEstablisher.eliminateConnection()
        } catch (e: Throwable) {
            Log.i("BrateLorKit : IPC", "Failed eliminateConnection() : ${e.message}")
        }
    }

    /**
     * Connects only from status None and only when the platform package lookup returns non-null;
     * otherwise it does nothing.
     */
    fun openChannel() {
        val notInstalled = context.findInstalledPackage("com.samsung.android.service.stplatform") == null
        Log.d("BrateLorKit : IPC", "openChannel... $status, $notInstalled")
        if (status == Status.None &&
            context.findInstalledPackage("com.samsung.android.service.stplatform") != null
        ) {
            connectionEstablisher.establishConnection(ConnectionListener(this))
        }
    }

    fun sendCommand(request: Request) {
        Log.d("BrateLorKit : IPC", "sendCommand ${request.mainCode}")
        // Every command is tagged with this app's package name before it is sent or queued.
        val newRequest = Request(
            request.mainCode, request.subCode,
            (request.bundle ?: Bundle()).apply {
                putString("package", context.packageName)
            }
        )
        if (status == Status.Connected) {
            // Uses the one-argument sendRequest, not this class's two-argument overload, so no
            // callback is registered here.
            sendRequest(newRequest)
        } else {
            if (status == Status.Disconnected) {
                connectionEstablisher = ConnectionEstablisher(context, this)
                status = Status.None
                openChannel()
            }
            Log.d("BrateLorKit : IPC", "Not bounded to ST FW Main Service yet!! : ${pendingRequestList.size}")

            // The list thus never grows past 11: with 11 waiting, the last one is removed before
            // the new one is added.
            if (pendingRequestList.size > 10) {
                // Drop the newest queued request once more than 10 are waiting
                pendingRequestList.removeAt(pendingRequestList.size - 1)
            }
            pendingRequestList.add(newRequest)
        }
    }

    fun sendRequest(request: Request, callback: (Response) -> Unit) {
        // The callback is stored before the command goes out, so a response that comes back
        // quickly still finds it.
        callbacks[request.mainCode] = callback
        sendCommand(request)
    }

    override fun handleResponse(response: Response) {
        Log.i(
            "BrateLorKit : IPC", "handleResponse() ${status}:" +
                    "${response.responseCode}:${response.resultCode}"
        )
        // Code 2 with result 2 answers the registration request sent from ConnectionListener.
        if (response.responseCode == 2 &&
            response.resultCode == 2
        ) {
            // The service confirmed the client connection; flush the queued requests
            status = Status.Connected
            // Iterates over a copy, then clears; queued requests were tagged already and are sent
            // without registering callbacks.
            pendingRequestList.toList().forEach {
                Log.d("BrateLorKit : IPC", "Send pending request ${it.mainCode}")
                sendRequest(it)
                // Short pause between queued requests
                try {
                    Thread.sleep(15)
                } catch (e: Throwable) {
                    /* ignored */
                }
            }
            pendingRequestList.clear()
        } else {
            // Every other response goes to the callback stored under its response code and is
            // ignored when none is stored; callbacks stay registered for later responses.
            callbacks[response.responseCode]?.invoke(response)
        }
    }

    /**
     * Removes the callback for the request's main code; with sendDisconnectRequest true the
     * request itself is also sent as a command.
     */
    fun cancelRequest(request: Request, sendDisconnectRequest: Boolean)  {
        callbacks.remove(request.mainCode)
        if (sendDisconnectRequest)
            sendCommand(request)
    }

    enum class Status {
        None,
        Disconnected,
        Connected
    }

    companion object {
        const val defaultCode: Int = 0
    }
}
