/*
 * Lists the five log levels, each written by Gson under its own uppercase name.
 */
package com.bratelor.smartclient.manager.telemetry.logs.model

import com.google.gson.annotations.SerializedName

/**
 * Priority of a [Log].
 */
enum class Priority {
    @SerializedName("TRACE")
    TRACE,
    @SerializedName("DEBUG")
    DEBUG,
    @SerializedName("INFO")
    INFO,
    @SerializedName("WARN")
    WARN,
    @SerializedName("ERROR")
    ERROR
}
