/*
 * Two comparison operators, each carrying the string code EQ or NE.
 */
package com.bratelor.smartclient.restclient.internal.gson

internal enum class PrimitiveOperator(val value: String) {
    EQUAL("EQ"),
    NOT_EQUAL("NE")
}
