package com.samsung.android.sdk.stkit.datasource

import android.os.Bundle
import com.samsung.android.sdk.stkit.entity.ControlResult
import com.samsung.android.sdk.stkit.entity.control.DataType
import com.samsung.android.service.stplatform.communicator.Request
import com.samsung.android.service.stplatform.communicator.Response
import java.util.Locale
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

internal abstract class ThingsControlDataSource(
    private val ipcIF: IpcIF
) {

    fun controlResponseHandler(
        code: Int,
        continuation: Continuation<ControlResult>
    ): (Response) -> Unit {
        return {
            // A response without an extra bundle gets an empty one, so the reason lookup falls
            // back to "not_determined".
            val bundle = it.extraBundle ?: Bundle()
            val result =
                // result code 2 marks a successful control
                if (it.resultCode == 2) {
                    ControlResult.SUCCESS
                } else {
                    val error = bundle.getString("reason", "not_determined")
                    // The reason is uppercased with Locale.ENGLISH so it maps the same on every
                    // device locale, e.g. "not_determined" to NOT_DETERMINED. A name with no
                    // matching constant maps to NOT_DETERMINED.
                    try {
                        ControlResult.valueOf(error.uppercase(Locale.ENGLISH))
                    } catch (e: IllegalArgumentException) {
                        ControlResult.NOT_DETERMINED
                    }
                }
            ipcIF.cancelRequest(Request(code), false)
            // Each call builds its own handler, and a continuation may be resumed only once.
            continuation.resume(result)
        }
    }

    suspend fun executeControl(
        dataType: String,
        controlBundle: Bundle?
    ): ControlResult = suspendCoroutine { continuation ->
        // request code 8 for configuration data, 16 for everything else
        val code = if (DataType.valueOf(dataType) == DataType.Configuration) {
            8
        } else {
            16
        }
        ipcIF.sendRequest(
            Request(code, 0, controlBundle),
            controlResponseHandler(code, continuation)
        )
    }

}
