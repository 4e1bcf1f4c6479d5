package com.bratelor.smartclient.common.result

import com.bratelor.smartclient.common.error.SmartClientError

/**
 * Failure extends SmartClientResult<Nothing>, so out variance lets it stand in for a result of any
 * type.
 */
sealed class SmartClientResult<out T> {
    /**
     * A successful operation
     */
    data class Success<T : Any>(val value: T, val details: Details = Details()) : SmartClientResult<T>() {
        /**
         * Further details about the success
         */
        data class Details(
            /**
             * Correlation IDs returned from the api
             */
            val correlationIds: List<String> = emptyList()
        ) {
            /**
             * A null correlation ID gives an empty list, not a list holding null. For example,
             * "abc" gives ["abc"].
             */
            constructor(correlationId: String?) : this(correlationId?.let { listOf(correlationId) } ?: emptyList())
        }
    }

    /**
     * An unsuccessful operation
     */
    data class Failure(val error: SmartClientError) : SmartClientResult<Nothing>()
}
