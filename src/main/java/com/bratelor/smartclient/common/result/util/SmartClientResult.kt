package com.bratelor.smartclient.common.result.util

import com.google.gson.Gson
import com.bratelor.smartclient.common.error.SmartClientError
import com.bratelor.smartclient.common.result.SmartClientResult
import com.bratelor.smartclient.common.result.SmartClientResult.Failure
import com.bratelor.smartclient.common.result.SmartClientResult.Success
import io.reactivex.exceptions.CompositeException
import java.lang.reflect.Type

/**
 * Transforms a [Failure] whose [SmartClientError] is an HTTP error with the expected [networkResponseCode] into a
 * [Success] holding the error response body converted to [clazz], with the correlation ID of the error response in its
 * [Success.Details].
 *
 * @param networkResponseCode the HTTP status code for which the error response body is converted
 * @param clazz type the error response body is converted to
 * @param gson a pre-configured Gson converter to transform the response body
 *
 * @return this result if it is a [Success]; the converted [Success] if the status code matches and the error body
 * could be converted; otherwise a [Failure] holding the current [SmartClientError].
 */
internal fun <T : Any> SmartClientResult<T>.onFailureTransform(
    networkResponseCode: Int,
    clazz: Class<out T>,
    gson: Gson
): SmartClientResult<T> = onFailureTransform(
    networkResponseCode = networkResponseCode,
    typeOfT = clazz,
    gson = gson
)

/**
 * A Class is a Type, so this delegates to the Type overload. That overload also accepts
 * parameterised types for Gson.
 */
internal fun <T : Any> SmartClientResult<T>.onFailureTransform(
    networkResponseCodes: List<Int>,
    clazz: Class<out T>,
    gson: Gson
): SmartClientResult<T> = onFailureTransform(
    networkResponseCodes = networkResponseCodes,
    typeOfT = clazz,
    gson = gson
)

/**
 * A single status code is wrapped in a one-element list so both overloads share one matching rule.
 */
internal fun <T : Any> SmartClientResult<T>.onFailureTransform(
    networkResponseCode: Int,
    typeOfT: Type,
    gson: Gson
): SmartClientResult<T> = onFailureTransform(
    networkResponseCodes = listOf(networkResponseCode),
    typeOfT = typeOfT,
    gson = gson
)

/**
 * An empty code list never matches, so every Failure passes through. The fallback is a Failure
 * with the same error when the error is not HTTP, the status code is not listed, or the body
 * cannot be read as the target type.
 */
internal fun <T : Any> SmartClientResult<T>.onFailureTransform(
    networkResponseCodes: List<Int>,
    typeOfT: Type,
    gson: Gson
): SmartClientResult<T> = when (this) {
    is Failure -> error.asHttp()
        ?.takeIf { networkResponseCodes.contains(it.statusCode) }
        ?.let { http ->
            http.getErrorBodyAs<T>(typeOfT, gson)
                ?.toSmartClientResult(
                    details = Success.Details(
                        correlationId = http.correlationId
                    )
                )
        }
        ?: error.toSmartClientResult()
    is Success -> this
}

// region Kt_result
/**
 * Returns the encapsulated [SmartClientError] if this instance represents [failure][isFailure] or `null`
 * if it is [success][isSuccess].
 */
internal fun <T : Any> SmartClientResult<T>.errorOrNull(): SmartClientError? =
    when (this) {
        is Success -> null
        is Failure -> error
    }

/**
 * Returns the result of [transform] function being invoked on encapsulated result of the successful [this], or
 * itself if it represents [failure][Failure].
 */
internal inline fun <reified T : Any, reified R : Any> SmartClientResult<T>.flatMap(
    transform: (value: T) -> SmartClientResult<R>
): SmartClientResult<R> = when (this) {
    is Failure -> this
    is Success -> transform(value)
}

/**
 * Returns the result of [transform] function being invoked on encapsulated result of the successful [this], or
 * itself if it represents [failure][Failure]. If [transform] throws an exception, returns a [Failure]
 * result holding the exception.
 */
internal inline fun <reified T : Any, reified R : Any> SmartClientResult<T>.flatMapCatching(
    transform: (value: T) -> SmartClientResult<R>
): SmartClientResult<R> = when (this) {
    is Failure -> this
    is Success -> {
        // The transform's result is returned as it stands, so this Success's details are not
        // merged into it.
        runCatching { transform(value) }
            .getOrElse { it.toSmartClientResult() }
    }
}

