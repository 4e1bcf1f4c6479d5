/*
 * Retrofit interface for the hub subscription endpoints under /subscriptions: create uses POST,
 * update uses PUT and delete uses DELETE. Every call sends the hub identifier, a dynamic base URL
 * and an Authorization value as headers, and every call returns a SmartClientResult.
 */
package com.bratelor.smartclient.restclient.internal.sse

import com.bratelor.smartclient.common.result.SmartClientResult
import com.bratelor.smartclient.restclient.internal.retrofit.NonBlankValue
import com.bratelor.smartclient.restclient.internal.sse.model.HubSseSubscription
import com.bratelor.smartclient.restclient.internal.sse.model.HubSubscriptionRequest
import app.util2.UnitObject
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.PUT
import retrofit2.http.POST

internal interface HubSseSubscriptionService {

    @POST("/subscriptions")
    suspend fun createSubscription(
        @Header("X-Hub-Identifier") hubIdentifier: String,
        @Header("X-Dynamic-Base-URL") hubBaseUrl: String,
        @Header("Authorization") authorizationHeaderValue: String,
        @Body subscriptionRequest: HubSubscriptionRequest.Create
    ): SmartClientResult<HubSseSubscription>

    /**
     * subscriptionId is a NonBlankValue placed into the path; HubSseConnectRepository builds it
     * with toNonBlankValue.
     */
    @PUT("/subscriptions/{subscriptionId}")
    suspend fun updateSubscription(
        @Header("X-Hub-Identifier") hubIdentifier: String,
        @Header("X-Dynamic-Base-URL") hubBaseUrl: String,
        @Header("Authorization") authorizationHeaderValue: String,
        @Path("subscriptionId") subscriptionId: NonBlankValue,
        @Body subscriptionRequest: HubSubscriptionRequest.Update
    ): SmartClientResult<HubSseSubscription>

    /**
     * Delete returns UnitObject rather than a subscription.
     */
    @DELETE("/subscriptions/{subscriptionId}")
    suspend fun deleteSubscription(
        @Header("X-Hub-Identifier") hubIdentifier: String,
        @Header("X-Dynamic-Base-URL") hubBaseUrl: String,
        @Header("Authorization") authorizationHeaderValue: String,
        @Path("subscriptionId") subscriptionId: NonBlankValue
    ): SmartClientResult<UnitObject>
}
