package com.samsung.android.service.stplatform.util

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/** Reads this JSON text as a T; text that is not such JSON gives null. */
inline fun <reified T> String.fromJson(): T? = runCatching { Gson().fromJson<T>(this, object : TypeToken<T>() {}.type) }.getOrNull()

/** Writes this value as JSON text. */
fun Any.toJson(): String = Gson().toJson(this)
