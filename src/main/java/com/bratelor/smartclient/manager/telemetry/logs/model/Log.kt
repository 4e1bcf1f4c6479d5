package com.bratelor.smartclient.manager.telemetry.logs.model

import java.io.Serializable
import org.joda.time.DateTimeUtils
import com.google.gson.annotations.SerializedName as c_2

/**
 * A single log.
 */
data class Log(
    @field:c_2("level") val priority: Priority,
    @field:c_2("logger") val tag: String,
    @field:c_2("message") val message: String,
    @field:c_2("tags") val labels: List<String>,
    @field:c_2("correlationId") val logBatchId: String,
    @field:c_2("metadata") val metadata: Map<String, String>?,
    @field:c_2("details") val stacktrace: String?,
    @field:c_2("timestamp") val timestamp: Long = DateTimeUtils.currentTimeMillis()
    ) : Serializable {

        /**
         * A fixed serialVersionUID keeps Java-serialized logs readable across builds while the
         * fields stay compatible.
         */
        companion object {
            private const val serialVersionUID: Long = 1L
        }
    }
