package com.bratelor.smartclient.common.result.util

import com.bratelor.smartclient.common.result.SmartClientResult
import io.reactivex.Completable
import io.reactivex.Single
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.rxCompletable
import kotlinx.coroutines.rx2.rxSingle

/*
 * The two Rx wrappers that the library's Rx repositories call, as pending/.../SmartClientResultProvider.kt declares them
 * (that file waits for the paged-result requester): the suspending request runs on each subscription; a Failure ends
 * the Single or Completable with its SmartClientError.
 */
fun <T : Any> resultToSingle(
    dispatcher: CoroutineDispatcher = Dispatchers.Default,
    resultProvider: suspend () -> SmartClientResult<T>,
): Single<T> = rxSingle(dispatcher) { resultProvider().getOrThrow() }

fun <T : Any> resultToCompletable(
    dispatcher: CoroutineDispatcher = Dispatchers.Default,
    resultProvider: suspend () -> SmartClientResult<T>,
): Completable = rxCompletable(dispatcher) { resultProvider().getOrThrow() }