/**
 * Folds the encapsulated result into a value by invoking [onSuccess] if result is a [successful][Success], or
 * [onFailure] if it represents an [error][Failure].
 */
internal inline fun <reified T : Any, R : Any> SmartClientResult<T>.fold(
    onSuccess: (value: T) -> R,
    onFailure: (error: SmartClientError) -> R
): R = when (this) {
    is Success -> onSuccess(value)
    is Failure -> onFailure(error)
}

/**
 * Invokes [onFailure] or returns the held [value][Success.value], depending on if this instance represents
 * a [successful][Success] or [erroneous][Failure] result.
 */
internal inline infix fun <reified T : Any> SmartClientResult<T>.getOrElse(
    onFailure: (error: SmartClientError) -> T
): T = when (this) {
    is Success -> value
    is Failure -> onFailure(error)
}

/**
 * Returns the [value][Success.value] of this instance if it represents a [successful][Success] result
 * or `null` if it represents an [erroneous][Failure] result.
 */
internal fun <T : Any> SmartClientResult<T>.getOrNull(): T? = when (this) {
    is Success -> value
    is Failure -> null
}

/**
 * Returns the [value][Success.value] of this instance or throws the encapsulated [SmartClientError]
 * if it [failed][isFailure].
 */
internal fun <T : Any> SmartClientResult<T>.getOrThrow(): T =
    when (this) {
        is Failure -> throw error
        is Success -> value
    }

/**
 * Checks if this instance represents a [error][Failure] result.
 */
internal fun <T : Any> SmartClientResult<T>.isFailure(): Boolean = this is Failure

/**
 * Checks if this instance represents a [successful][Success] result.
 */
internal fun <T : Any> SmartClientResult<T>.isSuccess(): Boolean = this is Success

/**
 * Returns the result of [transform] function being invoked on encapsulated result of the successful [this], or
 * itself if it represents [failure][Failure].
 */
internal inline fun <reified T : Any, reified R : Any> SmartClientResult<T>.map(
    transform: (value: T) -> R
): SmartClientResult<R> = when (this) {
    is Failure -> this
    is Success -> Success(value = transform(value), details = details)
}

/**
 * Returns the result of [transform] function being invoked on encapsulated result of the successful [this], or
 * itself if it represents [failure][Failure]. If [transform] throws an exception, returns a [Failure]
 * result holding the exception.
 */
internal inline fun <reified T : Any, reified R : Any> SmartClientResult<T>.mapCatching(
    transform: (value: T) -> R
): SmartClientResult<R> = when (this) {
    is Failure -> this
    is Success -> {
        val currentDetails = this.details
        // The original details are reattached to the mapped value so correlation IDs carry over.
        // An exception from the transform turns this into a Failure instead.
        runCatching { transform(value).toSmartClientResult(currentDetails) }
            .getOrElse { it.toSmartClientResult() }
    }
}

/**
 * Performs [action] on encapsulated [SmartClientError] if this instance represents [failure][Failure]. Returns the original
 * [SmartClientResult] unchanged.
 */
internal inline fun <reified T : Any> SmartClientResult<T>.onFailure(
    action: (error: SmartClientError) -> Unit
): SmartClientResult<T> {
    // The action runs only on a Failure. Being inline, an exception it throws propagates to the
    // caller.
    errorOrNull()?.let {
        action(it)
    }
    return this
}

/**
 * Performs [action] on encapsulated [SmartClientError] if this instance represents [failure][Failure].
 * Returns the original [SmartClientResult] unchanged.
 * Any exception thrown by the [action] function is caught, wrapped into [Failure] and returned.
 */
internal inline fun <reified T : Any> SmartClientResult<T>.onFailureCatching(
    action: (error: SmartClientError) -> Unit
): SmartClientResult<T> {
    // A null here can only mean this is a Success, which is returned without running the action.
    val error = errorOrNull() ?: return this
    // Any Throwable from the action replaces the original error with a new Failure.
    val errorCatchingResult = runCatching { action(error) }
        .map { this }
        .getOrElse { it.toSmartClientResult() }
    return errorCatchingResult
}

/**
 * Returns the result of [transform] invoked on the encapsulated [SmartClientError] if this instance represents
 * [failure][Failure], or itself if it represents [success][Success].
 */
