package app.rx

import app.rx.core.RxStream
import app.rx.core.RxStreamSource
import io.reactivex.android.schedulers.AndroidSchedulers

class MainThreadTransformer<T> {
    /**
     * Only delivery moves to the main thread; subscription happens wherever the caller subscribes.
     */
    fun transform(upstream: RxStream<T>): RxStreamSource<T> = upstream.observeOn(AndroidSchedulers.mainThread())
}
