package com.samsung.context.sdk.samsunganalytics.internal.sender

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject

/**
 * True when the value is absent or a JSON null.
 */
fun JsonElement?.isNullOrJsonNull(): Boolean = this == null || isJsonNull

/**
 * The value written as JSON text by the given Gson.
 */
fun JsonElement.toJson(gson: Gson): String = gson.toJson(this)

/** The member array under key, or null when this is no object or the member is absent or no array. */
fun JsonElement.getArray(key: String): JsonArray? = member(key)?.takeIf { it.isJsonArray }?.asJsonArray

/** The member object under key, or null when absent or no object. */
fun JsonElement.getObject(key: String): JsonObject? = member(key)?.takeIf { it.isJsonObject }?.asJsonObject

/** The member under key as text, or null when absent or not a plain value. */
fun JsonElement.getString(key: String): String? = member(key)?.takeIf { it.isJsonPrimitive }?.asString

/** The member under key as a boolean, or null when absent or not a plain value. */
fun JsonElement.getBoolean(key: String): Boolean? = member(key)?.takeIf { it.isJsonPrimitive }?.asBoolean

private fun JsonElement.member(key: String): JsonElement? = (this as? JsonObject)?.get(key)
