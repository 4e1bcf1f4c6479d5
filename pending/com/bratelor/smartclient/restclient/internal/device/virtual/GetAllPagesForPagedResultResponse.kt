package com.bratelor.smartclient.restclient.internal.device.virtual

import com.bumptech.glide.c_2
import com.bratelor.smartclient.common.result.SmartClientResult
import com.bratelor.smartclient.common.result.util.toSmartClientResult
import com.bratelor.smartclient.restclient.model.core.PagedResult
import retrofit2.Response

/**
 * Requests the current page and unwraps its [PagedResult] body, keeping the
 * page's result details. A failure while unwrapping becomes a failed result.
 */
private suspend fun <T : PagedResult> getAllPagesForPagedResultResponse(
    currentPage: suspend () -> SmartClientResult<Response<T>>
): SmartClientResult<T> =
    when (val first = currentPage()) {
        is SmartClientResult.Failure -> first
        is SmartClientResult.Success -> {
            // Kept so the returned result carries the same details as the page response.
            val metadata = first.details

            try {
                // T is erased, so this cast is unchecked and cannot fail here. A wrong type
                // surfaces later where the value is used.
                @Suppress("UNCHECKED_CAST")
                val firstResponse = c_2.P(first.value) as T

                firstResponse.toSmartClientResult(metadata)
            } catch (t: Throwable) {
                // Anything thrown while unwrapping becomes a failed result instead of propagating.
                t.toSmartClientResult()
            }
        }
    }
