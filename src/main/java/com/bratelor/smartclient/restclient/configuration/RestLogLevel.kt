package com.bratelor.smartclient.restclient.configuration

import androidx.annotation.Keep

/**
 * @property NONE No logs.
 * @property BASIC Logs request and response lines.
 * @property HEADERS Logs request and response lines and their respective headers.
 * @property BODY Logs request and response lines and their respective headers and bodies (if present).
 */
@Keep
enum class RestLogLevel {
    /**
     * Constants run from least to most output; each includes everything the earlier levels log.
     */
    NONE,
    BASIC,
    HEADERS,
    BODY
}
