/*
 * Reshapes device statistics JSON in place between two layouts, and beforeWrite and afterRead undo
 * each other. In the model layout, a top-level valueName string sits beside a value object that
 * carries type. In the other layout, type is at top level beside one object keyed by that name.
 */
package com.bratelor.smartclient.restclient.internal.gson

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import com.bratelor.smartclient.restclient.model.homeinsight.DeviceStatisticsResult

internal class DeviceStatisticsResultTypeAdapterFactory : CustomizedTypeAdapterFactory<DeviceStatisticsResult>(
    DeviceStatisticsResult::class.java
) {
    companion object {
        private const val TYPE_KEY = "type"

        private const val VALUE_KEY = "value"
        private const val VALUE_NAME_KEY = "valueName"

        private const val LAST_KEY = "last"
        private const val AVERAGE_KEY = "avg"
        private const val MAX_KEY = "max"
        private const val MIN_KEY = "min"
        private const val COUNT_KEY = "count"
        private const val DURATION_KEY = "duration"

        /**
         * A member object counts as the statistic when it holds all four number keys or all three
         * enum keys. afterRead uses these lists to find it.
         */
        private val NUMBER_KEYS = listOf(LAST_KEY, AVERAGE_KEY, MAX_KEY, MIN_KEY)
        private val ENUM_KEYS = listOf(LAST_KEY, COUNT_KEY, DURATION_KEY)
    }

    /**
     * For example, {"valueName": "power", "value": {"type": "T", "last": 5}} becomes {"type": "T",
     * "power": {"last": 5}}.
     */
    override fun beforeWrite(source: DeviceStatisticsResult, toSerialize: JsonElement) {
        toSerialize.asJsonObject.let { result ->
            result.get(VALUE_KEY).asJsonObject.let { statValue ->
                result.addProperty(TYPE_KEY, statValue[TYPE_KEY].asString)
                statValue.remove(TYPE_KEY)
                result.remove(VALUE_KEY)
                val statName = result.get(VALUE_NAME_KEY).asString
                result.remove(VALUE_NAME_KEY)
                result.add(statName, statValue)
            }
        }
    }

    override fun afterRead(deserialized: JsonElement) {
        // Picks the first member that passes either key test. If none passes, first throws
        // NoSuchElementException before anything in the tree has been changed.
        deserialized.asJsonObject.let { result ->
            val statKey = result.entrySet()
                .first { (_, value) -> value is JsonObject
                        && (value.asJsonObject.hasMembers(NUMBER_KEYS) || value.asJsonObject.hasMembers(
                    ENUM_KEYS
                ))
                }.key
            val statValue = result[statKey].asJsonObject
            statValue.add(TYPE_KEY, result[TYPE_KEY])
            result.remove(TYPE_KEY)
            result.remove(statKey)
            result.add(VALUE_NAME_KEY, JsonPrimitive(statKey))
            result.add(VALUE_KEY, statValue)
        }
    }
}
