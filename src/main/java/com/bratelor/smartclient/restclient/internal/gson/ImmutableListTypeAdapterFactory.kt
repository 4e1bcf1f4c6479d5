/*
 * Wraps Gson's normal handling of fields declared as List so that reading returns an immutable
 * copy, while writing goes straight to the normal adapter.
 */
package com.bratelor.smartclient.restclient.internal.gson

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import com.bratelor.smartclient.util.toImmutableList

internal class ImmutableListTypeAdapterFactory : TypeAdapterFactory {
    override fun <T : Any> create(
        gson: Gson,
        type: TypeToken<T>
    ): TypeAdapter<T>? {
        // Only types whose raw type is exactly java.util.List match; ArrayList and other concrete
        // types get null here.
        if (object : TypeToken<List<Any>>() {}.rawType != type.rawType) {
            return null
        }

        // getDelegateAdapter returns the adapter Gson would choose if this factory were absent,
        // which keeps this factory from calling itself.
        @Suppress("UNCHECKED_CAST")
        val delegate = gson.getDelegateAdapter(
            this,
            type
        ) as TypeAdapter<Any>
        @Suppress("UNCHECKED_CAST")
        return ImmutableListTypeAdapter<Any>(delegate) as TypeAdapter<T>
    }

    private class ImmutableListTypeAdapter<T : Any>(
        private val delegate: TypeAdapter<Any>
    ) : TypeAdapter<List<T>>() {

        @Suppress("UNCHECKED_CAST")
        override fun read(reader: JsonReader): List<T>? {
            return (delegate.read(reader) as List<T>?)?.toImmutableList()
        }

        override fun write(
            writer: JsonWriter,
            value: List<T>?
        ) {
            delegate.write(writer, value)
        }
    }
}
