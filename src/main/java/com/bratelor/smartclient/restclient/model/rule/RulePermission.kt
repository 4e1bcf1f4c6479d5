package com.bratelor.smartclient.restclient.model.rule

import com.bratelor.smartclient.restclient.internal.gson.enumerable.Enumerable
import com.google.gson.annotations.SerializedName

@Enumerable(defaultName = "unknown")
enum class RulePermission {
    /**
     * Enums serialize by constant name, not by these SerializedName strings.
     */
    @SerializedName("d:rules")
    DELETE_RULES,
    @SerializedName("x:rules")
    EXECUTE_RULES,
    @SerializedName("w:rules")
    WRITE_RULES,
    /**
     * This is the parser's fallback value
     */
    UNKNOWN
}
