package com.samsung.android.service.stplatform.util

import com.google.gson.reflect.TypeToken

/** Reads this JSON text as a T through [JsonUtil]'s Gson; text that is not such JSON gives null. */
inline fun <reified T> String.fromJson(): T? =
    runCatching { JsonUtil.createGson(JsonConverter.Option.INCLUDE_ALL).fromJson<T>(this, object : TypeToken<T>() {}.type) }.getOrNull()

/** Writes this value as JSON text through [JsonUtil]. */
fun Any.toJson(): String = JsonUtil.objectToJson(this)
