/*
 * Reads JSON numbers or numeric strings into an Int, truncating fractions and mapping an empty
 * string to 0, and writes numbers as they are.
 */
package com.bratelor.smartclient.restclient.internal.gson

import com.google.gson.JsonSyntaxException
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

class IntTypeAdapter : TypeAdapter<Number>() {
    override fun read(reader: JsonReader): Number? {
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull()
            return null
        }

        return try {
            val value = reader.nextString()
            if (value.isEmpty()) {
                0
            } else {
                // Parsing through Double accepts "3.7" or 1e2; toInt truncates toward zero, so
                // "3.7" gives 3 and "-2.9" gives -2.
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
