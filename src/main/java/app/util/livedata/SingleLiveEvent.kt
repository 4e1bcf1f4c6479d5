/*
 * A LiveData for one-shot events. observe() wraps each observer in a SingleEventObserver that
 * shares the pending flag, so each value reaches only the first wrapper that clears the flag. A
 * new observer or a lifecycle restart does not get an old value again, because pending is already
 * false by then.
 */
package app.util.livedata

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.logging.RegistryHolder
import java.util.concurrent.atomic.AtomicBoolean

class SingleLiveEvent : MutableLiveData<Any?>() {
    val pending = AtomicBoolean(false)

    override fun observe(owner: LifecycleOwner, observer: Observer<in Any?>) {
        if (hasObservers()) {
            RegistryHolder.logger.log("Multiple observers registered but only one will be notified of changes.")
        }
        super.observe(owner, SingleEventObserver(this, observer))
    }

    override fun setValue(t: Any?) {
        // pending is set before dispatch, so the wrapper sees it during super.setValue.
        pending.set(true)
        super.setValue(t)
    }
}
