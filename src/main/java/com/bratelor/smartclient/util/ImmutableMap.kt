package com.bratelor.smartclient.util

import java.io.Serializable

/**
 * Changes to the wrapped map show through; serializing needs that map to be serializable.
 */
class ImmutableMap<K, V>(private val inner: Map<K, V>) :
    Map<K, V>
        by inner,
    Serializable {

    // Delegation does not forward Any members, so they are passed on to the wrapped map explicitly.
    override fun equals(other: Any?): Boolean = inner == other

    override fun hashCode(): Int = inner.hashCode()

    override fun toString(): String = inner.toString()

    companion object {
        private const val serialVersionUID = 1L
    }
}
