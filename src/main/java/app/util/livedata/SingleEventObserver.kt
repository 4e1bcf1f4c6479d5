package app.util.livedata

import androidx.lifecycle.Observer

class SingleEventObserver(
    private val event: SingleLiveEvent,
    val observer: Observer<in Any?>
) : Observer<Any?> {

    /**
     * compareAndSet lets only the first delivery after each setValue() reach the wrapped observer.
     */
    override fun onChanged(t: Any?) {
        if (event.pending.compareAndSet(true, false)) {
            observer.onChanged(t)
        }
    }
}
