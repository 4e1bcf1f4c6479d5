package com.bratelor.smartclient.restclient.model.rule.request

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Sent as "Disable" and "Enable", not as the constant names.
 */
enum class RuleStatusUpdate {
    @JsonKey("Disable")
    DISABLE,
    @JsonKey("Enable")
    ENABLE
}
