/*
 * Reified parse helpers that pass T's full generic type, such as List<Foo>, to Gson through a
 * TypeToken.
 */
package com.bratelor.smartclient.restclient.internal.gson

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken

internal inline fun <reified T> Gson.fromJson(jsonString: String): T {
    return if (jsonString.isEmpty()) {
        throw JsonSyntaxException("JSON is empty")
    } else {
        fromJson(jsonString, object : TypeToken<T>() {}.type)
    }
}

/**
 * Any failure, including empty input, yields null instead of throwing.
 */
internal inline fun <reified T> Gson.fromJsonOrNull(jsonString: String): T? = runCatching { fromJson<T>(jsonString) }.getOrNull()
