/*
 * Builds the cloud SSE client. Each call to initSseConnect creates a fresh subscription registry
 * and shares it between a cloud event producer and a SharedPreferences-backed subscription store,
 * then passes them to the SseClientFactory along with the injected repository and dispatcher. The
 * authorization header is read through a callback, so each use sees the value restClientState
 * holds at that moment rather than the value at construction.
 */
package com.bratelor.smartclient.restclient.internal.sse

import android.content.SharedPreferences
import com.google.gson.Gson
import com.bratelor.smartclient.restclient.configuration.DebugConfig
import com.bratelor.smartclient.restclient.internal.AbstractRestClientCore
import com.bratelor.smartclient.restclient.internal.sse.producer.CloudSseEventProducer
import dispatcher.DispatcherManager
import smartclient.config.RestClientState

internal class CloudSseConnectFactory(
    restClientState: AbstractRestClientCore,
    private val sseConnectFactory: SseClientFactory,
    repository: SseOperationsLazy,
    private val sharedPreferences: SharedPreferences,
    private val dispatcherManager: DispatcherManager,
    private val gson: Gson,
    private val modelValidationMode: DebugConfig.ModelValidationMode
) {

    /**
     * Kept under its RestClientState type; the assignment compiles only because
     * AbstractRestClientCore is a RestClientState.
     */
    private val restClientState: RestClientState = restClientState

    /**
     * The SseOperationsLazy argument is likewise kept only as SseOperations.
     */
    private val repository: SseOperations = repository

    fun initSseConnect(): SseConnect {
        val registry = SseSubscriptionRegistry()
        val producer = CloudSseEventProducer(gson, modelValidationMode, registry, dispatcherManager)
        // Cloud subscription ids are stored under one fixed key, whereas the hub factory builds a
        // separate key for each hub identifier.
        val persistence = SseSubscriptionStorage("sse_subscription_ids", sharedPreferences, repository, restClientState, dispatcherManager)
        val sseConnectCallback = { restClientState.authorizationHeaderValue }
        return sseConnectFactory.createClient(
            repository = repository,
            eventProducer = producer,
            registry = registry,
            persistence = persistence,
            dispatcherManager = dispatcherManager,
            interceptors = emptyList(),
            sharedPreferences = sharedPreferences,
            sseConnectCallback = sseConnectCallback,
            displayName = "Android-SSE-Subscription-" + "Cloud",
            tag = "Cloud"
        )
    }
}
