/*
 * A serializable command for a device group that names a capability, a command and its arguments,
 * which are stored as JsonElementWrapper values.
 */
package com.bratelor.smartclient.restclient.model.device.group.request

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName
import com.bratelor.smartclient.restclient.model.gson.JsonElementWrapper
import com.bratelor.smartclient.restclient.model.gson.wrapJsonElement
import java.io.Serializable

data class GroupCommand(
    @SerializedName("capability") val capabilityId: String,
    @SerializedName("command") val command: String,
    @SerializedName("arguments") val arguments: List<JsonElementWrapper> = emptyList()
) : Serializable {

    /**
     * Accepts raw Gson elements and maps each one through wrapJsonElement in order. An empty
     * collection yields an empty argument list.
     */
    constructor(capabilityId: String, command: String, arguments: Collection<JsonElement>) : this(
        capabilityId = capabilityId,
        command = command,
        arguments = arguments.map(::wrapJsonElement)
    )

    companion object {
        private const val serialVersionUID = 1L
    }
}
