/*
 * Follows the same reading rules as IntTypeAdapter, but for boxed Integer values, and an empty
 * string reads as null instead of 0.
 */
package com.bratelor.smartclient.restclient.internal.gson

import com.google.gson.JsonSyntaxException
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

internal class IntegerTypeAdapter : TypeAdapter<Number>() {
    override fun read(reader: JsonReader): Number? {
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull()
            return null
        }

        try {
            val value = reader.nextString()
            return if (value.isEmpty()) {
                null
            } else {
                value.toDouble().toInt()
            }
        } catch (e: NumberFormatException) {
            throw JsonSyntaxException(e)
        }
    }

    override fun write(writer: JsonWriter, number: Number?) {
        if (number == null) {
            writer.nullValue()
            return
        }
        writer.value(number) ?: writer.nullValue()
    }
}
