/*
 * Describes one device command: a capability and command name, an optional component, and optional
 * arguments stored as JsonElementWrapper values, with JSON names set by SerializedName.
 */
package com.bratelor.smartclient.restclient.model.device.request

import com.google.gson.JsonElement
import com.bratelor.smartclient.restclient.model.gson.JsonElementWrapper
import com.bratelor.smartclient.restclient.model.gson.wrapJsonElement
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Command(
    @SerializedName("component") public val componentId: String? = null,
    @SerializedName("capability") public val capabilityId: String,
    @SerializedName("command") public val command: String,
    @SerializedName("arguments") public val arguments: List<JsonElementWrapper>? = null
) : Serializable {
    private companion object {
        private const val serialVersionUID = 1L
    }

    /**
     * Accepts raw JsonElement arguments and maps each through wrapJsonElement. Unlike the primary
     * constructor, this one defaults the component to "main" rather than null.
     */
    public constructor(
        componentId: String = "main",
        capabilityId: String,
        command: String,
        arguments: Collection<@JvmWildcard JsonElement>
    ) : this(
        componentId = componentId,
        capabilityId = capabilityId,
        command = command,
        arguments = arguments.map(::wrapJsonElement)
    )
}
