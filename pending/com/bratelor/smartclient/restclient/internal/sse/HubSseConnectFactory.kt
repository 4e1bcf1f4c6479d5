/*
 * Builds an SSE client for one connected hub. The caller supplies a provider of ConnectedHubData,
 * which is read once during setup to get the hub identifier. That identifier names both the log
 * tag and the SharedPreferences key. Later, the repository, the producer and the auth interceptor
 * each read the provider again whenever they use it. The hub repository is not built here;
 * hubSseConnectRepositoryFactory is handed to SseOperationsLazy inside a lambda.
 */
package com.bratelor.smartclient.restclient.internal.sse

import android.content.SharedPreferences
import com.google.gson.Gson
import com.bratelor.smartclient.restclient.configuration.ConnectedHubData
import com.bratelor.smartclient.restclient.configuration.DebugConfig
import com.bratelor.smartclient.restclient.internal.AbstractRestClientCore
import com.bratelor.smartclient.restclient.internal.sse.producer.HubSseEventProducer
import com.bratelor.smartclient.restclient.retrofit.AuthHeaderInterceptor
import dispatcher.DispatcherManager
import smartclient.config.RestClientState

internal class HubSseConnectFactory(
    restClientState: AbstractRestClientCore,
    private val sseConnectFactory: SseClientFactory,
    private val sharedPreferences: SharedPreferences,
    private val dispatcherManager: DispatcherManager,
    private val gson: Gson,
    private val hubSseConnectRepositoryFactory: (() -> ConnectedHubData) -> SseOperations,
    private val modelValidationMode: DebugConfig.ModelValidationMode
) {

    private val restClientState: RestClientState = restClientState

    fun initSseConnect(connectedHubDataProviderCallback: () -> ConnectedHubData): SseConnect {

        // Each invocation calls the caller's callback again, so later reads can return hub data
        // that has changed since setup.
        val connectedHubDataProvider = { connectedHubDataProviderCallback() }

        val repository = SseOperationsLazy { hubSseConnectRepositoryFactory(connectedHubDataProvider) }

        val registry = SseSubscriptionRegistry()
        // The provider is called now, so this identifier fixes the tag and key for this client's
        // lifetime. For example, identifier abc gives tag Hub-abc and key
        // hub_sse_subscription_ids_abc, which keeps each hub's subscription ids apart.
        val hubIdentifier = connectedHubDataProvider().hubIdentifier
        val logTag = "Hub-$hubIdentifier"
        val subscriptionIdsKey = "hub_sse_subscription_ids_$hubIdentifier"
        val producer = HubSseEventProducer(connectedHubDataProviderCallback, registry, dispatcherManager, gson, logTag, modelValidationMode)
        val persistence = SseSubscriptionStorage(subscriptionIdsKey, sharedPreferences, repository, restClientState, dispatcherManager)
        // The interceptor gets a lambda that reads hubAccessToken from the provider every time it
        // is invoked, not a token captured now.
        val interceptors = listOf(AuthHeaderInterceptor { connectedHubDataProvider().hubAccessToken })
        // The cloud factory passes its authorization header here; the hub client passes null and
        // relies on the interceptor for the token instead.
        val sseConnectCallback = { null }

        return sseConnectFactory.createClient(
            repository = repository,
            eventProducer = producer,
            registry = registry,
            persistence = persistence,
            dispatcherManager = dispatcherManager,
            interceptors = interceptors,
            sharedPreferences = sharedPreferences,
            sseConnectCallback = sseConnectCallback,
            displayName = "Android SSE Subscription",
            tag = logTag
        )
    }
}
