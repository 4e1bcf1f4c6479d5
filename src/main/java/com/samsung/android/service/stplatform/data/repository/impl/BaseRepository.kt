/*
 * Shared helpers that let repositories run a suspend block on a given dispatcher. Each helper
 * wraps the outcome in a Result and logs any failure with Timber. callWithContext rethrows the
 * failure, and safeCallWithContext replaces it with a fallback value. runAndLogFailure gives
 * plain, non-suspend calls the same wrapping and logging.
 */
package com.samsung.android.service.stplatform.data.repository.impl

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import timber.log.Timber

abstract class BaseRepository {

    protected suspend fun <T> callWithContext(context: CoroutineDispatcher, block: suspend () -> T): T {
        return getResult(context, block).getOrThrow()
    }

    protected suspend fun <T> getResult(context: CoroutineDispatcher, block: suspend () -> T): Result<T> {
        return try {
            Result.success(withContext(context) {
                block.invoke()
            })
        } catch (e: Throwable) {
            Result.failure(e)
        }.also {
            val e = it.exceptionOrNull()
            if (e != null) {
                // The log tag is the name of the method that encloses the lambda, or null if the
                // JVM reports none.
                Timber.e("Repository Exception[${block.javaClass.enclosingMethod?.name}] : ${e.stackTraceToString()}")
            }
        }
    }

    protected suspend fun <T> safeCallWithContext(
        context: CoroutineDispatcher,
        fallback: T,
        block: suspend () -> T
    ): T {
        val result = getResult(context, block)
        return if (result.isFailure) {
            fallback
        } else {
            result.getOrThrow()
        }
    }

    companion object {
        /**
         * Runs [action] and logs its failure, if any.
         */
        fun <T> runAndLogFailure(action: () -> T) = kotlin.runCatching {
            action.invoke()
        }.onFailure { e ->
            Timber.e("Repository Exception[${action.javaClass.enclosingMethod?.name}] : $e")
        }
    }
}
