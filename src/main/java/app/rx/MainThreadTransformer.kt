package app.rx

import io.reactivex.Observable as RxStream
import io.reactivex.ObservableSource as RxStreamSource
import io.reactivex.android.schedulers.AndroidSchedulers

class MainThreadTransformer<T> {
    /**
     * Only delivery moves to the main thread; subscription happens wherever the caller subscribes.
     */
    fun transform(upstream: RxStream<T>): RxStreamSource<T> = upstream.observeOn(AndroidSchedulers.mainThread())
}
