/*
 * Wraps Gson's normal handling of fields declared as Map so that reading passes the delegate's map
 * through toImmutableMap, and writing goes straight to the delegate.
 */
package com.bratelor.smartclient.restclient.internal.gson

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import com.bratelor.smartclient.util.toImmutableMap

internal class ImmutableMapTypeAdapterFactory : TypeAdapterFactory {
    override fun <T : Any> create(
        gson: Gson,
        type: TypeToken<T>
    ): TypeAdapter<T>? {
        // Matches only raw type java.util.Map; HashMap, LinkedHashMap and other concrete types
        // return null so that other factories handle them.
        if (object : TypeToken<Map<Any, Any>>() {}.rawType != type.rawType) {
            return null
        }

        @Suppress("UNCHECKED_CAST")
        val delegate = gson.getDelegateAdapter(
            this,
            type
        ) as TypeAdapter<Any>
        @Suppress("UNCHECKED_CAST")
        return ImmutableMapTypeAdapter<Any, Any>(delegate) as TypeAdapter<T>
    }

    private class ImmutableMapTypeAdapter<T : Any, R : Any>(
        private val delegate: TypeAdapter<Any>
    ) : TypeAdapter<Map<T, R>>() {

        @Suppress("UNCHECKED_CAST")
        override fun read(reader: JsonReader): Map<T, R>? {
            // A JSON null reads as null; key and value types are whatever the delegate produced.
            return (delegate.read(reader) as Map<T, R>?)?.toImmutableMap() as Map<T, R>?
        }

        override fun write(
            writer: JsonWriter,
            value: Map<T, R>?
        ) {
            delegate.write(writer, value)
        }
    }
}
