/*
 * Fills in missing or null keys of a JSON object on read from the Default annotations on the
 * target class, then hands the patched tree to Gson's next adapter for that type. Writing is
 * delegated unchanged.
 */
package com.bratelor.smartclient.restclient.internal.gson.defaults

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonPrimitive
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.internal.bind.TypeAdapters
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import com.bratelor.smartclient.util.nullIfEmpty

/**
 * Inject default values when applicable on read.
 */
internal class DefaultTypeAdapterFactory : TypeAdapterFactory {

  private fun <T> getDefaults(type: TypeToken<T>): List<Default> {
    // getAnnotationsByType also unwraps the repeatable Container, so several Default annotations
    // on one class are all returned.
    return type.rawType.getAnnotationsByType(Default::class.java).toList()
  }

  override fun <T : Any?> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T>? {
    val defaults = getDefaults(type).nullIfEmpty() ?: return null

    @Suppress("UNCHECKED_CAST")
    val delegate = gson.getDelegateAdapter(this, type) as TypeAdapter<Any>

    @Suppress("UNCHECKED_CAST")
    return DefaultTypeAdapter(gson, delegate, defaults).nullSafe() as TypeAdapter<T>
  }

  class DefaultTypeAdapter<T : Any>(
    private val gson: Gson,
    private val delegate: TypeAdapter<T>,
    private val defaultList: List<Default>
  ) : TypeAdapter<T>() {
    override fun read(reader: JsonReader): T? {
      val jsonObject = TypeAdapters.JSON_ELEMENT.read(reader).asJsonObject
      defaultList.forEach { default ->
        val current = jsonObject[default.key]
        // A key is only filled when it is absent or JSON null; with two defaults for one key, the
        // earlier one in the list wins, since the later one already sees a value.
        if (current == null || current == JsonNull.INSTANCE) {
          // Empty json text becomes an empty string value instead of being parsed. Otherwise the
          // text is parsed, so e.g. json "[]" with key "items" turns a missing "items" into [].
          val defaultValue = if (default.json.isEmpty()) {
            JsonPrimitive("")
          } else {
            gson.fromJson<JsonElement>(default.json, object: TypeToken<JsonElement>() {}.type)
          }
          jsonObject.add(default.key, defaultValue)
        }
      }

      return delegate.fromJsonTree(jsonObject)
    }

    override fun write(writer: JsonWriter, value: T) {
      delegate.write(writer, value)
    }
  }
}
