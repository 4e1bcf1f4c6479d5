package com.bratelor.smartclient.restclient.model.sse

import app.sse.switchmap.flattenFilters
import java.io.Serializable

data class SseConnectionData(val sseConnectState: SseConnectState, val sseSubscription: SseSubscription? = null) : Serializable {

    // A connected subscription matches when it covers all the given filters; otherwise only an empty filter list matches.
    fun matchesFilters(sseFilters: List<SseSubscriptionFilter>): Boolean {
        return when (sseConnectState) {
            SseConnectState.CONNECTED -> {
                // A connected state without a subscription flattens an empty list, so only an
                // empty filter list matches.
                val flatFilters = (sseSubscription?.subscriptionFilters ?: listOf()).flattenFilters()
                flatFilters.containsAll(sseFilters.flattenFilters())
            }
            else -> {
                sseFilters.isEmpty()
            }
        }
    }

    companion object {
        private const val serialVersionUID = 1L
    }
}
