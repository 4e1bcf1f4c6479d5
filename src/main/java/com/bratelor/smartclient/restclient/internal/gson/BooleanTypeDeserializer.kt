/*
 * Reads a JSON primitive as a Boolean. A number is true only when its int value is 1. A string or
 * boolean is true for "true" in any letter case, or for the exact text "1".
 */
package com.bratelor.smartclient.restclient.internal.gson

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

internal class BooleanTypeDeserializer : JsonDeserializer<Boolean> {
    override fun deserialize(
        json: JsonElement,
        type: Type,
        context: JsonDeserializationContext
    ): Boolean {
        val m = json.asJsonPrimitive
        return when {
            m.isNumber -> m.asInt == 1
            else -> m.asBoolean || m.asString == "1"
        }
    }
}
