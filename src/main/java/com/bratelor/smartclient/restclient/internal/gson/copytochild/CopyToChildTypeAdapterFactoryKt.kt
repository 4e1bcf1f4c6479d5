/*
 * Walks a JSON element and calls update on each object it reaches, recursing into nested arrays;
 * e.g. [[{}],{}] yields two calls. Any primitive or JSON null, even inside an array, throws
 * IllegalStateException.
 */
@file:JvmName("CopyToChildTypeAdapterFactoryKt")

package com.bratelor.smartclient.restclient.internal.gson.copytochild

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject

@Suppress("ThrowsCount")
internal fun applyUpdateToObjects(
  element: JsonElement,
  update: (JsonObject) -> Unit
) {
  when (element) {
    is JsonArray -> element.forEach { applyUpdateToObjects(it, update) }
    is JsonObject -> update(element)
    else -> throw IllegalStateException(
      "CopyToChild may only be used to copy data to JsonObject and JsonArray instances."
    )
  }
}
