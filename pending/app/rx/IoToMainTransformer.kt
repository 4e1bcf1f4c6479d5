package app.rx

import app.rx.core.RxStream
import app.rx.core.RxStreamSource
import app.rx.schedulers.SchedulerRegistry
import io.reactivex.android.schedulers.AndroidSchedulers

class IoToMainTransformer<T> {
    /**
     * Subscribes on the registry's second scheduler and delivers results on the Android main
     * thread.
     */
    fun transform(upstream: RxStream<T>): RxStreamSource<T> =
        upstream.subscribeOn(SchedulerRegistry.getSecondScheduler())
            .observeOn(AndroidSchedulers.mainThread())
}
