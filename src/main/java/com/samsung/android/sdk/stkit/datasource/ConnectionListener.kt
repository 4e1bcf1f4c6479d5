/*
 * Turns connection results from the platform into IpcIF status: -1 and 1 mark the channel
 * disconnected, and any code other than those and 0 marks it connected.
 */
package com.samsung.android.sdk.stkit.datasource

import android.os.Bundle
import android.os.Process
import com.samsung.android.service.stplatform.communicator.ConnectionEstablisher
import com.samsung.android.service.stplatform.communicator.Request

internal class ConnectionListener(private val ipcIF: IpcIF) :
    ConnectionEstablisher.OnConnectionEstablishedListener {
    override fun onConnectionEstablished(status: Int) {
        when (status) {
            -1, 1 -> {
                ipcIF.status = IpcIF.Status.Disconnected
            }

            // Status 0 leaves the state as it is and sends a registration with the package and
            // process id through the one-argument sendRequest, bypassing the queue in sendCommand;
            // IpcIF becomes Connected when the service answers code 2 with result 2.
            0 -> {
                val bundle = Bundle().apply {
                    putString("package", ipcIF.context.packageName)
                    putString("value", Process.myPid().toString())
                }
                ipcIF.sendRequest(
                    Request(2, 0, bundle)
                )
                return
            }


            else -> {
                ipcIF.status = IpcIF.Status.Connected
            }

        }
    }
}
