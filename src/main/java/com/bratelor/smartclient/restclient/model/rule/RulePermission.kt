package com.bratelor.smartclient.restclient.model.rule

import com.bratelor.smartclient.restclient.internal.gson.enumerable.Enumerable
import com.google.gson.annotations.SerializedName as c_2

@Enumerable(defaultName = "unknown")
enum class RulePermission {
    /**
     * Enums serialize by constant name, not by these c_2 strings.
     */
    @c_2("d:rules")
    DELETE_RULES,
    @c_2("x:rules")
    EXECUTE_RULES,
    @c_2("w:rules")
    WRITE_RULES,
    /**
     * This is the parser's fallback value
     */
    UNKNOWN
}
