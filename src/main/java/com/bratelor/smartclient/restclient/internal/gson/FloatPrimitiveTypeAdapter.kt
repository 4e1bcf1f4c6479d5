/*
 * Reads Number fields through nextString, so bare numbers and quoted numeric text both parse to a
 * Float. JSON null reads as null, and non-numeric text is rethrown as JsonSyntaxException.
 */
package com.bratelor.smartclient.restclient.internal.gson

import com.google.gson.JsonSyntaxException
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

internal class FloatPrimitiveTypeAdapter : TypeAdapter<Number>() {
    override fun read(reader: JsonReader): Number? {
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull()
            return null
        }
        try {
            val str = reader.nextString()
            // An empty string becomes 0f. Other text is rounded to Float precision, so "0.1" gives
            // 0.1f.
            return if (str.isEmpty()) 0f else str.toFloat()
        } catch (e: NumberFormatException) {
            throw JsonSyntaxException(e)
        }
    }

    override fun write(writer: JsonWriter, value: Number?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        writer.value(value)
    }
}
