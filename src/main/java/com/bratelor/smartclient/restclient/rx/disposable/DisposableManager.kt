/*
 * Groups Rx disposables in one CompositeDisposable so they can be disposed together. Once that
 * composite is disposed, add rejects new items by disposing them at once and logging the caller
 * found from the stack trace. Because disposables is a public var, assigning a fresh
 * CompositeDisposable is what lets add accept items again.
 */
package com.bratelor.smartclient.restclient.rx.disposable

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import app.logging.Logger

class DisposableManager {
  var disposables = CompositeDisposable()

  fun add(disposable: Disposable) {
    if (disposables.isDisposed) {
      val stackTrace = Thread.currentThread()
        .stackTrace
      // the frame right after the last DisposableManager frame is the caller
      val managerIndex = stackTrace.indexOfLast { it.isDisposableManager }
      // When no frame matches, the index is -1 and the caller is logged as null.
      val callingElement = if (managerIndex == -1) null else stackTrace.getOrNull(managerIndex + 1)
      Logger.debug(String.format(
        "%s %s\n%s",
        "Can't add disposable because already disposed. Please check that",
        "you have called DisposableManager.refresh() on onStart or onResume.",
        "Called from ${callingElement?.className} - ${callingElement?.methodName}."
      ))
      // Disposing right away keeps the subscription from running with no composite left to cancel
      // it.
      disposable.dispose()
    } else {
      disposables.add(disposable)
    }
  }

  private val StackTraceElement.isDisposableManager
    get() = className == DisposableManager::class.java.canonicalName
}
