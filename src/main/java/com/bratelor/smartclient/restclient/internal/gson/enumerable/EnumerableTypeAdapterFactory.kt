/*
 * Reads and writes enums annotated with Enumerable by matching incoming text against each
 * constant's serialized name with the chosen strategy, ignoring case. When nothing matches, it
 * falls back to the default constant. The name maps and the default are built and validated once
 * per adapter, so a bad annotation fails when the adapter is created rather than on each read.
 */
package com.bratelor.smartclient.restclient.internal.gson.enumerable

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import com.bratelor.smartclient.util.serializedName

/**
 * Choose and resolve an enum value using a custom strategy provided by the [Enumerable] associated with the enum class.
 */
internal class EnumerableTypeAdapterFactory : TypeAdapterFactory {

  override fun <T> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T>? {
    val enumerable = type.rawType.annotations.filterIsInstance<Enumerable>().firstOrNull() ?: return null

    // An Enumerable annotation on a non-enum class throws instead of falling through to other
    // factories.
    if (!type.rawType.isEnum) {
      throw IllegalStateException("The Enumerable annotation is only valid for enum classes.")
    }

    return EnumerableTypeAdapter(type, enumerable).nullSafe()
  }

  class EnumerableTypeAdapter<T>(
    type: TypeToken<T>,
    private val enumerable: Enumerable
  ) : TypeAdapter<T>() {

    /**
     * associate keeps declaration order, so findValueByKey tries constants in that order.
     * Constants sharing a serialized name leave only the last one in this map.
     */
    @Suppress("UNCHECKED_CAST")
    private val nameToConstant: Map<String, T> = type.rawType.enumConstants
      .map { it as Enum<*> }
      .associate { it.serializedName to it as T }

    @Suppress("UNCHECKED_CAST")
    private val constantToName: Map<T, String> = (type.rawType.enumConstants)
      .map { it as Enum<*> }
      .associate { it as T to it.serializedName }

    private val defaultConstant: T? =
      nameToConstant.findValueByKey { it.equals(enumerable.defaultName, ignoreCase = true) }

    init {
      // A non-empty defaultName must match a constant's name, ignoring case, or construction
      // fails.
      if (enumerable.defaultName.isNotEmpty() && defaultConstant == null) {
        throw IllegalStateException(
          "A non-empty value was supplied for 'defaultName' but no match was found. " +
            "Either use an empty value to declare there is no default or supply a valid value."
        )
      }
      when (enumerable.valueType) {
        Enumerable.ValueType.INTEGER -> {
          constantToName.forEach { (_, name) ->
            if (name.toIntOrNull() == null) {
              throw IllegalStateException(
                "A 'valueType' of 'INTEGER' was specified but the name of '$name' can not be represented as an Int."
              )
            }
          }
          if (enumerable.defaultName.isNotEmpty() && enumerable.defaultName.toIntOrNull() == null) {
            throw IllegalStateException(
              "A 'valueType' of 'INTEGER' was specified but the default of '${enumerable.defaultName}' " +
                "can not be represented as an Int."
            )
          }
        }
        else -> {
          // No checks needed between the name and representation type.
        }
      }
    }

    override fun read(reader: JsonReader): T? {
      // nextString also accepts a JSON number and returns its text, so 3 is read as "3", and
      // INTEGER values may arrive quoted or unquoted.
      val value = reader.nextString()
      when (enumerable.valueType) {
        Enumerable.ValueType.INTEGER -> {
          if (value.toIntOrNull() == null) {
            throw IllegalStateException(
              "A 'valueType' of 'INTEGER' was specified but the value of '$value' can not be represented as an Int."
            )
          }
        }
        else -> {
          // No checks needed between the name and representation type.
        }
      }

      // The first match in declaration order wins, which matters for CONTAINS and STARTS_WITH:
      // with names "A" and "AB" under STARTS_WITH, the value "ABC" selects "A". If nothing
      // matches, the default is returned, which is null when none was set.
      return nameToConstant.findValueByKey { name ->
        when (enumerable.matchingStrategy) {
          Enumerable.MatchingStrategy.CONTAINS -> value?.contains(name, ignoreCase = true) == true
          Enumerable.MatchingStrategy.EQUALS -> value.equals(name, ignoreCase = true)
          Enumerable.MatchingStrategy.STARTS_WITH -> value?.startsWith(name, ignoreCase = true) == true
        }
      } ?: defaultConstant
    }

    override fun write(writer: JsonWriter, value: T) {
      val name = constantToName[value]
      when (enumerable.valueType) {
        // INTEGER writes the name as a JSON number, so "3" is emitted as 3, while STRING writes it
        // as a string.
        Enumerable.ValueType.INTEGER -> writer.value(name?.toInt())
        Enumerable.ValueType.STRING -> writer.value(name)
      }
    }
  }
}
