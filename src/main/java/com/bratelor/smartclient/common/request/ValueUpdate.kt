package com.bratelor.smartclient.common.request

import com.google.gson.annotations.JsonAdapter
import com.bratelor.smartclient.restclient.internal.gson.ValueUpdateTypeAdapter
import java.io.Serializable

/**
 * Class for patching property values
 */
@JsonAdapter(ValueUpdateTypeAdapter::class)
sealed class ValueUpdate<out T> : Serializable {

    /**
     *  Sets the property to the specified value
     */
    @JsonAdapter(ValueUpdateTypeAdapter::class)
    data class Set<out T>(val value: T?) : ValueUpdate<T>() {
        /**
         * Set(null) stays a separate case from Clear. How each one maps to JSON is decided by
         * ValueUpdateTypeAdapter.
         */
        companion object {
            private const val serialVersionUID: Long = 1L
        }
    }

    /**
     *  Clear the value for this property after a successful update
     */
    @JsonAdapter(ValueUpdateTypeAdapter::class)
    object Clear : ValueUpdate<Nothing>() {
        private const val serialVersionUID: Long = 1L

        // Keeps the singleton instance after deserialization
        private fun readResolve(): Any = Clear
    }

    /**
     *  Leave this property's value unchanged after a successful update
     */
    @JsonAdapter(ValueUpdateTypeAdapter::class)
    object NoChange : ValueUpdate<Nothing>() {
        private const val serialVersionUID: Long = 1L

        // Keeps the singleton instance after deserialization
        private fun readResolve(): Any = NoChange
    }

    /**
     * The sealed base and each subclass keep their own serialVersionUID, because Java
     * serialization checks it per class.
     */
    companion object {
        private const val serialVersionUID: Long = 1L
    }
}