internal inline fun <reified T : Any> SmartClientResult<T>.onFailureResumeNext(
    transform: (error: SmartClientError) -> SmartClientResult<T>
): SmartClientResult<T> = when (this) {
    is Failure -> transform(error)
    is Success -> this
}

/**
 * Performs [transform] on encapsulated [SmartClientError] if this instance represents [failure][Failure].
 * Any exception thrown by the [transform] function is caught, wrapped into [Failure] and returned, or
 * itself if it represents [success][Success].
 */
internal inline fun <reified T : Any> SmartClientResult<T>.onFailureResumeNextCatching(
    transform: (error: SmartClientError) -> SmartClientResult<T>
): SmartClientResult<T> = when (this) {
    is Failure -> {
        // The transform's result is returned as it stands, details included. Only a throw from it
        // becomes a new Failure.
        runCatching { transform(error) }
            .getOrElse { it.toSmartClientResult() }
    }
    is Success -> this
}

/**
 * Performs [transform] on encapsulated [SmartClientError] if this instance represents [failure][Failure] and returns a new
 * [SmartClientResult] wrapping the returned value, or otherwise, returns itself wrapping the successful value. Useful for
 * situations where the [failure][Failure] is treatable as a [success][Success].
 */
internal inline fun <reified T : Any> SmartClientResult<T>.onFailureReturn(
    transform: (error: SmartClientError) -> T
): SmartClientResult<T> = when (this) {
    is Failure -> transform(error).toSmartClientResult(
        details = Success.Details(
            correlationId = error.asHttp()?.correlationId
        )
    )
    is Success -> this
}

/**
 * Performs [transform] on encapsulated [SmartClientError] if this instance represents [failure][Failure] and returns a new
 * [SmartClientResult] wrapping the returned value, or otherwise, returns itself wrapping the successful value. The
 * correlation ID of the original error's HTTP response, if any, is kept in the [Success.Details] of the new result.
 * Any exception thrown by the [transform] function is caught, wrapped into [Failure] and returned.
 */
internal inline fun <reified T : Any> SmartClientResult<T>.onFailureReturnCatching(
    transform: (error: SmartClientError) -> T
): SmartClientResult<T> = when (this) {
    is Failure -> error.asHttp()?.correlationId
        .let {
            // The details are built before the transform runs, so the HTTP response's correlation
            // ID survives the recovery. It is null when the error is not HTTP.
            val details = Success.Details(correlationId = it)

            runCatching { transform(error).toSmartClientResult(details) }
                .getOrElse { exception -> exception.toSmartClientResult() }
        }
    is Success -> this
}

/**
 * Performs [action] on encapsulated value if this instance represents [success][Success]. Returns the original
 * `Result` unchanged.
 */
internal inline fun <reified T : Any> SmartClientResult<T>.onSuccess(
    action: (value: T) -> Unit
): SmartClientResult<T> {
    // The action runs only on a Success, and an exception it throws propagates to the caller.
    getOrNull()?.let {
        action(it)
    }
    return this
}

/**
 * Performs [action] on encapsulated value if this instance represents [success][Success]. Returns the original
 * [SmartClientResult] unchanged. Any exception thrown by the [action] function is caught, wrapped into
 * [Failure] and returned.
 */
internal inline fun <reified T : Any> SmartClientResult<T>.onSuccessCatching(
    action: (value: T) -> Unit
): SmartClientResult<T> {
    // T is non-null, so a null here can only mean this is a Failure.
    val value = getOrNull() ?: return this
    // runCatching catches any Throwable from the action. When the action completes, the original
    // result is returned untouched.
    val errorCatchingResult = runCatching { action(value) }
        .map { this }
        .getOrElse { it.toSmartClientResult() }
    return errorCatchingResult
}

/**
 * Invokes [block] within a try-catch block and returns its result or an exception wrapped into [SmartClientResult]
 * if one was thrown.
 */
internal inline fun <reified T : Any> tryAsSmartClientResult(
    details: Success.Details = Success.Details(),
    block: () -> T
): SmartClientResult<T> = try {
    // Errors as well as exceptions are caught below, and the details apply only to a value that is
    // returned.
    block().toSmartClientResult(details)
} catch (e: Throwable) {
    // A thrown value becomes a Failure, and the given details are not attached to it.
    e.toSmartClientResult()
}
// endregion

