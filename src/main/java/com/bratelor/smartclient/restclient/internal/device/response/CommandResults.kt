/*
 * Response holding a list of CommandResult read from the JSON key results. Being internal, it is
 * visible only within this module.
 */
package com.bratelor.smartclient.restclient.internal.device.response

import com.google.gson.annotations.SerializedName
import com.bratelor.smartclient.restclient.model.device.CommandResult
import java.io.Serializable

internal data class CommandResults(
    @field:SerializedName("results") val results: List<CommandResult>
) : Serializable {

    companion object {
        private const val serialVersionUID: Long = 1
    }
}
