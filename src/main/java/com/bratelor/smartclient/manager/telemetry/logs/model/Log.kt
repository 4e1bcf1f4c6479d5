/*
 * Defines one log record that Java can serialize and Gson can write as JSON. Several properties
 * get different JSON keys, such as priority as level, tag as logger and logBatchId as
 * correlationId. timestamp defaults to the creation time, and copy keeps it unless another value
 * is passed.
 */
package com.bratelor.smartclient.manager.telemetry.logs.model

import java.io.Serializable
import org.joda.time.DateTimeUtils
import com.google.gson.annotations.SerializedName

/**
 * A single log.
 */
data class Log(
    @field:SerializedName("level") val priority: Priority,
    @field:SerializedName("logger") val tag: String,
    @field:SerializedName("message") val message: String,
    @field:SerializedName("tags") val labels: List<String>,
    @field:SerializedName("correlationId") val logBatchId: String,
    @field:SerializedName("metadata") val metadata: Map<String, String>?,
    @field:SerializedName("details") val stacktrace: String?,
    @field:SerializedName("timestamp") val timestamp: Long = DateTimeUtils.currentTimeMillis()
    ) : Serializable {

        companion object {
            private const val serialVersionUID: Long = 1L
        }
    }
