package com.samsung.android.service.stplatform.util

import com.google.gson.reflect.TypeToken

/** Reads this JSON text as a T through [JsonUtil]'s Gson; text that is not such JSON gives null. */
inline fun <reified T> String.fromJson(): T? =
    runCatching { JsonUtil.createGson(JsonConverter.Option.INCLUDE_ALL).fromJson<T>(this, object : TypeToken<T>() {}.type) }.getOrNull()

/** Writes this value as JSON text through [JsonUtil]. */
fun Any.toJson(): String = JsonUtil.objectToJson(this)

/** Reads this JSON text as a [clazz] through a Gson made with [option]; empty or malformed text throws. */
fun <T> String.jsonToObject(clazz: Class<T>, option: JsonConverter.Option): T =
    requireNotNull(JsonConverter.createGson(option).fromJson(this, clazz)) { "no JSON value" }

inline fun <reified T> String.jsonToObject(option: JsonConverter.Option): T = jsonToObject(T::class.java, option)

/** Writes this value as JSON text through a Gson made with [option]. */
fun Any.objectToJson(option: JsonConverter.Option): String = JsonConverter.createGson(option).toJson(this)
