/*
 * Adapts a flow of subscription states to a collector of statuses: each value is cast to
 * SubscriptionState, a LoadedState passes its status on, and any other state is dropped.
 */
package com.samsung.android.sdk.stkit.compat

import com.samsung.android.sdk.stkit.subscribers.LoadedState
import com.samsung.android.sdk.stkit.subscribers.SubscriptionState
import kotlinx.coroutines.flow.FlowCollector

internal class SupportedStatusCollector(private val upstream: FlowCollector<Any?>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val subscription = value as SubscriptionState
        when (subscription) {
            is LoadedState -> upstream.emit(subscription.status)
            else -> { /* do nothing */ }
        }
    }
}
