/*
 * Wraps suspend lambdas that produce a SmartClientResult so callers can page through results,
 * retry, convert to RxJava types, or combine several calls. Failed results are turned into thrown
 * errors with getOrThrow for the Rx and retry paths, and thrown errors are turned back into
 * results with toSmartClientResult. The retry wrappers return new lambdas and do nothing until
 * invoked. The zip helpers start every provider before awaiting any of them.
 */
package com.bratelor.smartclient.common.result.util

import com.bratelor.smartclient.common.result.SmartClientResult
import com.bratelor.smartclient.restclient.internal.core.CoreHooks
import com.bratelor.smartclient.restclient.internal.core.getAllPages
import com.bratelor.smartclient.restclient.internal.core.response.generalized.InternalGeneralizedPageResult
import com.bratelor.smartclient.restclient.model.core.CatalogPagedResult
import com.bratelor.smartclient.restclient.model.core.GeneralizedPageResult
import com.bratelor.smartclient.restclient.model.core.PagedResult
import com.bratelor.smartclient.restclient.model.core.SamsungPagedResult
import com.bratelor.smartclient.restclient.model.core.generalizedcollection.GeneralizedCollection
import dispatchers.ClientDispatchers
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.exceptions.CompositeException
import java.util.Optional
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.retryWhen
import kotlinx.coroutines.rx2.rxCompletable
import kotlinx.coroutines.rx2.rxMaybe
import kotlinx.coroutines.rx2.rxSingle
import retrofit2.Response

/**
 * getAllPages on the given CoreHooks does the paging; these inline, reified wrappers only fix the
 * receiver's page shape so the matching getAllPages overload is chosen, and the pages are
 * collected into the collection type C.
 */
suspend inline fun <reified T, reified C : GeneralizedCollection<T, C>, reified PR : GeneralizedPageResult<T, C>>
    (suspend () -> SmartClientResult<PR>).getAllPagesForGeneralizedPagedResult(
    suspendingPageRequester: CoreHooks,
): SmartClientResult<C> =
    suspendingPageRequester.getAllPages(this)

/**
 * Same as the generalized variant, but each page arrives wrapped in a retrofit Response, bounded
 * here as an InternalGeneralizedPageResult.
 */
suspend inline fun <reified T, reified C : GeneralizedCollection<T, C>, reified PR : GeneralizedPageResult<T, C>, reified PRR : Response<out InternalGeneralizedPageResult<T, C, PR>>>
    (suspend () -> SmartClientResult<PRR>).getAllPagesForGeneralizedPagedResultResponse(
    suspendingPageRequester: CoreHooks,
): SmartClientResult<C> =
    suspendingPageRequester.getAllPages(this)

/**
 * Catalog pages arrive in a retrofit Response and are gathered into one flat list.
 */
suspend inline fun <reified T> (suspend () -> SmartClientResult<Response<CatalogPagedResult<T>>>).getAllPagesForCatalogPagedResultResponse(
    suspendingPageRequester: CoreHooks,
): SmartClientResult<List<T>> =
    suspendingPageRequester.getAllPages(this)

/**
 * Bare PagedResult pages, not wrapped in a Response, gathered into one list.
 */
suspend inline fun <reified T> (suspend () -> SmartClientResult<PagedResult<T>>).getAllPagesForPagedResult(
    suspendingPageRequester: CoreHooks,
): SmartClientResult<List<T>> =
    suspendingPageRequester.getAllPages(this)

/**
 * PagedResult pages wrapped in a retrofit Response, gathered into one list.
 */
suspend inline fun <reified T> (suspend () -> SmartClientResult<Response<PagedResult<T>>>).getAllPagesForPagedResultResponse(
    suspendingPageRequester: CoreHooks,
): SmartClientResult<List<T>> =
    suspendingPageRequester.getAllPages(this)

/**
 * SamsungPagedResult pages wrapped in a retrofit Response, gathered into one list.
 */
suspend inline fun <reified T> (suspend () -> SmartClientResult<Response<SamsungPagedResult<T>>>).getAllPagesForSamsungPagedResultResponse(
    suspendingPageRequester: CoreHooks,
): SmartClientResult<List<T>> =
    suspendingPageRequester.getAllPages(this)

