/*
 * Moves a statistic's aggregate object between a named member and the fixed "value" and
 * "valueName" keys, handing each piece to t. beforeWrite pulls both fixed keys out and passes them
 * to t. afterRead finds the aggregate object by its keys, removes it and passes its name and
 * object to t.
 */
package com.bratelor.smartclient.restclient.internal.gson.util

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive

internal class ScalarDeviceStatisticsResultTypeAdapterFactoryHelper {
    fun beforeWrite(toSerialize: JsonElement) {
        val statisticJsonObject = toSerialize.asJsonObject

        val rawValue = statisticJsonObject.get(VALUE_KEY).asJsonObject
        val valueName = statisticJsonObject.get(VALUE_NAME_KEY).asString

        statisticJsonObject.remove(VALUE_KEY)
        statisticJsonObject.remove(VALUE_NAME_KEY)

        statisticJsonObject.t(rawValue, valueName)
    }
    fun afterRead(deserialized: JsonElement) {
        val valueAsObject = deserialized.asJsonObject
        // Picks the first member whose object has last, avg, max, min and sum, even if it has
        // extra keys; first throws NoSuchElementException when none match.
        val valueKvp = valueAsObject.members.entries.first {
            it.value is JsonObject &&
                it.value.asJsonObject.hasMembers(KEYS)
        }

        val valueJsonObject = valueKvp.value.asJsonObject

        valueAsObject.remove(valueKvp.key)

        valueAsObject.t(JsonPrimitive(valueKvp.key), VALUE_NAME_KEY)
        valueAsObject.t(valueJsonObject, VALUE_KEY)
    }

    companion object {
        private const val VALUE_NAME_KEY = "valueName"
        private const val VALUE_KEY = "value"

        private const val LAST_KEY = "last"
        private const val AVERAGE_KEY = "avg"
        private const val MAX_KEY = "max"
        private const val MIN_KEY = "min"
        private const val SUM_KEY = "sum"

        private val KEYS = listOf(LAST_KEY, AVERAGE_KEY, MAX_KEY, MIN_KEY, SUM_KEY)
    }
}
