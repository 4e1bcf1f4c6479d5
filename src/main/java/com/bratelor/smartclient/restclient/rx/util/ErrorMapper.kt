/*
 * Maps any Throwable to a SmartClientError. A composite with one inner error is unwrapped
 * recursively, and existing SmartClientErrors pass through. HTTP status codes pick a specific
 * kind, and an IOException whose cause is a SmartClientError, as the interceptor throws, yields
 * that cause. Everything else becomes Network or Other.
 */
package com.bratelor.smartclient.restclient.rx.util

import com.bratelor.smartclient.common.error.SmartClientError
import io.reactivex.exceptions.CompositeException
import retrofit2.HttpException
import java.io.IOException

internal fun Throwable.toSmartClientError(): SmartClientError = when (this) {
  is CompositeException -> if (exceptions.size == 1) exceptions.first()
    .toSmartClientError() else SmartClientError.Other(this)
  is SmartClientError -> this
  is HttpException -> {
    when (code()) {
      401 -> SmartClientError.Unauthenticated(this)
      429 -> SmartClientError.RateLimit(this)
      503 -> SmartClientError.ServiceUnavailable(this)
      508 -> SmartClientError.Kill(this)
      else ->SmartClientError.Http(this)
    }
  }
  is IOException -> this.cause
    ?.takeIf { it is SmartClientError }
    ?.let { it as SmartClientError } ?: SmartClientError.Network(this)
  else -> SmartClientError.Other(this)
}

/**
 * The range holds only 403 and 404. A non-HTTP error gives a null status code, which the range
 * reports as not contained.
 */
fun Throwable.isForbiddenOrNotFound(): Boolean = (403..404).contains(this.toSmartClientError().asHttp()?.statusCode)
