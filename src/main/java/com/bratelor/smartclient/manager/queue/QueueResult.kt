/*
 * Holds the outcome of handling one queued input. Success carries the output, and Error carries
 * the throwable with a null output, so callers can always read input and output.
 */
package com.bratelor.smartclient.manager.queue

import java.io.Serializable

sealed class QueueResult<T, out R> : Serializable {
    abstract val input: T
    abstract val output: R?

    data class Success<T, out R>(
        override val input: T,
        override val output: R
    ) : QueueResult<T, R>() {
        private val error: Throwable? = null
    }

    data class Error<T, out R>(
        override val input: T,
        val error: Throwable
    ) : QueueResult<T, R>() {
        override val output: R? = null
    }
}
