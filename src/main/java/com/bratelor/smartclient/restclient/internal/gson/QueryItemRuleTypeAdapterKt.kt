/*
 * Helpers used when reading query rules: array checks that decide which list rule applies, and
 * lookups that turn an operator string into its enum entry.
 */
package com.bratelor.smartclient.restclient.internal.gson

import com.google.gson.JsonArray
import com.google.gson.JsonElement

internal fun JsonElement.isEmptyJsonArray(): Boolean {
    return this is JsonArray && size() == 0
}

internal fun JsonElement.isNonEmptyNumberJsonArray(): Boolean {
    // all calls asJsonPrimitive on each element and stops at the first that is not a number.
    return this is JsonArray && size() != 0 &&
        all { it.asJsonPrimitive.isNumber }
}

internal fun JsonElement.isNonEmptyStringJsonArray(): Boolean {
    return this is JsonArray && size() != 0 &&
        all { it.asJsonPrimitive.isString }
}

internal fun String.toListOperator(): ListOperator {
    // first throws NoSuchElementException when no entry's value equals this string.
    return ListOperator.values().first { it.value == this }
}

internal fun String.toPrimitiveOperator(): PrimitiveOperator {
    return PrimitiveOperator.values().first { it.value == this }
}
