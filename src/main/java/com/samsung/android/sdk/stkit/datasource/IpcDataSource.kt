/*
 * Sends a control to the platform through ipcIF and suspends the caller until the result callback
 * resumes it with an Int.
 */
package com.samsung.android.sdk.stkit.datasource

import android.os.Bundle
import com.samsung.android.sdk.stkit.entity.control.DataType
import com.samsung.android.service.stplatform.communicator.Request
import kotlin.coroutines.suspendCoroutine

internal abstract class IpcDataSource(private val ipcIF: IpcIF) {

    /**
     * controlType must be a DataType name, because valueOf throws IllegalArgumentException
     * otherwise. The continuation goes to ExecuteControlCallback with the same message id, and the
     * call stays suspended until that callback resumes it.
     */
    suspend fun executeControl(controlType: String, body: Bundle?): Int =
        suspendCoroutine { continuation ->
            // Configuration controls are sent with their own request type
            val messageId =
                if (DataType.valueOf(controlType) == DataType.Configuration)
                    8
                else 16

            val raw = Request(messageId, 0, body)
            val receiver = ExecuteControlCallback(this, messageId, continuation)
            ipcIF.sendRequest(raw, receiver)
        }
}
