/*
 * Serializes JsonElementWrapper as the raw JSON value it holds. On read, Gson's built-in
 * JSON_ELEMENT adapter turns any JSON value into a JsonElement tree; on write, that tree is
 * written back out unchanged.
 */
package com.bratelor.smartclient.restclient.internal.gson

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.internal.bind.TypeAdapters
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import com.bratelor.smartclient.restclient.model.gson.JsonElementWrapper

internal class JsonElementWrapperTypeAdapterFactory : TypeAdapterFactory {
    override fun <T : Any> create(
        gson: Gson,
        type: TypeToken<T>
    ): TypeAdapter<T>? {
        // This is an exact class match, so types that extend JsonElementWrapper get null here.
        if (JsonElementWrapper::class.java != type.rawType) {
            return null
        }

        val jsonElementAdapter = TypeAdapters.JSON_ELEMENT as TypeAdapter<JsonElement>
        // nullSafe writes a null wrapper as JSON null and reads JSON null as a null wrapper, so
        // the write and read methods below never receive null.
        @Suppress("UNCHECKED_CAST")
        return JsonElementWrapperAdapter(jsonElementAdapter)
            .nullSafe() as TypeAdapter<T>
    }

    private class JsonElementWrapperAdapter(
        private val jsonElementAdapter: TypeAdapter<JsonElement>
    ) : TypeAdapter<JsonElementWrapper>() {
        override fun write(
            writer: JsonWriter,
            value: JsonElementWrapper
        ) {
            jsonElementAdapter.write(writer, value.jsonElement)
        }

        override fun read(reader: JsonReader): JsonElementWrapper {
            return JsonElementWrapper(jsonElementAdapter.read(reader))
        }
    }
}
