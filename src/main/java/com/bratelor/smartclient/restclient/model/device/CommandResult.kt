/*
 * Holds one command's result id and status, read from the JSON keys id and status.
 */
package com.bratelor.smartclient.restclient.model.device

import com.google.gson.annotations.SerializedName
import com.bratelor.smartclient.restclient.internal.gson.enumerable.Enumerable
import java.io.Serializable

data class CommandResult(
    @SerializedName(KEY_COMMAND_RESULT_ID)
    val commandResultId: String,
    @SerializedName(KEY_STATUS)
    val status: Status
) : Serializable {

    @Enumerable(defaultName = "UNKNOWN")
    enum class Status {
        @SerializedName("ACCEPTED")
        ACCEPTED,
        @SerializedName("COMPLETED")
        COMPLETED,
        @SerializedName("FAILED")
        FAILED,
        /**
         * Has no SerializedName, so Gson matches it only by its constant name UNKNOWN.
         */
        UNKNOWN
    }

    companion object {
        private const val serialVersionUID = 1L

        /**
         * The JSON key is plain id, not commandResultId.
         */
        private const val KEY_COMMAND_RESULT_ID = "id"
        private const val KEY_STATUS = "status"
    }
}
