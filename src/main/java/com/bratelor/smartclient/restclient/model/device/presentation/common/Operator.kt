/*
 * Lists the operators a condition can use, such as EQUALS, GREATER_THAN or ONE_OF; each
 * SerializedName is the same text as its constant, so JSON and Kotlin names match.
 */
package com.bratelor.smartclient.restclient.model.device.presentation.common

import com.bratelor.smartclient.restclient.internal.gson.enumerable.Enumerable
import com.google.gson.annotations.SerializedName

@Enumerable(defaultName = "unknown")
enum class Operator {

    @SerializedName("CONTAINS")
    CONTAINS,

    @SerializedName("DOES_NOT_CONTAIN")
    DOES_NOT_CONTAIN,

    @SerializedName("DOES_NOT_EQUAL")
    DOES_NOT_EQUAL,

    @SerializedName("EQUALS")
    EQUALS,

    @SerializedName("GREATER_THAN")
    GREATER_THAN,

    @SerializedName("GREATER_THAN_OR_EQUALS")
    GREATER_THAN_OR_EQUALS,

    @SerializedName("LESS_THAN")
    LESS_THAN,

    @SerializedName("LESS_THAN_OR_EQUALS")
    LESS_THAN_OR_EQUALS,

    @SerializedName("ONE_OF")
    ONE_OF,

    /**
     * The only constant without a SerializedName.
     */
    UNKNOWN
}
