/*
 * Sorts any Throwable into a SmartClientError kind so callers can branch on the failure. HTTP
 * errors are split by status code, and I/O errors become Network unless they carry a
 * SmartClientError cause. The 403/404 check and the null-handler fallback build on this mapping.
 */
@file:JvmName("ThrowableUtil")

package com.bratelor.smartclient.restclient.rx.util

import com.bratelor.smartclient.common.error.SmartClientError
import io.reactivex.exceptions.CompositeException
import io.reactivex.internal.functions.Functions
import java.io.IOException
import retrofit2.HttpException

fun Throwable.toSmartClientError(): com.bratelor.smartclient.common.error.SmartClientError {
    return when (this) {
        is CompositeException -> {
            // A composite holding one error is unwrapped and mapped again, so a lone 401
            // HttpException still becomes Unauthenticated; two or more stay wrapped as Other.
            if (size() == 1) {
                exceptions.first().toSmartClientError()
            } else {
                com.bratelor.smartclient.common.error.SmartClientError.Other(this)
            }
        }

        is com.bratelor.smartclient.common.error.SmartClientError -> this

        is HttpException -> when (code()) {
            401 -> com.bratelor.smartclient.common.error.SmartClientError.Unauthenticated(
                this
            )
            429 -> com.bratelor.smartclient.common.error.SmartClientError.RateLimit(this)
            503 -> com.bratelor.smartclient.common.error.SmartClientError.ServiceUnavailable(
                this
            )
            508 -> com.bratelor.smartclient.common.error.SmartClientError.Kill(this)
            else -> com.bratelor.smartclient.common.error.SmartClientError.Http(this)
        }

        is IOException -> {
            // Copied into a local so the type check below can smart-cast it.
            val cause = cause
            if (cause is com.bratelor.smartclient.common.error.SmartClientError) {
                cause
            } else {
                com.bratelor.smartclient.common.error.SmartClientError.Network(this)
            }
        }

        else -> com.bratelor.smartclient.common.error.SmartClientError.Other(this)
    }
}

fun Throwable.isNotFoundOrForbidden(): Boolean {
    // Non-HTTP errors give a null status, which is outside the range; 403 or 404 gives true, 405
    // false.
    return toSmartClientError().asHttpError()?.getStatusCode() in 403..404
}

fun ((Throwable) -> Unit)?.orDefaultRxHandler(): (Throwable) -> Unit =
    this ?: Functions.ON_ERROR_MISSING::accept
