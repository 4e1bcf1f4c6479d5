/*
 * Request body carrying typed Command objects under the JSON key commands. serialVersionUID stays
 * fixed so that Java-serialized copies remain readable.
 */
package com.bratelor.smartclient.restclient.internal.device.request

import com.google.gson.annotations.SerializedName
import com.bratelor.smartclient.restclient.model.device.request.Command
import java.io.Serializable

data class ExecuteCommandsRequest(
    @field:SerializedName("commands") private val commands: List<Command>
) : Serializable {

    companion object {
        private const val serialVersionUID: Long = 1
    }
}
