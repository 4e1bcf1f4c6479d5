/*
 * Holds an optional subscription, null by default, in a Serializable data class with a fixed
 * serialization version.
 */
package com.bratelor.smartclient.restclient.internal.sse.model

import com.bratelor.smartclient.restclient.model.sse.SseSubscription
import java.io.Serializable

data class SseSubscriptionWrapper(
    val subscription: SseSubscription? = null
) : Serializable {

    companion object {
        private const val serialVersionUID: Long = 1
    }

}
