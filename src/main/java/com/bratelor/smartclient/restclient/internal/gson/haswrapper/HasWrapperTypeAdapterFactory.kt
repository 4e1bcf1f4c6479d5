/*
 * Lets a class marked with HasWrapper keep its fields flat while the JSON groups some of them in a
 * nested object under the annotation's wrapperKey. On read, the nested object's members are copied
 * up beside the top-level properties, and then the next adapter in the chain builds the object. On
 * write, that adapter's tree is split again, and those members move back under the wrapper key.
 * Both directions throw IllegalStateException when the wrapper value is present but is not a JSON
 * object.
 */
package com.bratelor.smartclient.restclient.internal.gson.haswrapper

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.JsonObject
import com.google.gson.internal.bind.TypeAdapters
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import com.samsung.context.sdk.samsunganalytics.internal.sender.isNullOrJsonNull

class HasWrapperTypeAdapterFactory : TypeAdapterFactory {
    override fun <T : Any> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T>? {
        val ht = type.rawType
        // Only annotations on the raw class itself are checked; returning null lets Gson try its
        // other factories.
        val h = ht.annotations.firstOrNull { it is HasWrapper } as HasWrapper? ?: return null
        val delegate = gson.getDelegateAdapter(this, type)

        return HasWrapperTypeAdapter(gson, delegate, h).nullSafe()
    }

    class HasWrapperTypeAdapter<T : Any>(private val gson: Gson, private val delegate: TypeAdapter<T>, private val hasWrapper: HasWrapper) : TypeAdapter<T>() {
        override fun read(reader: JsonReader): T? {
            val oj = TypeAdapters.JSON_ELEMENT.read(reader).asJsonObject
            val wrapperData = oj[hasWrapper.wrapperKey]
            val nestedWrapperData =
                if (wrapperData.isNullOrJsonNull()) JsonObject()
                else when (wrapperData) {
                    is JsonObject -> wrapperData
                    else -> throw IllegalStateException("'${hasWrapper.wrapperKey}' property must represent a JSON object.")
                }

            // Lift the wrapped properties to the top level before delegating.
            val keys = nestedWrapperData.keySet()
            for (k in keys) {
                val value = nestedWrapperData[k]
                // A nested member overwrites a top-level one of the same name, so
                // {"a":1,"w":{"a":2}} with wrapperKey w is read with a = 2.
                oj.add(k, value)
            }
            return delegate.fromJsonTree(oj)
        }

        override fun write(writer: JsonWriter, value: T?) {
            val tree = delegate.toJsonTree(value)
            val parentObject = tree.asJsonObject
            val wrapperData = parentObject[hasWrapper.wrapperKey]
            val nestedWrapperData =
                if (wrapperData.isNullOrJsonNull()) JsonObject()
                else when (wrapperData) {
                    is JsonObject -> wrapperData
                    else -> throw IllegalStateException("'${hasWrapper.wrapperKey}' property must represent a JSON object.")
                }

            // Move the wrapped properties back under the wrapper key.
            for (k in nestedWrapperData.keySet()) {
                // Only keys already present in the delegate's wrapper object are moved. A
                // top-level value replaces the wrapper's value only when the wrapper's value is
                // null and the top-level one is not, so a filled wrapper value wins over its
                // top-level twin.
                val previousData = nestedWrapperData[k]
                val newData = parentObject[k]
                if (previousData.isNullOrJsonNull() && !newData.isNullOrJsonNull()) {
                    nestedWrapperData.add(k, parentObject[k])
                }

                // The top-level copy is removed in every case, so each wrapped key appears only
                // inside the wrapper.
                parentObject.remove(k)
            }

            // Only a non-empty wrapper object is put back under the key.
            if (!nestedWrapperData.entrySet().isEmpty()) {
                parentObject.add(hasWrapper.wrapperKey, nestedWrapperData)
            }

            // Writing the finished tree through gson applies the Gson instance's own settings to
            // the output.
            gson.toJson(parentObject, writer)
        }
    }
}
