package com.bratelor.smartclient.restclient.internal.gson

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.bratelor.smartclient.common.request.ValueUpdate
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * A GSON [TypeAdapter] for updating values in requests.
 *
 * The goal is to be able to differentiate values that need to be set, not set,
 * or cleared. To do that, the implementation will be anchored around an
 * internal model structure that represents those states.
 */
internal class ValueUpdateTypeAdapter<T> : JsonDeserializer<ValueUpdate<T>>, JsonSerializer<ValueUpdate<out T>> {

    /**
     * The internal structure of the [ValueUpdate] sealed class for serialization.
     *
     * This brings the values together and provides a mechanism to make use of setting the
     * value or clearing the value.
     */
    internal data class ValueUpdateInternal<T>(
        @SerializedName("value")
        val value: T?,
        @SerializedName("toNull")
        val toNull: Boolean,
    )

    /**
     * @throws [JsonParseException] if deserialization is not possible
     * An empty body (no value or toNull) has the value set to null, therefore not
     * needing to change (since we don't make distinction between null and empty values).
     */
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext,
    ): ValueUpdate<T> {
        /**
         * The payload type is taken from the type argument of typeOfT. The anonymous TypeToken
         * subclass is used only when typeOfT carries no type argument.
         */
        val typeArgument = (typeOfT as? ParameterizedType)?.actualTypeArguments?.firstOrNull()
        val objectType = if (typeArgument != null) {
            TypeToken.getParameterized(ValueUpdateInternal::class.java, typeArgument).type
        } else {
            object : TypeToken<ValueUpdateInternal<T>>() {}.type
        }
        val deserialized = context.deserialize<ValueUpdateInternal<T>>(json, objectType)

        /**
         * toNull takes priority, so {"value": 5, "toNull": true} gives Clear and the value is
         * ignored.
         */
        return if (deserialized.toNull) {
            ValueUpdate.Clear
        } else {
            // With toNull false, a missing or null value gives NoChange, so a JSON null can never
            // turn into a Set.
            deserialized.value?.let { ValueUpdate.Set(it) } ?: ValueUpdate.NoChange
        }
    }

    /**
     * Serialize a [ValueUpdate] object to the right internal format for the structure.
     */
    override fun serialize(
        src: ValueUpdate<out T>,
        typeOfSrc: Type,
        context: JsonSerializationContext,
    ): JsonElement {
        // Each case maps to a shape that deserialize turns back into the same case: Clear sets
        // toNull true, NoChange leaves both unset, and Set carries its value.
        val internalValue = when (src) {
            ValueUpdate.Clear -> {
                ValueUpdateInternal<T>(null, true)
            }
            ValueUpdate.NoChange -> {
                ValueUpdateInternal<T>(null, false)
            }
            is ValueUpdate.Set -> {
                ValueUpdateInternal(src.value, false)
            }
        }
        return context.serialize(internalValue)
    }
}
