@file:JvmName("ExceptionUtil")

package com.bratelor.smartclient.util

import android.database.SQLException
import timber.log.Timber

/**
 * Executes [action], catching and ignoring only the given [exceptions].
 *
 * @param exceptions The exceptions to be caught and ignored.
 * @param action The stuff you want to unsafely execute.
 * @return The result from executing [action], or null if one of [exceptions] was caught.
 */
fun executeCatching(exceptions:Array<Class<*>>, action: () -> Any?) : Any? {
    // Listing Exception itself would match every failure, so it is rejected up front.
    require(exceptions.all { it != java.lang.Exception::class.java }) {
        "You cannot specify a generic Exception"
    }
    require(exceptions.isNotEmpty()) {
        "You must catch at least one exception."
    }

    // Only Exception subclasses are caught here; Errors always propagate.
    return try {
        action()
    } catch (e: Exception) {
        // isAssignableFrom also matches subclasses of a listed type; anything unmatched is
        // rethrown unchanged.
        exceptions.firstOrNull { it.isAssignableFrom(e.javaClass) } ?: throw e
        null
    }
}

/**
 * Executes [action] and retries while it yields null or throws one of [exceptions].
 *
 * @param times The max number of times to try executing.
 * @param exceptions A set of exceptions to retry from.
 * @param action The stuff you want to retry on failure.
 * @return The first non-null result from executing [action], or null.
 */
fun retryOnException(times:Int, exceptions:Array<Class<*>>, action: () -> Any?) : Any? {
    // A null result retries just like a caught exception; times of zero or less never calls
    // action.
    repeat(times) {
        // An unlisted exception escapes on the first attempt without further retries.
        val out = executeCatching(exceptions, action)
        if(out != null) {
            return out
        }
    }

    return null
}

inline fun runLoggingSqlException(action: () -> Any?): Any? {
    // Only android.database.SQLException is logged and swallowed; other exceptions propagate.
    return try {
        action()
    } catch (e: SQLException) {
        Timber.e(e)
        null
    }
}

/**
 * A much easier way to catch and log SQLExceptions from Room
 *
 * @param block A lambda which runs suspending queries.
 */
suspend inline fun trySuspendingRoomOperation(crossinline block: suspend () -> Any?) {
    try {
        block()
    } catch (e: SQLException) {
        Timber.e(e)
    }
}

/**
 * A much more convenient way to catch SQLExceptions
 *
 * @param block A lambda which runs suspending queries.
 * @return The result from querying or null if a SQLException was encountered.
 */
suspend inline fun trySuspendingRoomOperationOrNull(crossinline block: suspend () -> Any?): Any? {
    return try {
        block()
    } catch (e: SQLException) {
        Timber.e(e)
        null
    }
}
