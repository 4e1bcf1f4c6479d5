package com.samsung.android.service.stplatform.util

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/** Typed JSON helpers over [JsonConverter]'s Gson. */
object JsonUtil {
    val instance: JsonUtil get() = this

    fun createGson(option: JsonConverter.Option): Gson = JsonConverter.createGson(option)

    /** Malformed JSON, an empty text or null give an empty map. */
    fun <T> jsonToMap(json: String?): Map<String, T> = runCatching {
        createGson(JsonConverter.Option.INCLUDE_ALL).fromJson<Map<String, T>>(json ?: "", object : TypeToken<Map<String, Any>>() {}.type)
    }.getOrNull() ?: emptyMap()

    fun <T> jsonToObject(json: String, clazz: Class<T>): T = createGson(JsonConverter.Option.INCLUDE_ALL).fromJson(json, clazz)

    /** Malformed JSON, an empty text or null give null. */
    fun <T> fromJson(json: String?, clazz: Class<T>): T? = runCatching { jsonToObject(json ?: "", clazz) }.getOrNull()

    fun objectToJson(value: Any?): String = createGson(JsonConverter.Option.INCLUDE_ALL).toJson(value)
}
