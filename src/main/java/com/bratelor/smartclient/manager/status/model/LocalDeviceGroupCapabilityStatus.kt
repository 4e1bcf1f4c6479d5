/*
 * A serializable snapshot of one device-group capability attribute, holding its value and whether
 * it is current, errored or pending.
 */
package com.bratelor.smartclient.manager.status.model

import com.google.gson.JsonElement
import com.bratelor.smartclient.restclient.model.gson.JsonElementWrapper
import java.io.Serializable

data class LocalDeviceGroupCapabilityStatus(
    val locationId:String,
    val deviceGroupId: String,
    val capabilityId: String,
    val attributeName: String,
    private val _value: JsonElementWrapper?,
    val state: State,
) : Serializable {

    /**
     * Unwraps the stored JsonElement, and is null when no wrapper was given.
     */
    val value: JsonElement?
        get() = _value?.jsonElement

    enum class State {
        CURRENT,
        ERROR,
        PENDING,
    }

    companion object {
        private const val serialVersionUID = 1L
    }
}
