package com.bratelor.smartclient.restclient.internal.gson.copyfromchild

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.internal.bind.TypeAdapters
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import com.samsung.context.sdk.samsunganalytics.internal.sender.isNullOrJsonNull

/**
 * Custom [TypeAdapterFactory] that handles the [CopyFromChild] type workflow.
 */
class CopyFromChildTypeAdapterFactory : TypeAdapterFactory {

    override fun <T> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T>? {
        val rawType = type.rawType
        // Types without @CopyFromChild return null, so Gson asks the next factory.
        val copyFromChild = rawType.annotations.filterIsInstance<CopyFromChild>().firstOrNull() ?: return null
        // Adapter that Gson would use for this type if this factory were not registered
        val adapter = gson.getDelegateAdapter(this, type)
        // nullSafe handles JSON null in both directions, so read and write never get a null.
        return CopyFromChildTypeAdapter(gson, adapter, copyFromChild).nullSafe()
    }

    /**
     * Actual implementation of the [CopyFromChild] workflow.
     *
     * On deserialization, the [CopyFromChild.keys] of the [CopyFromChild.childKey] object are copied
     * into the first level of the root JSON object, overriding any value that is already present.
     *
     * On serialization, [CopyFromChild.keys] are moved from the top level into the
     * [CopyFromChild.childKey] object (created if missing), carrying their previous value, unless the
     * child object already has a value for them. Keys that do not exist at object top level are not
     * added. If there's nothing under [CopyFromChild.childKey], it is not added to the result JSON object.
     */
    class CopyFromChildTypeAdapter<T>(
        private val gson: Gson,
        private val delegate: TypeAdapter<T>,
        private val copyFromChild: CopyFromChild,
    ) : TypeAdapter<T>() {
        override fun read(reader: JsonReader): T {
            // A top-level value that is not a JSON object throws here.
            val json = TypeAdapters.JSON_ELEMENT.read(reader).asJsonObject
            // Any present childKey value that fails the check and is not an object stops the read
            // with IllegalStateException.
            val childObject = json[copyFromChild.childKey].let {
                when {
                    it.isNullOrJsonNull() -> JsonObject()
                    it is JsonObject -> it.asJsonObject
                    else -> error("'${copyFromChild.childKey}' property must represent a JSON object.")
                }
            }

            // Keys missing from the child are added as JsonNull, overwriting the root. Example:
            // child {"a":1}, keys [a, b], root {"b":2} gives a=1, b=null.
            for (key in copyFromChild.keys) {
                json.add(key, childObject[key])
            }

            // The childKey object is left in the tree, so the delegate sees both copies.
            return delegate.fromJsonTree(json)
        }

        override fun write(writer: JsonWriter, value: T) {
            // The value must serialize to a JSON object, or asJsonObject throws.
            val root = delegate.toJsonTree(value).asJsonObject
            val childObject = root[copyFromChild.childKey].let {
                when {
                    it.isNullOrJsonNull() -> JsonObject()
                    it is JsonObject -> it.asJsonObject
                    else -> error("'${copyFromChild.childKey}' property must represent a JSON object.")
                }
            }

            for (key in copyFromChild.keys) {
                val childElement = childObject[key]
                val rootElement = root[key]

                if (childElement.isNullOrJsonNull() && rootElement.isNullOrJsonNull().not()) {
                    childObject.add(key, root[key])
                }

                // The root key is removed in every case, so after write each listed key appears at
                // most under childKey.
                root.remove(key)
            }

            // An empty child object is left out instead of being written as {}.
            if (childObject.entrySet().isNotEmpty()) {
                root.add(copyFromChild.childKey, childObject)
            }

            // Writing through gson applies its own settings, such as null handling, to the rebuilt
            // tree.
            gson.toJson(root, writer)
        }
    }
}
