package com.bratelor.smartclient.restclient.model.gson

import com.google.gson.JsonElement

/**
 * Wraps a JSON value so that models can hold it as an untyped tree.
 */
fun wrapJsonElement(jsonElement: JsonElement): JsonElementWrapper = JsonElementWrapper(jsonElement)
@JvmName("wrap")
fun JsonElement.wrapJsonElement(): JsonElementWrapper = JsonElementWrapper(this)
