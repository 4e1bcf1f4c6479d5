package com.bratelor.smartclient.restclient.internal.gson

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.bratelor.smartclient.restclient.model.device.preference.PreferenceEnum

/**
 * TypeAdapter for [PreferenceEnum] objects.
 *
 * This adapter handles the serialization and deserialization of [PreferenceEnum] instances.
 * It writes the enum options as a JSON object and reads them back from a JSON string,
 * a JSON object or a JSON array.
 *
 */
class PreferenceEnumTypeAdapter : TypeAdapter<PreferenceEnum>() {
    /**
     * Writes [PreferenceEnum] as a JSON object using the [JsonWriter].
     *
     * This method iterates over all the key-value pairs in [enumOptions] map
     * and writes them as key-value pairs where the key is the enum option name
     * and the value is the enum option value.
     *
     * @param out The [JsonWriter] to serialize the object to.
     * @param value The [PreferenceEnum] instance to be serialized as [enumOptions] map.
     */
    override fun write(out: JsonWriter, value: PreferenceEnum) {
        out.beginObject()
        value.enumOptions.forEach { (key, value) ->
            out.name(key).value(value)
        }
        out.endObject()
    }

    /**
     * Reads a [PreferenceEnum] object from the provided [JsonReader].
     *
     * This method supports deserialization from JSON strings, JSON objects and JSON arrays.
     * A JSON string becomes a single entry whose key and value are that string.
     * When the JSON contains an object, it reads the key-value pairs directly into a map.
     * When the JSON contains an array, it reads its strings and key-value pairs into a map.
     *
     * @param reader The [JsonReader] to deserialize the object from.
     * @return A [PreferenceEnum] object containing the deserialized key-value pairs.
     */
    override fun read(reader: JsonReader): PreferenceEnum = when {
        // peek does not consume, so repeated checks are fine. Anything not a string or array goes
        // to handleObject. A number, boolean or null there fails at beginObject.
        reader.peek() == JsonToken.STRING -> {
            // String literal: map it to itself (key : value)
            val value = reader.nextString()
            // "a" becomes {"a": "a"}.
            PreferenceEnum(mapOf(value to value))
        }
        reader.peek() == JsonToken.BEGIN_ARRAY -> {
            // Array: handle array of string or single key-value pairs
            PreferenceEnum(handleArray(reader))
        }
        else -> {
            // Object: handle typical key-value format
            PreferenceEnum(handleObject(reader))
        }
    }

    /**
     * Handles the case where the JSON contains an array.
     *
     * This method reads the strings and key-value pairs inside a JSON array and stores them in a map.
     */
    private fun handleArray(reader: JsonReader): Map<String, String> {
        // mutableMapOf keeps insertion order, so options keep their JSON order. A repeated key
        // overwrites the earlier value.
        val map = mutableMapOf<String, String>()
        reader.beginArray()
        while (reader.peek() != JsonToken.END_ARRAY) {
            // Any element that is not a string must be an object. A number or nested array fails
            // at beginObject. For example, ["x", {"k": "v"}] -> {"x": "x", "k": "v"}.
            if (reader.peek() == JsonToken.STRING) {
                // map the string value as both key and value
                val stringValue = reader.nextString()
                map[stringValue] = stringValue
            } else {
                // handle the case where it's a key-value pair inside the array
                reader.beginObject()
                // Each object must hold exactly one property. An empty object fails at nextName,
                // and a second property fails at endObject.
                val key = reader.nextName()
                val value = reader.nextString()
                map[key] = value
                reader.endObject()
            }
        }
        reader.endArray()
        return map
    }

    /**
     * Handles the case where the JSON contains an object.
     *
     * This method reads the key-value pairs inside as a Map.
     */
    private fun handleObject(reader: JsonReader): Map<String, String> {
        val map = mutableMapOf<String, String>()
        reader.beginObject()
        while (reader.peek() != JsonToken.END_OBJECT) {
            val key = reader.nextName()
            // nextString accepts string or number values. Booleans, nulls and nested values throw.
            val value = reader.nextString()
            map[key] = value
        }
        reader.endObject()
        return map
    }
}
