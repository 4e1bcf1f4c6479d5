package com.bratelor.smartclient.restclient.model.sse.event

import java.io.Serializable

/**
 * Payload of an [Event]; lifecycle payloads also carry the id of the event.
 */
interface EventData : Serializable {
    val id: String?
        get() = null
}
