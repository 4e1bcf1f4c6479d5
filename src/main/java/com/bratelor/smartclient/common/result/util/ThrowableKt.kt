package com.bratelor.smartclient.common.result.util

import com.bratelor.smartclient.common.result.SmartClientResult
import com.bratelor.smartclient.restclient.rx.util.toSmartClientError
import java.util.concurrent.CancellationException
import kotlinx.coroutines.TimeoutCancellationException

/**
 * Converts the throwable data object to an error data object.
 */
internal fun Throwable.toSmartClientResult(): SmartClientResult<Nothing> {
    // Cancellations other than timeouts are propagated instead of being wrapped
    if (this is CancellationException && this !is TimeoutCancellationException) {
        // Rethrowing keeps coroutine cancellation working; wrapping it as a Failure would let the
        // caller carry on as if an ordinary error had occurred.
        throw this
    }
    // Timeouts reach this point and are reported as ordinary failures.
    return SmartClientResult.Failure(toSmartClientError())
}
