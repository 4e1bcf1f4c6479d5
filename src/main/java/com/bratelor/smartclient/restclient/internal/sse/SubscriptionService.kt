/*
 * Declares the Retrofit endpoints that create, update and delete a server-sent event subscription
 * under /subscriptions. Each call suspends, and its outcome comes back wrapped in
 * SmartClientResult.
 */
package com.bratelor.smartclient.restclient.internal.sse

import com.bratelor.smartclient.common.result.SmartClientResult
import com.bratelor.smartclient.restclient.internal.retrofit.NonBlankValue
import com.bratelor.smartclient.restclient.model.sse.SseSubscription
import app.util2.UnitObject
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

internal interface SubscriptionService {
    @POST("/subscriptions")
    suspend fun createSubscription(
        @Body subscriptionRequest: SubscriptionRequest.Create,
    ): SmartClientResult<SseSubscription>

    /**
     * The id is typed NonBlankValue, so it fills the path segment of delete and update.
     */
    @DELETE("/subscriptions/{subscriptionId}")
    suspend fun deleteSubscription(
        @Path("subscriptionId") subscriptionId: NonBlankValue
    ): SmartClientResult<UnitObject>

    @PUT("/subscriptions/{subscriptionId}")
    suspend fun updateSubscription(
        @Path("subscriptionId") subscriptionId: NonBlankValue,
        @Body subscriptionRequest: SubscriptionRequest.Update,
    ): SmartClientResult<SseSubscription>
}
