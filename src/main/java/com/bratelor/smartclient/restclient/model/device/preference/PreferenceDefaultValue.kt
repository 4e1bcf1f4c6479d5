/*
 * Represents a preference's default value as exactly one of three shapes: a string, a string map
 * or a string list. The base class and each subclass all name the same Gson adapter factory. Each
 * subclass fixes a private type tag whose Type constant matches its shape.
 */
package com.bratelor.smartclient.restclient.model.device.preference

import com.bratelor.smartclient.restclient.internal.gson.PreferenceDefaultValueTypeAdapterFactory

import com.google.gson.annotations.JsonAdapter

import java.io.Serializable

@JsonAdapter(PreferenceDefaultValueTypeAdapterFactory::class)
sealed class PreferenceDefaultValue : Serializable {
    enum class Type {
        MAP,

        LIST,

        STRING,
    }

    @JsonAdapter(PreferenceDefaultValueTypeAdapterFactory::class)
    data class StringValue(
        val value: String,
    ) : PreferenceDefaultValue() {
        /**
         * Declared in the body rather than the constructor, so the data class leaves it out of
         * equals, hashCode, copy and toString.
         */
        private val type: Type = Type.STRING

        companion object {
            private const val serialVersionUID = 1L
        }
    }

    @JsonAdapter(PreferenceDefaultValueTypeAdapterFactory::class)
    data class MapValue(
        val value: Map<String, String>,
    ) : PreferenceDefaultValue() {
        private val type: Type = Type.MAP

        companion object {
            private const val serialVersionUID = 1L
        }
    }

    @JsonAdapter(PreferenceDefaultValueTypeAdapterFactory::class)
    data class ListValue(
        val value: List<String>,
    ) : PreferenceDefaultValue() {
        private val type: Type = Type.LIST

        companion object {
            private const val serialVersionUID = 1L
        }
    }

    companion object {
        private const val serialVersionUID = 1L
    }
}
