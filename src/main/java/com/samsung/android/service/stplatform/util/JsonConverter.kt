/*
 * Creates Gson instances, optionally limited to @Expose fields, and parses JSON into a map or an
 * object of a given class; each call builds a new Gson.
 */
package com.samsung.android.service.stplatform.util

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken

object JsonConverter {

    enum class Option { INCLUDE_ALL, EXCLUDE_WITHOUT_EXPOSE_ANNOTATION }

    fun createGson(option: Option): Gson {
        val gsonBuilder = GsonBuilder()
        if (Option.EXCLUDE_WITHOUT_EXPOSE_ANNOTATION == option) {
            gsonBuilder.excludeFieldsWithoutExposeAnnotation()
        }
        return gsonBuilder.create()
    }

    fun jsonToMap(json: String): Map<*, *> {
        // Malformed JSON and a null parse both yield an empty map instead of an error.
        return runCatching {
            createGson(Option.INCLUDE_ALL).fromJson<Map<*, *>>(json, object : TypeToken<Map<String, Any>>() {}.type)
                ?: emptyMap<Any, Any>()
        }.getOrNull() ?: emptyMap<Any, Any>()
    }

    fun jsonToObject(json: String, clazz: Class<*>): Any? {
        return createGson(Option.INCLUDE_ALL).fromJson(json, clazz)
    }
}
