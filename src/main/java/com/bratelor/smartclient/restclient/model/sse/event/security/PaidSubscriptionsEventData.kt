/*
 * Models an event about paid subscriptions at a location, deserialized by Gson from the JSON keys
 * in each @SerializedName. The provider key picks the vendor. Subscription details arrive in an
 * optional nested object, which stays null when its key is missing from the JSON.
 */
package com.bratelor.smartclient.restclient.model.sse.event.security

import com.bratelor.smartclient.restclient.internal.gson.enumerable.Enumerable
import com.bratelor.smartclient.restclient.model.sse.event.EventData
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class PaidSubscriptionsEventData constructor(
    @SerializedName("eventId")
    override val id: String?,

    @SerializedName("locationId")
    val locationId: String,

    @SerializedName("provider")
    val provider: Provider,

    @SerializedName("canopySubscriptionInfo")
    private val _canopySubscriptionInfo: CanopyPaidSubscriptionInfo? = null    //Does not have a setter
) : EventData {
    @Enumerable(defaultName = "unknown")
    enum class Provider {
        @SerializedName("CANOPY") CANOPY,
        UNKNOWN
    }

    /**
     * Entries are typed Any, so Gson reads them as generic maps, lists, strings, doubles or
     * booleans rather than as typed objects.
     */
    data class CanopyPaidSubscriptionInfo(
        @SerializedName("subscriptions")
        val subscriptions: List<Any>
    ) : Serializable {
        companion object {
            private const val serialVersionUID = 1L
        }
    }

    companion object {
        private const val serialVersionUID = 1L
    }
}
