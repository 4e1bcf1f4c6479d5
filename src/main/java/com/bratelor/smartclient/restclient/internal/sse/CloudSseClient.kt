package com.bratelor.smartclient.restclient.internal.sse

import com.bratelor.smartclient.common.result.util.getOrThrow
import com.bratelor.smartclient.restclient.model.sse.SseSubscriptionFilter.SseFilterType
import com.bratelor.smartclient.restclient.model.sse.SseSubscriptionFilter
import com.bratelor.smartclient.restclient.model.sse.event.Event
import com.bratelor.smartclient.restclient.model.sse.event.EventOrConnectionStatus
import com.google.gson.Gson
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.sse.EventSource
import okhttp3.sse.EventSourceListener
import okhttp3.sse.EventSources

/**
 * The cloud's server-sent events (the part of SseConnect that the app's status flows use): creates
 * a subscription for the devices or the location, opens its registration URL as an event stream on
 * the client's OkHttp client (which carries the token) and emits each event that Gson parses as an
 * [Event], plus the connection's state (connected on open, not connected when the stream fails or
 * ends). Collecting again subscribes again; cancelling the collection closes the stream.
 */
internal class CloudSseClient(
    private val httpClient: OkHttpClient,
    private val subscriptionService: SubscriptionService,
    private val gson: Gson,
) {
    fun getEventsByDeviceId(deviceIds: Collection<String>): Flow<EventOrConnectionStatus<*>> =
        events(SseSubscriptionFilter(SseFilterType.DEVICE_IDS, Event.Type.values().toSet(), deviceIds.toSet()))

    fun getEventsByLocationId(locationId: String): Flow<EventOrConnectionStatus<*>> =
        events(SseSubscriptionFilter(SseFilterType.LOCATION_IDS, Event.Type.values().toSet(), setOf(locationId)))

    private fun events(filter: SseSubscriptionFilter): Flow<EventOrConnectionStatus<*>> = callbackFlow {
        val subscription = subscriptionService.createSubscription(SubscriptionRequest.Create(NAME, listOf(filter))).getOrThrow()
        val listener = object : EventSourceListener() {
            override fun onOpen(eventSource: EventSource, response: Response) {
                trySend(EventOrConnectionStatus.ConnectionStatus(true))
            }

            override fun onEvent(eventSource: EventSource, id: String?, type: String?, data: String) {
                val event = runCatching { gson.fromJson(data, Event::class.java) }.getOrNull() ?: return
                trySend(EventOrConnectionStatus.Event(event))
            }

            override fun onClosed(eventSource: EventSource) {
                trySend(EventOrConnectionStatus.ConnectionStatus(false))
                channel.close()
            }

            override fun onFailure(eventSource: EventSource, t: Throwable?, response: Response?) {
                trySend(EventOrConnectionStatus.ConnectionStatus(false))
                channel.close()
            }
        }
        val request = Request.Builder().url(subscription.registrationUrl).header("Accept", "text/event-stream").build()
        val source = EventSources.createFactory(httpClient).newEventSource(request, listener)
        awaitClose { source.cancel() }
    }

    private companion object {
        const val NAME = "smartclient"
    }
}
