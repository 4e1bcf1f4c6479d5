/*
 * Subscribes to a Flowable with only an onNext callback; error and completion signals are ignored.
 */
package com.bratelor.smartclient.restclient.rx.util

import io.reactivex.Flowable

fun <T> Flowable<T>.subscribeBy(onNext: (T) -> Unit) {
  subscribe(
    { onNext(it) },
    { },
    { }
  )
}
