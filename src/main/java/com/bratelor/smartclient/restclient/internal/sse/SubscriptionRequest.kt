/*
 * Gson-serializable subscription request bodies: the base class stores filters under the JSON key
 * subscriptionFilters, Create adds a name, and Update carries only filters.
 */
package com.bratelor.smartclient.restclient.internal.sse

import com.bratelor.smartclient.restclient.model.sse.SseSubscriptionFilter
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Sealed, so Create and Update are the only request kinds. Each class level declares its own
 * serialVersionUID for java.io.Serializable.
 */
internal sealed class SubscriptionRequest(
    @SerializedName("subscriptionFilters")
    private val filters: List<SseSubscriptionFilter>
) : Serializable {

    companion object {
        private const val serialVersionUID = 1L
    }

    internal class Create(
        @SerializedName("name")
        private val name: String,
        filters: List<SseSubscriptionFilter>
    ) : SubscriptionRequest(filters) {

        companion object {
            private const val serialVersionUID = 1L
        }
    }

    internal class Update(
        filters: List<SseSubscriptionFilter>
    ) : SubscriptionRequest(filters) {

        companion object {
            private const val serialVersionUID = 1L
        }
    }
}
