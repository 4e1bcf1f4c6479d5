/*
 * Wraps a list of group commands as one Serializable request body, whose JSON holds them under the
 * single key "commands".
 */
package com.bratelor.smartclient.restclient.internal.device.group.request

import com.bratelor.smartclient.restclient.model.device.group.request.GroupCommand
import java.io.Serializable
import com.google.gson.annotations.SerializedName

internal data class ExecuteGroupCommandsRequest(
    @SerializedName("commands") private val commands: List<GroupCommand>
) : Serializable {

    companion object {
        private const val serialVersionUID: Long = 1
    }
}
