/*
 * Makes an Observable subscribe on the scheduler that SchedulerRegistry.getSecond returns, and
 * deliver its items on the Android main thread.
 */
package app.rx

import io.reactivex.Observable
import io.reactivex.ObservableSource
import app.rx.schedulers.SchedulerRegistry
import io.reactivex.android.schedulers.AndroidSchedulers

class IoToMainTransformer<T> {
    fun transform(upstream: Observable<T>): ObservableSource<T> =
        upstream.subscribeOn(SchedulerRegistry.getSecond())
            .observeOn(AndroidSchedulers.mainThread())
}
