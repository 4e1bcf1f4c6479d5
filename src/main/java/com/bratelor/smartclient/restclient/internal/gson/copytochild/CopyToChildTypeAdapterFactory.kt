/*
 * Moves the keys named by a CopyToChild annotation between a JSON object and the object or objects
 * under its childKey. On read, it copies parent values down into each child before Gson's next
 * adapter builds the value; on write, it lifts them back out onto the parent.
 */
package com.bratelor.smartclient.restclient.internal.gson.copytochild

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.internal.bind.TypeAdapters
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter

internal class CopyToChildTypeAdapterFactory : TypeAdapterFactory {

  override fun <T> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T>? {
    // Types without the annotation get null here, so Gson asks the next factory.
    val copyToChild = type.rawType.annotations.filterIsInstance<CopyToChild>().firstOrNull() ?: return null

    @Suppress("UNCHECKED_CAST")
    val delegate = gson.getDelegateAdapter(this, type) as TypeAdapter<Any>

    @Suppress("UNCHECKED_CAST")
    return CopyToChildTypeAdapter(gson, delegate, copyToChild).nullSafe() as TypeAdapter<T>
  }

  class CopyToChildTypeAdapter<T : Any>(
    private val gson: Gson,
    private val delegate: TypeAdapter<T>,
    private val copyToChild: CopyToChild
  ) : TypeAdapter<T>() {
    override fun read(reader: JsonReader): T? {
      val jsonObject = TypeAdapters.JSON_ELEMENT.read(reader).asJsonObject
      val childElement = jsonObject.get(copyToChild.childKey)
      // A key absent from the parent is added to each child as JSON null.
      if (childElement != null && !childElement.isJsonNull) applyUpdateToObjects(childElement) { childObject ->
        copyToChild.keys.forEach { key ->
          childObject.add(key, jsonObject.get(key))
        }
      }

      return delegate.fromJsonTree(jsonObject)
    }

    override fun write(writer: JsonWriter, value: T) {
      val jsonObject = delegate.toJsonTree(value).asJsonObject
      val childElement = jsonObject.get(copyToChild.childKey)
      // Each child's value is removed and set on the parent, so with an array the last child wins;
      // e.g. children {"x":1} and {"x":2} leave "x":2 on the parent.
      if (childElement != null && !childElement.isJsonNull) applyUpdateToObjects(childElement) { childObject ->
        copyToChild.keys.forEach { key ->
          jsonObject.add(key, childObject.remove(key))
        }
      }
      gson.toJson(jsonObject, writer)
    }
  }
}
