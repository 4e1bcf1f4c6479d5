/*
 * Lets Gson read and write PreferenceDefaultValue as plain JSON. The factory hands out one adapter
 * for that type and its subtypes. Writing unwraps each variant's payload for Gson to serialize,
 * and reading picks ListValue, MapValue or StringValue from the JSON shape.
 */
package com.bratelor.smartclient.restclient.internal.gson

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import com.bratelor.smartclient.restclient.model.device.preference.PreferenceDefaultValue

class PreferenceDefaultValueTypeAdapterFactory : TypeAdapterFactory {
    /**
     * Returning null lets Gson fall back to its other factories for every unrelated type.
     */
    override fun <T : Any> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T>? {
        @Suppress("UNCHECKED_CAST")
        return if (PreferenceDefaultValue::class.java.isAssignableFrom(type.rawType)) {
            // nullSafe makes a JSON null read as null and a null value write as null, so read and
            // write never receive null.
            PreferenceDefaultValueTypeAdapter(gson).nullSafe() as TypeAdapter<T>
        } else {
            null
        }
    }

    internal class PreferenceDefaultValueTypeAdapter(
        private val gson: Gson,
    ) : TypeAdapter<PreferenceDefaultValue>() {

        override fun write(writer: JsonWriter, value: PreferenceDefaultValue) {
            gson.toJson(
                gson.toJsonTree(
                    when (value) {
                        is PreferenceDefaultValue.MapValue -> value.value
                        is PreferenceDefaultValue.ListValue -> value.value
                        is PreferenceDefaultValue.StringValue -> value.value
                    },
                ),
                writer,
            )
        }

        override fun read(reader: JsonReader): PreferenceDefaultValue {
            val data = gson.fromJson<JsonElement>(reader, JsonElement::class.java)
            // Only primitive elements and entries are kept, as strings. For example, [1, "a", {}]
            // becomes ListValue of "1" and "a", and a top-level number or boolean becomes
            // StringValue.
            return if (data.isJsonArray) {
                PreferenceDefaultValue.ListValue(data.asJsonArray.filter(JsonElement::isJsonPrimitive).map(JsonElement::getAsString))
            } else if (data.isJsonObject) {
                PreferenceDefaultValue.MapValue(data.asJsonObject.entrySet().filter { it.value.isJsonPrimitive }.associate { it.key to it.value.asString })
            } else {
                PreferenceDefaultValue.StringValue(data.asString)
            }
        }
    }
}
