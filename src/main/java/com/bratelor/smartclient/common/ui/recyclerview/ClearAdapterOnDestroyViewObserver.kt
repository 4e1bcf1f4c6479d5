/*
 * Detaches the RecyclerView's adapter when the lifecycle reaches ON_DESTROY, then unregisters
 * itself so that this runs once.
 */
package com.bratelor.smartclient.common.ui.recyclerview

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.recyclerview.widget.RecyclerView

class ClearAdapterOnDestroyViewObserver(
    @JvmField val recyclerView: RecyclerView,
    @JvmField val owner: Lifecycle,
) : LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroyView() {
        // Clearing the adapter drops the view's reference to it once the lifecycle ends.
        recyclerView.adapter = null
        owner.removeObserver(this)
    }
}
