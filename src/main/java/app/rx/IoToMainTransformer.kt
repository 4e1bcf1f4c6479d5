package app.rx

import io.reactivex.Observable as RxStream
import io.reactivex.ObservableSource as RxStreamSource
import app.rx.schedulers.SchedulerRegistry
import io.reactivex.android.schedulers.AndroidSchedulers

class IoToMainTransformer<T> {
    /**
     * Subscribes on the registry's second scheduler and delivers results on the Android main
     * thread.
     */
    fun transform(upstream: RxStream<T>): RxStreamSource<T> =
        upstream.subscribeOn(SchedulerRegistry.getSecond())
            .observeOn(AndroidSchedulers.mainThread())
}
