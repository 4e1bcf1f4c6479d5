/*
 * Converts SseSinkFilter query rules to and from a JSON object with "value" and "operator" keys.
 * Reading loads the whole object into a tree and picks the rule kind from the JSON type of the
 * value: boolean, number or string for single values, and a non-empty number or string array for
 * lists. It then maps the operator string to EQUAL/NOT_EQUAL for single values or IN/NOT_IN for
 * arrays. Writing emits the value and then the operator string for the rule's subtype, using the
 * same keys and enum values that reading matches against.
 */
package com.bratelor.smartclient.restclient.internal.gson

import com.google.gson.TypeAdapter
import com.google.gson.internal.bind.TypeAdapters
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import com.bratelor.smartclient.restclient.internal.sse.model.SseSinkFilter

internal class QueryItemRuleTypeAdapter : TypeAdapter<SseSinkFilter.Query.Item.Rule>() {
    override fun read(reader: JsonReader): SseSinkFilter.Query.Item.Rule {
        // The whole object is read as a tree so both keys can be looked up in any order;
        // asJsonObject throws if the input is not a JSON object.
        val json = TypeAdapters.JSON_ELEMENT.read(reader).asJsonObject

        val value = json[KEY_VALUE]
        val operator = json[KEY_OPERATOR].asJsonPrimitive.asString
        return when {
            // Boolean type.
            value.isJsonPrimitive && value.asJsonPrimitive.isBoolean -> {
                val booleanValue = value.asBoolean
                // The when covers both enum entries; an operator string that matches neither makes
                // toPrimitiveOperator throw, so a list operator given with a single value fails
                // here.
                when (operator.toPrimitiveOperator()) {
                    PrimitiveOperator.EQUAL -> SseSinkFilter.Query.Item.Rule.EqualToBoolean(booleanValue)
                    PrimitiveOperator.NOT_EQUAL -> SseSinkFilter.Query.Item.Rule.NotEqualToBoolean(booleanValue)
                }
            }
            // Number type.
            value.isJsonPrimitive && value.asJsonPrimitive.isNumber -> {
                // The number is narrowed with toInt, so a fractional value such as 2.7 becomes the
                // rule value 2.
                val intValue = value.asNumber.toInt()
                when (operator.toPrimitiveOperator()) {
                    PrimitiveOperator.EQUAL -> SseSinkFilter.Query.Item.Rule.EqualToInteger(intValue)
                    PrimitiveOperator.NOT_EQUAL -> SseSinkFilter.Query.Item.Rule.NotEqualToInteger(intValue)
                }
            }
            // String type.
            value.isJsonPrimitive && value.asJsonPrimitive.isString -> {
                val stringValue = value.asString
                when (operator.toPrimitiveOperator()) {
                    PrimitiveOperator.EQUAL -> SseSinkFilter.Query.Item.Rule.EqualToString(stringValue)
                    PrimitiveOperator.NOT_EQUAL -> SseSinkFilter.Query.Item.Rule.NotEqualToString(stringValue)
                }
            }
            // Array branches come after the primitive ones. A mixed array such as [1, "a"] fails
            // both the number and the string check, is not empty, and so reaches the
            // unsupported-type error.
            value.isNonEmptyNumberJsonArray() -> {
                val values = value.asJsonArray.map { it.asInt }
                when (operator.toListOperator()) {
                    ListOperator.IN -> SseSinkFilter.Query.Item.Rule.InIntegerList(values)
                    ListOperator.NOT_IN -> SseSinkFilter.Query.Item.Rule.NotInIntegerList(values)
                }
            }
            value.isNonEmptyStringJsonArray() -> {
                val values = value.asJsonArray.map { it.asString }
                when (operator.toListOperator()) {
                    ListOperator.IN -> SseSinkFilter.Query.Item.Rule.InStringList(values)
                    ListOperator.NOT_IN -> SseSinkFilter.Query.Item.Rule.NotInStringList(values)
                }
            }
            // An empty array gives no element to infer a type from, so neither list rule can be
            // chosen.
            value.isEmptyJsonArray() -> error("Unable to infer data type of an empty JSON array.")
            else -> error("The data type is currently unsupported for the JSON: $value")
        }
    }

    /**
     * Each Rule subtype writes its value in one when and its operator in a second when, so a new
     * subtype needs a branch in both.
     */
    override fun write(writer: JsonWriter, value: SseSinkFilter.Query.Item.Rule) {
        writer.beginObject()

        writer.name(KEY_VALUE)
        when (value) {
            is SseSinkFilter.Query.Item.Rule.EqualToString -> writer.value(value.value)
            is SseSinkFilter.Query.Item.Rule.EqualToInteger -> writer.value(value.value.toLong())
            is SseSinkFilter.Query.Item.Rule.EqualToBoolean -> writer.value(value.value)
            is SseSinkFilter.Query.Item.Rule.NotEqualToString -> writer.value(value.value)
            is SseSinkFilter.Query.Item.Rule.NotEqualToInteger -> writer.value(value.value.toLong())
            is SseSinkFilter.Query.Item.Rule.NotEqualToBoolean -> writer.value(value.value)
            is SseSinkFilter.Query.Item.Rule.InStringList -> {
                // An empty list is written as [], which read rejects with the empty-array error.
                writer.beginArray()
                value.value.forEach {
                    writer.value(it)
                }
                writer.endArray()
            }
            is SseSinkFilter.Query.Item.Rule.InIntegerList -> {
                writer.beginArray()
                value.value.forEach {
                    writer.value(it.toLong())
                }
                writer.endArray()
            }
            is SseSinkFilter.Query.Item.Rule.NotInStringList -> {
                writer.beginArray()
                value.value.forEach {
                    writer.value(it)
                }
                writer.endArray()
            }
            is SseSinkFilter.Query.Item.Rule.NotInIntegerList -> {
                writer.beginArray()
                value.value.forEach {
                    writer.value(it.toLong())
                }
                writer.endArray()
            }
        }

        writer.name(KEY_OPERATOR)
        // Subtypes are grouped by operator; a written non-empty rule reads back as the same
        // subtype because read picks the type from the value and the operator from these same enum
        // values.
        when (value) {
            is SseSinkFilter.Query.Item.Rule.EqualToString,
            is SseSinkFilter.Query.Item.Rule.EqualToInteger,
            is SseSinkFilter.Query.Item.Rule.EqualToBoolean,
            -> writer.value(PrimitiveOperator.EQUAL.value)
            is SseSinkFilter.Query.Item.Rule.NotEqualToString,
            is SseSinkFilter.Query.Item.Rule.NotEqualToInteger,
            is SseSinkFilter.Query.Item.Rule.NotEqualToBoolean,
            -> writer.value(PrimitiveOperator.NOT_EQUAL.value)
            is SseSinkFilter.Query.Item.Rule.InStringList,
            is SseSinkFilter.Query.Item.Rule.InIntegerList,
            -> writer.value(ListOperator.IN.value)
            is SseSinkFilter.Query.Item.Rule.NotInStringList,
            is SseSinkFilter.Query.Item.Rule.NotInIntegerList,
            -> writer.value(ListOperator.NOT_IN.value)
        }

        writer.endObject()
    }

    /**
     * Key names shared by read and write.
     */
    companion object {
        const val KEY_OPERATOR = "operator"
        const val KEY_VALUE = "value"
    }
}
