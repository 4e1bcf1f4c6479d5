/*
 * Models where a virtual device runs as a closed pair of Serializable variants whose hub, driver
 * and channel ids Gson reads and writes under keys matching the property names.
 */
package com.bratelor.smartclient.restclient.model.device.virtual.request

import java.io.Serializable
import com.google.gson.annotations.SerializedName

sealed class ExecutionTarget : Serializable {
    data class Cloud constructor(
        @field:SerializedName("hubId") val hubId: String? = null,
        @field:SerializedName("driverId") val driverId: String? = null,
        @field:SerializedName("channelId") val channelId: String? = null
    ) : ExecutionTarget() {
        companion object {
            private const val serialVersionUID = 1L
        }
    }

    /**
     * Unlike Cloud, Local cannot be constructed without a non-null hubId; only driverId and
     * channelId default to null.
     */
    data class Local constructor(
        @field:SerializedName("hubId") val hubId: String,
        @field:SerializedName("driverId") val driverId: String? = null,
        @field:SerializedName("channelId") val channelId: String? = null
    ) : ExecutionTarget() {
        companion object {
            private const val serialVersionUID = 1L
        }
    }

    companion object {
        private const val serialVersionUID = 1L
    }
}
