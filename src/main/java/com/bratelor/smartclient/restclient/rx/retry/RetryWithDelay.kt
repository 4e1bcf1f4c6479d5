/*
 * Feeds retryWhen: each upstream error either waits retryDelay and then triggers a resubscription,
 * or is passed on as the final error once maxRetries retries are spent. retryCount lives on the
 * instance and is never reset here, so one instance counts across every stream it serves.
 */
package com.bratelor.smartclient.restclient.rx.retry

import io.reactivex.Flowable
import io.reactivex.Scheduler
import io.reactivex.functions.Action
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import org.reactivestreams.Publisher
import java.util.concurrent.TimeUnit

class RetryWithDelay(
    private val maxRetries: Int,
    private val retryDelay: Long,
    private val timeUnit: TimeUnit,
    private val onRetry: Action? = null,
    private val onError: Action? = null,
    private val scheduler: Scheduler = Schedulers.computation()
) : Function<Flowable<Throwable>, Publisher<*>> {

    private var retryCount = 0

    init {
        require(maxRetries > 0) { "maxRetries must be greater than 0" }
        require(retryDelay > 0) { "retryDelay must be greater than 0" }
    }

    override fun apply(t: Flowable<Throwable>): Publisher<*> {
        return t.flatMap { throwable: Throwable ->
            onError?.run()

            // With maxRetries 3, errors one to three each start a timer and the fourth is
            // rethrown; onError runs for all four.
            if (retryCount == maxRetries) {
                Flowable.error<Long>(throwable)
            } else {
                retryCount++
                Flowable.timer(retryDelay, timeUnit, scheduler)
                    .doOnNext { onRetry?.run() }
            }
        }
    }

    companion object
}