/**
 * The provider is noinline because it is passed on as a value; putting it last allows
 * trailing-lambda syntax while keeping the default dispatcher.
 */
inline fun <T> resultToCompletable(
    dispatcher: CoroutineDispatcher = ClientDispatchers.default,
    noinline resultProvider: suspend () -> SmartClientResult<T>,
): Completable =
    resultProvider.toCompletable(dispatcher)

/**
 * A null result from the provider gives an empty Maybe rather than an error.
 */
inline fun <T> resultToMaybe(
    dispatcher: CoroutineDispatcher = ClientDispatchers.default,
    noinline resultProvider: suspend () -> SmartClientResult<T>?,
): Maybe<T> =
    resultProvider.toMaybe(dispatcher)

/**
 * An empty Optional becomes null through orElse, so the Maybe completes empty.
 */
inline fun <T> resultToMaybeOptional(
    dispatcher: CoroutineDispatcher = ClientDispatchers.default,
    noinline resultProvider: suspend () -> SmartClientResult<Optional<T>>,
): Maybe<T> =
    resultProvider.toMaybeOptional(dispatcher)

/**
 * T is bounded by Any because rxSingle cannot emit null.
 */
inline fun <T : Any> resultToSingle(
    dispatcher: CoroutineDispatcher = ClientDispatchers.default,
    noinline resultProvider: suspend () -> SmartClientResult<T>,
): Single<T> =
    resultProvider.toSingle(dispatcher)

/**
 * Returns a retrying lambda without running it; every later invocation starts its own fresh round
 * of attempts.
 */
fun <T> (suspend () -> SmartClientResult<T>).retryWhenExtensionFunction(
    predicate: suspend (Throwable, Long) -> Boolean,
): suspend () -> SmartClientResult<T> =
    retryWhenFunction(predicate, this)

fun <T> (suspend () -> SmartClientResult<T>?).retryWhenExtensionFunctionNull(
    predicate: suspend (Throwable, Long) -> Boolean,
): suspend () -> SmartClientResult<T>? =
    retryWhenFunctionNull(predicate, this)

/**
 * Wraps the receiver with retry and runs it at once, returning the final result.
 */
suspend fun <T> (suspend () -> SmartClientResult<T>).retryWhenAndInvokeExtensionFunction(
    predicate: suspend (Throwable, Long) -> Boolean,
): SmartClientResult<T> =
    retryWhenFunction(predicate, this).invoke()

suspend fun <T> (suspend () -> SmartClientResult<T>?).retryWhenAndInvokeExtensionFunctionNull(
    predicate: suspend (Throwable, Long) -> Boolean,
): SmartClientResult<T>? =
    retryWhenFunctionNull(predicate, this).invoke()

suspend fun <T> retryWhenAndInvokeFunction(
    predicate: suspend (Throwable, Long) -> Boolean,
    request: suspend () -> SmartClientResult<T>,
): SmartClientResult<T> =
    retryWhenFunction(predicate, request).invoke()

suspend fun <T> retryWhenAndInvokeFunctionNull(
    predicate: suspend (Throwable, Long) -> Boolean,
    request: suspend () -> SmartClientResult<T>?,
): SmartClientResult<T>? =
    retryWhenFunctionNull(predicate, request).invoke()

// A failed result is rethrown so it can be retried; cancellation is never retried and the last error is turned back into a result.
fun <T> retryWhenFunction(
    predicate: suspend (Throwable, Long) -> Boolean,
    request: suspend () -> SmartClientResult<T>,
): suspend () -> SmartClientResult<T> =
    {
        flow {
            // retryWhen re-collects this flow, so request runs again on each retry; with predicate
            // attempt < 2 it runs at most three times.
            emit(request())
        }
            .onEach { it.getOrThrow() }
            .retryWhen { cause, attempt ->
                if (cause is CancellationException) return@retryWhen false
                // attempt is zero-based: the first retry is asked with 0.
                predicate.invoke(cause, attempt)
            }
            .catch { emit(it.toSmartClientResult()) }
            .first()
    }

