package com.bratelor.smartclient.restclient.internal.gson.wrappedkeys.util

import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.samsung.context.sdk.samsunganalytics.internal.sender.isNullOrJsonNull
import com.bratelor.smartclient.restclient.internal.gson.wrappedkeys.WrappedKeys

fun WrappedKeys.unwrapJson(jsonObject: JsonObject) {
    val jsonWrappedKeysList = originalKeys
    // The wrapper is removed even when it is JSON null. A non-object wrapper makes asJsonObject
    // throw.
    val jsonObjectWrappingWrappedKeys =
        jsonObject
            .remove(wrapperObjectKey)
            ?.takeIf { it != JsonNull.INSTANCE }
            ?.asJsonObject

    if (jsonObjectWrappingWrappedKeys == null) {
        // nothing to do
    } else {
        jsonWrappedKeysList.forEach { key ->
            val nextElement = jsonObjectWrappingWrappedKeys[key]
            // Keys missing from the wrapper read as null. They are dropped unless serializeNulls
            // is set.
            if (!serializeNulls && nextElement.isNullOrJsonNull()) {
                // serializeNulls is false and this is a null
                return@forEach
            }
            jsonObject.add(key, nextElement)
        }
    }
}

fun WrappedKeys.wrapJson(jsonObject: JsonObject) {
    val jsonWrappedKeysList = originalKeys
    val jsonWrappedKey = this.wrapperObjectKey
    val jsonRequiredKeys = this.omitIfAbsent
    val omitIfEmpty = this.omitIfEmpty
    val wrappingWrappedKeys =
        jsonWrappedKeysList
            // stuff like kotlin Unit is serialized to JsonNull in Gson
            .mapNotNull { jsonObject.get(it).takeIf { element -> element != JsonNull.INSTANCE } }

    // When omitIfEmpty is false, wrapping goes ahead even if every key is missing or null.
    if (wrappingWrappedKeys.isEmpty() && omitIfEmpty) {
        // note that even if the list of keys was populated, we might still omit if there are
        // no non-null elements
        // nothing to wrap so just skip
        return
    }
    // If any omitIfAbsent key is missing or null, the object stays as it is.
    if (jsonRequiredKeys.isNotEmpty() && jsonRequiredKeys.any { jsonObject.get(it).isNullOrJsonNull() }) {
        // if any of the required keys == null, skip
        return
    }

    // Members leave the root only here, after both checks, so the early returns change nothing.
    // The wrapper follows the order of originalKeys.
    val wrapperObject =
        JsonObject().apply {
            jsonWrappedKeysList.forEach { key ->
                add(key, jsonObject.remove(key))
            }
        }
    jsonObject.add(jsonWrappedKey, wrapperObject)
}
