package com.samsung.context.sdk.samsunganalytics.internal.sender

import com.google.gson.Gson
import com.google.gson.JsonElement

/**
 * True when the value is absent or a JSON null.
 */
fun JsonElement?.isNullOrJsonNull(): Boolean = this == null || isJsonNull

/**
 * The value written as JSON text by the given Gson.
 */
fun JsonElement.toJson(gson: Gson): String = gson.toJson(this)
