/*
 * Forwards SSE subscription create, update and delete calls to a SubscriptionService, wrapping the
 * arguments in SubscriptionRequest values and returning the service's SmartClientResult as is.
 */
package com.bratelor.smartclient.restclient.internal.sse

import com.bratelor.smartclient.common.cache.CacheClearable
import com.bratelor.smartclient.common.result.SmartClientResult
import com.bratelor.smartclient.restclient.model.sse.SseSubscription
import com.bratelor.smartclient.restclient.model.sse.SseSubscriptionFilter
import app.util2.UnitObject
import identifier.nonBlankId

/**
 * Holds nothing but the service, so each operation is a single delegated call with no local
 * bookkeeping.
 */
internal class SseConnectOperationsImpl internal constructor(
    private val service: SubscriptionService,
) : SseOperations, CacheClearable {

    /**
     * Creates a new subscription on the server with the given name and filters.
     */
    override suspend fun connect(
        requestName: String,
        requestFilter: ArrayList<SseSubscriptionFilter>
    ): SmartClientResult<SseSubscription> =
        service.createSubscription(SubscriptionRequest.Create(requestName, requestFilter))

    /**
     * Only the new filters go into the update request, not a name, and the id passes through
     * nonBlankId before reaching the service.
     */
    override suspend fun updateSubscriptions(
        subscriptionId: String,
        requestFilter: ArrayList<SseSubscriptionFilter>
    ): SmartClientResult<SseSubscription> =
        service.updateSubscription(
            subscriptionId.nonBlankId,
            SubscriptionRequest.Update(requestFilter)
        )

    /**
     * Applies the same nonBlankId conversion to the id as updateSubscriptions before the delete
     * call.
     */
    override suspend fun disconnect(subscriptionId: String): SmartClientResult<UnitObject> =
        service.deleteSubscription(subscriptionId.nonBlankId)

    /**
     * No cached state is held here, so there is nothing to clear.
     */
    override fun clearCache() {
    }
}
