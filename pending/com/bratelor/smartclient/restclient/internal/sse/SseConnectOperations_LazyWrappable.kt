/*
 * Implements HubSseOperations by forwarding each call unchanged to a delegate, which the provider
 * builds on first use rather than at construction, once across threads under lazy's default
 * synchronized mode.
 */
package com.bratelor.smartclient.restclient.internal.sse

import com.bratelor.smartclient.common.result.SmartClientResult

internal open class SseConnectOperations_LazyWrappable(private val provider: () -> HubSseOperations) : HubSseOperations {
    /**
     * Public, so reading it from outside also triggers creation; if the provider throws, the
     * exception reaches the caller and the next access calls the provider again.
     */
    val delegate by lazy { provider.invoke() }

    override suspend fun subscribe(subscriptionId: String, subscriptions: List<String>): SmartClientResult<ConnectionInfo> {
        return delegate.subscribe(subscriptionId, subscriptions)
    }

    override suspend fun unsubscribe(subscriptionId: String): SmartClientResult<Unit> {
        return delegate.unsubscribe(subscriptionId)
    }

    override suspend fun updateSubscription(subscriptionId: String, subscriptions: List<String>): SmartClientResult<Unit> {
        return delegate.updateSubscription(subscriptionId, subscriptions)
    }
}