fun <T> retryWhenFunctionNull(
    predicate: suspend (Throwable, Long) -> Boolean,
    request: suspend () -> SmartClientResult<T>?,
): suspend () -> SmartClientResult<T>? =
    {
        flow {
            // A null from request is emitted as is; the safe call on the next step keeps it from
            // throwing, and firstOrNull then returns that null.
            emit(request())
        }
            .onEach { it?.getOrThrow() }
            .retryWhen { cause, attempt ->
                if (cause is CancellationException) return@retryWhen false
                predicate.invoke(cause, attempt)
            }
            .catch { emit(it.toSmartClientResult()) }
            .firstOrNull()
    }

/**
 * The success value is dropped; a failed result errors the Completable through getOrThrow.
 */
fun <T> (suspend () -> SmartClientResult<T>).toCompletable(
    dispatcher: CoroutineDispatcher = ClientDispatchers.default,
): Completable =
    rxCompletable(dispatcher) { this@toCompletable().getOrThrow() }

fun <T> (suspend () -> SmartClientResult<T>?).toMaybe(
    dispatcher: CoroutineDispatcher = ClientDispatchers.default,
): Maybe<T> =
    rxMaybe(dispatcher) { this@toMaybe()?.getOrThrow() }

fun <T> (suspend () -> SmartClientResult<Optional<T>>).toMaybeOptional(
    dispatcher: CoroutineDispatcher = ClientDispatchers.default,
): Maybe<T> =
    rxMaybe(dispatcher) { this@toMaybeOptional().getOrThrow().orElse(null) }

fun <T : Any> (suspend () -> SmartClientResult<T>).toSingle(
    dispatcher: CoroutineDispatcher = ClientDispatchers.default,
): Single<T> =
    rxSingle(dispatcher) { this@toSingle().getOrThrow() }

// Both providers run concurrently; when both fail, their errors are combined.
suspend fun <T1, T2, R> zip(
    firstResultProvider: suspend () -> SmartClientResult<T1>,
    secondResultProvider: suspend () -> SmartClientResult<T2>,
    zipper: suspend (T1, T2) -> R,
): SmartClientResult<R> =
    coroutineScope {
        // Both providers start before either is awaited, so they run concurrently; if one throws
        // instead of returning a Failure, coroutineScope cancels the other and rethrows.
        val firstResultDeferred = async {
            firstResultProvider()
        }
        val secondResultDeferred = async {
            secondResultProvider()
        }

        // Awaiting in fixed order does not serialize the work, because both jobs are already
        // running.
        val firstResult = firstResultDeferred.await()
        val secondResult = secondResultDeferred.await()

        // With exactly one failure, that Failure is returned unchanged and the other success is
        // discarded.
        when (firstResult) {
            is SmartClientResult.Success ->
                when (secondResult) {
                    is SmartClientResult.Success -> {
                        // Correlation ids from both successes are joined with plus and attached to
                        // the zipped success.
                        val correlationIds = firstResult.details.correlationIds + secondResult.details.correlationIds
                        // An exception thrown by zipper is not converted here; it escapes zip,
                        // which zipCatching handles.
                        zipper(
                            firstResult.value,
                            secondResult.value,
                        ).toSmartClientResult(
                            SmartClientResult.Success.Details(
                                correlationIds = correlationIds,
                            ),
                        )
                    }
                    is SmartClientResult.Failure -> secondResult
                }
            is SmartClientResult.Failure ->
                when (secondResult) {
                    is SmartClientResult.Success -> firstResult
                    is SmartClientResult.Failure -> CompositeException(
                        firstResult.error,
                        secondResult.error,
                    ).toSmartClientResult()
                }
        }
    }

suspend fun <T1, T2, R> zipCatching(
    firstResultProvider: suspend () -> SmartClientResult<T1>,
    secondResultProvider: suspend () -> SmartClientResult<T2>,
    zipper: suspend (T1, T2) -> R,
): SmartClientResult<R> =
    try {
        // Any Throwable from either provider or from zipper, CancellationException included, is
        // caught and returned as a failed result.
        zip(
            firstResultProvider,
            secondResultProvider,
            zipper,
        )
    } catch (e: Throwable) {
        e.toSmartClientResult()
    }

suspend fun <T> List<suspend () -> SmartClientResult<T>>.zipToList(): SmartClientResult<List<T>> =
    coroutineScope {
        // Every provider starts concurrently; awaitAll keeps input order, and an empty list yields
        // an empty list; the List of results is then merged by the zipToList overload for result
        // lists.
        map { async { it() } }
            .awaitAll()
            .zipToList()
    }
