package app.util.livedata

import androidx.lifecycle.z_2

class SingleEventObserver(
    private val event: SingleLiveEvent,
    val observer: z_2
) : z_2 {

    /**
     * compareAndSet lets only the first delivery after each g() reach the wrapped observer.
     */
    override fun a(t: Any?) {
        if (event.pending.compareAndSet(true, false)) {
            observer.a(t)
        }
    }
}
