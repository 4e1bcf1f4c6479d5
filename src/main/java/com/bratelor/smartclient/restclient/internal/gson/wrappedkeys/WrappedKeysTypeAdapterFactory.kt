/*
 * Gson factory that reshapes the JSON tree around a delegate adapter for types carrying
 * WrappedKeys. create gathers them through the overridable getWrappedKeys and builds an adapter
 * only when some exist. On read, the adapter parses the whole tree, applies wrapJson for each
 * entry in list order and lets the delegate bind the result. On write it applies unwrapJson before
 * printing.
 */
package com.bratelor.smartclient.restclient.internal.gson.wrappedkeys

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.internal.bind.TypeAdapters
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import com.bratelor.smartclient.restclient.internal.gson.wrappedkeys.util.unwrapJson
import com.bratelor.smartclient.restclient.internal.gson.wrappedkeys.util.wrapJson
import com.bratelor.smartclient.util.takeIfNotEmpty

/**
 * Wraps and unwraps the JSON keys declared by [WrappedKeys] annotations of the (de)serialized type.
 */
internal open class WrappedKeysTypeAdapterFactory : TypeAdapterFactory {
    class WrappedKeyTypeAdapter<T>(
        private val gson: Gson,
        private val delegate: TypeAdapter<T>,
        private val wrappedKeysList: List<WrappedKeys>,
    ) : TypeAdapter<T>() {
        @Suppress("UNCHECKED_CAST")
        override fun read(reader: JsonReader): T {
            // asJsonObject throws when the input is not a JSON object.
            val rootInstance = (TypeAdapters.JSON_ELEMENT.read(reader) as JsonElement).asJsonObject
            wrappedKeysList.forEach { w -> w.wrapJson(rootInstance) }
            return delegate.fromJsonTree(rootInstance) as T
        }

        override fun write(
            writer: JsonWriter,
            value: T,
        ) {
            val rootInstance = delegate.toJsonTree(value).asJsonObject
            wrappedKeysList.forEach { w -> w.unwrapJson(rootInstance) }
            gson.toJson(rootInstance, writer)
        }
    }

    override fun <T> create(
        gson: Gson,
        type: TypeToken<T>,
    ): TypeAdapter<T>? {
        // check for a registered WrappedKeys first
        val wrappedKeys = getWrappedKeys(gson, type).takeIfNotEmpty()
        // Returning null lets Gson try the next factory for unannotated types.
        return if (wrappedKeys == null) {
            null
        } else {
            // getDelegateAdapter skips this factory, so the delegate never hands back this same
            // adapter.
            val delegate = gson.getDelegateAdapter(this, type)
            // Printing through this copy keeps null members, such as those unwrapJson adds when
            // serializeNulls is set.
            val unregisteredGson = gson.newBuilder().serializeNulls().create()
            WrappedKeyTypeAdapter(unregisteredGson, delegate, wrappedKeys).nullSafe()
        }
    }

    open fun <T> getWrappedKeys(
        gson: Gson,
        type: TypeToken<T>,
    ): List<WrappedKeys> =
        type.rawType.getAnnotationsByType(WrappedKeys::class.java).toList()
}
