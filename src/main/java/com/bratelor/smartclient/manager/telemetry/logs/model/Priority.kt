package com.bratelor.smartclient.manager.telemetry.logs.model

import com.google.gson.annotations.SerializedName as c_2

/**
 * Priority of a [Log].
 */
enum class Priority {
    /**
     * Declared from least to most severe, so ordinal order matches severity.
     */
    @c_2("TRACE")
    TRACE,
    @c_2("DEBUG")
    DEBUG,
    @c_2("INFO")
    INFO,
    @c_2("WARN")
    WARN,
    @c_2("ERROR")
    ERROR
}
