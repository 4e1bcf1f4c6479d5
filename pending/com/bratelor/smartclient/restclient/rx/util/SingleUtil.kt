/*
 * Kotlin extensions for MutationRequest and Single. They apply the shared scheduler transformer,
 * subscribe with plain callbacks, pair a request with a value in a QueryRequest, and turn a
 * Single's outcome into a SmartClientResult.
 */
package com.bratelor.smartclient.restclient.rx.util

import app.analytics.MutationRequest
import com.bratelor.smartclient.common.result.SmartClientResult
import com.bratelor.smartclient.common.result.util.toSmartClientResult
import com.bratelor.smartclient.manager.scheduler.SchedulerManager
import io.reactivex.Single
import io.reactivex.internal.observers.ConsumerSingleObserver
import kotlinx.coroutines.rx2.await
import query.QueryRequest

fun MutationRequest.withScheduler(
  schedulerManager: SchedulerManager
): MutationRequest = SchedulerManager.transformer.apply(this) as MutationRequest

fun MutationRequest.subscribeBy(onSuccess: (Any) -> Unit, onError: (Throwable) -> Unit): ConsumerSingleObserver<Any> {
  // The observer is returned so the caller can dispose the subscription.
  val observer = ConsumerSingleObserver<Any>({ onSuccess(it) }, { onError(it) })
  subscribe(observer)
  return observer
}

fun MutationRequest.wrapValue(value: Any?): QueryRequest<Any?> = QueryRequest(this, value)

/**
 * Any Throwable raised while awaiting, including the Single's own error, becomes an error result
 * instead of propagating.
 */
suspend fun <T : Any> Single<T?>.toSmartClientResult(): SmartClientResult<*> = try {
  val details = SmartClientResult.Success.Details()
  await().toSmartClientResult(details)
} catch (throwable: Throwable) {
  throwable.toSmartClientResult()
}
