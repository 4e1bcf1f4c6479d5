package com.bratelor.smartclient.util

import java.io.Serializable

/**
 * A read-only view of a list that Java code cannot change through the List interface.
 */
class ImmutableList<T>(private val inner: List<T>) :
    List<T>
        by inner,
    Serializable {

    // Delegation does not forward Any members, so they are passed on to the wrapped list explicitly.
    override fun equals(other: Any?): Boolean = inner == other

    override fun hashCode(): Int = inner.hashCode()

    override fun toString(): String = inner.toString()

    companion object {
        private const val serialVersionUID = 1L
    }
}
