package app.util.livedata

import androidx.lifecycle.r_2
import androidx.lifecycle.y_2
import androidx.lifecycle.z_2
import app.logging.RegistryHolder
import java.util.concurrent.atomic.AtomicBoolean

class SingleLiveEvent : y_2() {
    val pending = AtomicBoolean(false)

    /**
     * All wrappers share one pending flag, so only one observer receives each value.
     */
    override fun d(owner: r_2, observer: z_2) {
        if (c > 0) {
            RegistryHolder.lock.log("Multiple observers registered but only one will be notified of changes.")
        }
        super.d(owner, SingleEventObserver(this, observer))
    }

    override fun g(t: Any?) {
        // pending is set before dispatch, so the wrapper sees it during super.g.
        pending.set(true)
        super.g(t)
    }
}
