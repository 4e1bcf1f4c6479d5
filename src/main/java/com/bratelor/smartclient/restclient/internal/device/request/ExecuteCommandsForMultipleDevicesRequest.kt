/*
 * Request body holding commands of any type under the key commands, and Gson writes each element
 * according to its runtime class.
 */
package com.bratelor.smartclient.restclient.internal.device.request

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ExecuteCommandsForMultipleDevicesRequest(
    @field:SerializedName("commands") private val commands: List<Any>
) : Serializable {

    companion object {
        private const val serialVersionUID: Long = 1
    }
}
