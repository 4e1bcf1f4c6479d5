/*
 * Reads Number fields through nextString, so a bare 1.5 and the quoted text "1.5" both give 1.5f.
 * Non-numeric text is rethrown as JsonSyntaxException. Writing emits the number or JSON null.
 */
package com.bratelor.smartclient.restclient.internal.gson

import com.google.gson.JsonSyntaxException
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

/**
 * Reads numbers as Float; an empty string is read as null.
 */
class FloatTypeAdapter : TypeAdapter<Number>() {
    override fun read(reader: JsonReader): Number? {
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull()
            return null
        }
        try {
            val str = reader.nextString()
            return if (str.isEmpty()) null else str.toFloat()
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