// region kt_results
/**
 * Zips two [results][SmartClientResult] together with [zipper]. If both are [successful][Success], the new result
 * holds the correlation IDs of both; if only one failed, that [Failure] is returned; if both failed, a [Failure]
 * holding a [CompositeException] of both errors is returned.
 */
internal fun <T1 : Any, T2 : Any, R : Any> zip(
    firstResult: SmartClientResult<T1>,
    secondResult: SmartClientResult<T2>,
    zipper: (t1: T1, t2: T2) -> R
): SmartClientResult<R> = when (firstResult) {
    is Failure -> {
        // When the first result failed, a successful second result and its correlation IDs are
        // discarded.
        when (secondResult) {
            // neither has a correlation ID by this point
            is Failure -> CompositeException(firstResult.error, secondResult.error).toSmartClientResult()
            is Success -> firstResult
        }
    }
    is Success -> {
        when (secondResult) {
            is Failure -> secondResult
            is Success -> {
                // When both sides succeed, the IDs of both are combined into the new details.
                val allCorrelationIds = firstResult.details.correlationIds + secondResult.details.correlationIds
                // The zipper runs only when both sides succeed. An exception from it propagates
                // out of zip.
                zipper(
                    firstResult.value,
                    secondResult.value
                ).toSmartClientResult(Success.Details(allCorrelationIds))
            }
        }
    }
}

/**
 * Same as [zip], but any exception thrown while zipping is caught, wrapped into [Failure] and returned.
 */
internal fun <T1 : Any, T2 : Any, R : Any> zipCatching(
    firstResult: SmartClientResult<T1>,
    secondResult: SmartClientResult<T2>,
    zipper: (t1: T1, t2: T2) -> R
): SmartClientResult<R> = try {
    // The zipper is the only caller-supplied code run here, so anything caught comes from it.
    zip(
        firstResult = firstResult,
        secondResult = secondResult,
        zipper = zipper
    )
} catch (e: Throwable) {
    e.toSmartClientResult()
}

/**
 * Attempts to zip [this] list of [results][SmartClientResult] into a single [SmartClientResult] of a list containing all
 * successful result values, and the correlation IDs of all successful results, or an empty list in the
 * [Success.Details] if the list is empty.
 */
internal inline fun <reified T : Any> List<SmartClientResult<T>>.zipToList(): SmartClientResult<List<T>> {
    // An empty list becomes a Success of an empty list with default details, carrying no
    // correlation IDs.
    if (isEmpty()) {
        return emptyList<T>().toSmartClientResult()
    }

    // Correlation IDs are gathered only from successful entries, in list order. They are worked
    // out before the errors are checked but are used only when nothing failed.
    val allCorrelationIds = this.flatMap { (it as? Success)?.details?.correlationIds.orEmpty() }
        .let { Success.Details(correlationIds = it) }
    val errors = mapNotNull { it.errorOrNull() }

    // For three results with two failures, the answer is one CompositeException holding both
    // errors, in list order. The successes and their IDs are dropped.
    return when (errors.size) {
        // This cannot throw, because an empty error list means every entry is a Success.
        0 -> map { it.getOrThrow() }
            .toSmartClientResult(allCorrelationIds)
        // A lone error is returned as it is, not wrapped in a CompositeException, so callers can
        // still check its type.
        1 -> errors
            .first()
            .toSmartClientResult()
        else -> CompositeException(errors).toSmartClientResult()
    }
}

/**
 * Zips [this] with [otherResult] using [zipper], the same way as [zip].
 */
internal fun <T1 : Any, T2 : Any, R : Any> SmartClientResult<T1>.zipWith(
    otherResult: SmartClientResult<T2>,
    zipper: (t1: T1, t2: T2) -> R
): SmartClientResult<R> = zip(
    firstResult = this,
    secondResult = otherResult,
    zipper = zipper
)

/**
 * Same as [zipWith], but any exception thrown while zipping is caught, wrapped into [Failure] and returned.
 */
internal fun <T1 : Any, T2 : Any, R : Any> SmartClientResult<T1>.zipWithCatching(
    otherResult: SmartClientResult<T2>,
    zipper: (t1: T1, t2: T2) -> R
): SmartClientResult<R> = try {
    // This matches zipCatching with the receiver as the first result.
    zip(
        firstResult = this,
        secondResult = otherResult,
        zipper = zipper
    )
} catch (e: Throwable) {
    e.toSmartClientResult()
}
// endregion
