/*
 * Makes Gson write null fields for any class annotated with ForceSerializeNulls, even when the
 * Gson instance skips nulls. The factory wraps the next adapter in the chain, and the wrapper
 * switches the writer's serializeNulls flag on for that one write only.
 */
package com.bratelor.smartclient.restclient.internal.gson.forceserializenulls

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter

class ForceSerializeNullsTypeAdapterFactory : TypeAdapterFactory {
    override fun <T : Any> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T>? {
        val rawType = type.rawType

        if (rawType.annotations.firstOrNull { it is ForceSerializeNulls } == null) return null

        // Asking for the delegate past this factory stops Gson from handing this factory's own
        // adapter back.
        val delegate = gson.getDelegateAdapter(this, type)

        return ForceSerializeNullsTypeAdapter(delegate).nullSafe()
    }

    class ForceSerializeNullsTypeAdapter<T : Any>(private val delegate: TypeAdapter<T>) : TypeAdapter<T>() {
        override fun read(reader: JsonReader): T? {
            return delegate.read(reader)
        }

        override fun write(writer: JsonWriter, value: T?) {
            val originalSerializeNulls = writer.serializeNulls
            writer.serializeNulls = true
            delegate.write(writer, value)
            // Putting the caller's setting back keeps forced nulls limited to this value, so
            // fields written afterwards by an outer adapter follow the Gson configuration again.
            writer.serializeNulls = originalSerializeNulls
        }
    }
}
