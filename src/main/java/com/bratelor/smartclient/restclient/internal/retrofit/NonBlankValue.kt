/*
 * Wraps a string and checks that it is not blank only when toString is called, throwing
 * IllegalArgumentException if it is.
 */
package com.bratelor.smartclient.restclient.internal.retrofit

internal data class NonBlankValue(private val value: String) {
        override fun toString(): String = value.apply {
            require(isNotBlank()) { "Required value is blank" }
        }
    }
