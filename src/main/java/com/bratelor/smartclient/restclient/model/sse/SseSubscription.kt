/*
 * Describes one SSE subscription as Gson reads it, with each field bound to the JSON key in its
 * annotation. SseConnectionData.matchesFilters checks requested filters against its filter list.
 */
package com.bratelor.smartclient.restclient.model.sse

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class SseSubscription(@SerializedName("subscriptionId")
                           val subscriptionId: String,
                           @SerializedName("registrationUrl")
                           val registrationUrl: String,
                           @SerializedName("name")
                           val name: String,
                           @SerializedName("subscriptionFilters")
                           val subscriptionFilters: List<SseSubscriptionFilter>) : Serializable {
    companion object {
        private const val serialVersionUID = 1L
    }
}
