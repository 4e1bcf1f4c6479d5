/*
 * Lets callers write context.deserialize<List<Foo>>(json), with the generic type captured by a
 * reified TypeToken.
 */
package com.bratelor.smartclient.restclient.internal.gson

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken

internal inline fun <reified T> JsonDeserializationContext.deserialize(json: JsonElement): T {
    return deserialize(json, object : TypeToken<T>() {}.type)
}
