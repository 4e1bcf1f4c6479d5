/*
 * Request bodies for creating or updating a hub SSE subscription. Both write the filter list under
 * subscriptionFilters, and Create also sends a name and version.
 */
package com.bratelor.smartclient.restclient.internal.sse.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Private constructor, so Create and Update are the only kinds of request.
 */
internal sealed class HubSubscriptionRequest private constructor(
    @SerializedName("subscriptionFilters")
    private val filters: List<HubSseSubscriptionFilter>
) : Serializable {
    class Create(
        @SerializedName("name")
        private val name: String,

        @SerializedName("version")
        private val version: Int,

        filters: List<HubSseSubscriptionFilter>

    ) : HubSubscriptionRequest(filters) {
        companion object {
            private const val serialVersionUID: Long = 1L
        }
    }

    /**
     * Sends only the filter list, with no name or version.
     */
    class Update(filters: List<HubSseSubscriptionFilter>) : HubSubscriptionRequest(filters) {
        companion object {
            private const val serialVersionUID: Long = 1L
        }
    }

    companion object {
        private const val serialVersionUID: Long = 1L
    }
}
