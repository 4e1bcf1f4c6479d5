package com.bratelor.smartclient.common.result.util

import com.bratelor.smartclient.common.result.SmartClientResult
import io.reactivex.Completable
import io.reactivex.Single
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.rxCompletable
import kotlinx.coroutines.rx2.rxSingle

/*
 * The Rx forms of a suspending request that the library's Rx repositories call: the request runs on the dispatcher at
 * each subscription; a Success's value ends the Single (the Completable completes), a Failure ends either with its
 * SmartClientError.
 */
fun <T : Any> resultToSingle(
    dispatcher: CoroutineDispatcher = Dispatchers.Default,
    resultProvider: suspend () -> SmartClientResult<T>,
): Single<T> = rxSingle(dispatcher) { resultProvider().getOrThrow() }

fun <T : Any> resultToCompletable(
    dispatcher: CoroutineDispatcher = Dispatchers.Default,
    resultProvider: suspend () -> SmartClientResult<T>,
): Completable = rxCompletable(dispatcher) { resultProvider().getOrThrow() }
