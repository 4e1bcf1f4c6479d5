/*
 * Gives use cases one way to run work. getResult switches to the given dispatcher, catches any
 * throwable into a failed Result, and logs it with the block's enclosing class name and stack
 * trace. callWithContext rethrows that failure, while the safeCallWithContext overloads turn it
 * into a default or a handler's answer. callSafely and callSafelyOrDefault do the same for
 * non-suspending blocks but log only the exception text.
 */
package com.samsung.android.service.stplatform.domain.usecase

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import app.logging.Logger

abstract class BaseUseCase {
    companion object {
        // Call usecase method in try-catch block for crash preventing
        fun <T> callSafely(block: () -> T): Result<T> = runCatching { block() }.onFailure { Logger.log("UseCase Exception[${block.javaClass.enclosingClass?.simpleName}] : $it") }

        /**
         * The default is used only on failure. A block that succeeds with null still returns null,
         * not default.
         */
        fun <T> callSafelyOrDefault(
            block: () -> T,
            default: T,
        ): T = callSafely(block).getOrDefault(default)
    }

    /**
     * The failure is logged once inside getResult and then rethrown unchanged to the caller.
     */
    suspend fun <T> callWithContext(
        dispatcher: CoroutineDispatcher,
        useCaseBlock: suspend () -> T,
    ): T = getResult(dispatcher, useCaseBlock).getOrThrow()

    suspend fun <T> getResult(
        dispatcher: CoroutineDispatcher,
        block: suspend () -> T,
    ): Result<T> = runCatching {
        // withContext sits inside runCatching, so exceptions thrown on the dispatcher come back
        // here and are caught.
        withContext(dispatcher) {
            block()
        }
    }.onFailure {
        Logger.log("UseCase Exception[${block.javaClass.enclosingClass?.simpleName}] : ${it.stackTraceToString()}")
    }

    /**
     * Returns defaultValue for any failure, for example false for a check whose errors should read
     * as a no.
     */
    suspend fun <T> safeCallWithContext(
        dispatcher: CoroutineDispatcher,
        defaultValue: T,
        block: suspend () -> T,
    ): T = getResult(dispatcher, block).getOrDefault(defaultValue)

    /**
     * Same as callWithContext, but a failure is answered by errorHandlerBlock.
     */
    suspend fun <T> safeCallWithContext(
        dispatcher: CoroutineDispatcher,
        useCaseBlock: suspend () -> T,
        errorHandlerBlock: suspend (Throwable) -> T,
    ): T = getResult(dispatcher, useCaseBlock).getOrElse { errorHandlerBlock(it) }

    /** A handler that answers every failure with errorFallback. */
    fun <T> errorHandlerBlock(errorFallback: T): suspend (Throwable) -> T = { errorFallback }
}
