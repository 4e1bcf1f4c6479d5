/*
 * Holds one hub SSE subscription as Gson reads or writes it, with the JSON keys given by
 * SerializedName and its filters kept as HubSseSubscriptionFilter instances. Value equality over
 * all four fields lets instances be compared or used as hash keys.
 */
package com.bratelor.smartclient.restclient.internal.sse.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class HubSseSubscription(
    @SerializedName("subscriptionId")
    val subscriptionId: String,

    @SerializedName("registrationUrl")
    val registrationUrl: String,

    @SerializedName("name")
    val name: String,

    @SerializedName("subscriptionFilters")
    val subscriptionFilters: List<HubSseSubscriptionFilter>
) : Serializable {

    /**
     * Equal only when all four fields match; the filter lists are compared element by element
     * through each filter's own equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HubSseSubscription) return false
        if (subscriptionId != other.subscriptionId) return false
        if (registrationUrl != other.registrationUrl) return false
        if (name != other.name) return false
        if (subscriptionFilters != other.subscriptionFilters) return false
        return true
    }

    /**
     * Combines the same four fields as equals with the usual multiplier 31, so equal objects hash
     * alike.
     */
    override fun hashCode(): Int {
        var result = subscriptionId.hashCode()
        result = 31 * result + registrationUrl.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + subscriptionFilters.hashCode()
        return result
    }

    /**
     * Prints every field, including registrationUrl and the full filter list.
     */
    override fun toString(): String =
        StringBuilder()
            .append("HubSseSubscription(subscriptionId=")
            .append(subscriptionId)
            .append(", registrationUrl=")
            .append(registrationUrl)
            .append(", name=")
            .append(name)
            .append(", subscriptionFilters=")
            .append(subscriptionFilters)
            .append(')')
            .toString()

    companion object {
        // Fixed version id for Java serialization of this class.
        private const val serialVersionUID: Long = 1L
    }
}
