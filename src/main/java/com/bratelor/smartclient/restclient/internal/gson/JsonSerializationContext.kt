/*
 * Serializes src using its reified static type, keeping generic arguments that its runtime class
 * loses.
 */
package com.bratelor.smartclient.restclient.internal.gson

import com.google.gson.JsonElement
import com.google.gson.JsonSerializationContext
import com.google.gson.reflect.TypeToken

internal inline fun <reified T> JsonSerializationContext.serializeWithType(src: T): JsonElement {
    return serialize(src, object : TypeToken<T>() {}.type)
}
