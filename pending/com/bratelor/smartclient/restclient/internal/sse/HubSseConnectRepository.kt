/*
 * Implements SseOperations for a hub by turning each call into a request on
 * HubSseSubscriptionService. Every method first reads the current ConnectedHubData and sends its
 * identifier, base URL and access token as headers, with the token converted to an Authorization
 * value. Requests therefore go to whichever hub the provider reports at call time. Create and
 * update convert the filters to hub filters and map the returned HubSseSubscription to
 * SseSubscription, while delete returns the service result as is.
 */
package com.bratelor.smartclient.restclient.internal.sse

import com.bratelor.smartclient.common.result.util.map
import com.bratelor.smartclient.common.result.SmartClientResult
import com.bratelor.smartclient.common.result.util.toSmartClientResult
import com.bratelor.smartclient.restclient.configuration.ConnectedHubData
import com.bratelor.smartclient.restclient.internal.sse.model.HubSubscriptionRequest
import com.bratelor.smartclient.restclient.model.sse.SseSubscription
import com.bratelor.smartclient.restclient.model.sse.SseSubscriptionFilter
import auth.toAuthorizationHeaderValue
import com.bratelor.smartclient.common.cache.CacheClearable
import app.util2.UnitObject
import filter.toHubFilters
import com.bratelor.smartclient.restclient.internal.retrofit.toNonBlankValue

internal class HubSseConnectRepository constructor(
    private val service: HubSseSubscriptionService,
    private val connectedHubDataProvider: () -> ConnectedHubData
) : CacheClearable, SseOperations {

    override suspend fun connect(
        name: String,
        filters: ArrayList<SseSubscriptionFilter>
    ): SmartClientResult<SseSubscription> {
        val hubData = connectedHubDataProvider()
        // If filter conversion throws IllegalArgumentException, the method returns it as a failed
        // result instead of throwing, and no request is sent.
        val subscriptionFilters =
            try {
                filters.toHubFilters()
            } catch (e: IllegalArgumentException) {
                return e.toSmartClientResult()
            }
        return service.createSubscription(
            hubIdentifier = hubData.hubIdentifier,
            hubBaseUrl = hubData.hubBaseUrl,
            authorizationHeaderValue = hubData.hubAccessToken.toAuthorizationHeaderValue(),
            subscriptionRequest = HubSubscriptionRequest.Create(
                name,
                1,
                subscriptionFilters
            )
        ).map { sub -> sub.toSseSubscription() }
    }

    override suspend fun updateSubscriptions(
        subscriptionId: String,
        filters: ArrayList<SseSubscriptionFilter>
    ): SmartClientResult<SseSubscription> {
        val hubData = connectedHubDataProvider()
        // Uses the same early failure return as connect when a filter cannot be converted.
        val subscriptionFilters =
            try {
                filters.toHubFilters()
            } catch (e: IllegalArgumentException) {
                return e.toSmartClientResult()
            }
        return service.updateSubscription(
            hubIdentifier = hubData.hubIdentifier,
            hubBaseUrl = hubData.hubBaseUrl,
            authorizationHeaderValue = hubData.hubAccessToken.toAuthorizationHeaderValue(),
            subscriptionId = subscriptionId.toNonBlankValue(),
            subscriptionRequest = HubSubscriptionRequest.Update(filters = subscriptionFilters)
        ).map { sub -> sub.toSseSubscription() }
    }

    override suspend fun disconnect(subscriptionId: String): SmartClientResult<UnitObject> {
        val hubData = connectedHubDataProvider()
        return service.deleteSubscription(
            hubIdentifier = hubData.hubIdentifier,
            hubBaseUrl = hubData.hubBaseUrl,
            authorizationHeaderValue = hubData.hubAccessToken.toAuthorizationHeaderValue(),
            subscriptionId = subscriptionId.toNonBlankValue()
        )
    }

    /**
     * There is nothing to clear, because every call reads hub data from the provider instead of
     * caching it.
     */
    override fun clearCache() {
        // no-op
    }
}
