/*
 * Moves delivery of an Observable's items to the Android main thread, without changing where
 * subscription happens.
 */
package app.rx

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.android.schedulers.AndroidSchedulers

class MainThreadTransformer<T> {
    fun transform(upstream: Observable<T>): ObservableSource<T> = upstream.observeOn(AndroidSchedulers.mainThread())
}
