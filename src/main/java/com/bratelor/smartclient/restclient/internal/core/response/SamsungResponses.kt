package com.bratelor.smartclient.restclient.internal.core.response

import com.bratelor.smartclient.common.error.SmartClientError
import com.bratelor.smartclient.common.result.SmartClientResult

/**
 * Unwraps the data of a successful SamsungResponse; a response without data is a failure.
 */
internal fun <T, R : Any> SmartClientResult<SamsungResponse<T>>.mapBody(transform: (T) -> R): SmartClientResult<R> =
    when (this) {
        is SmartClientResult.Failure -> this
        is SmartClientResult.Success -> value.data?.let { SmartClientResult.Success(transform(it), details) }
            ?: SmartClientResult.Failure(SmartClientError.Other(IllegalStateException("The response holds no data.")))
    }
