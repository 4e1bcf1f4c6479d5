/*
 * Wraps a List as a serializable GeneralizedCollection that can be joined with another of the same
 * element type.
 */
package com.bratelor.smartclient.restclient.model.core.generalizedcollection

/**
 * A [List] based [GeneralizedCollection] implementation that supports concatenation.
 */
data class CombinableList<T>(val list: List<T>) : GeneralizedCollection<T, CombinableList<T>> {
    /**
     * Not marked operator, so callers write a.plus(b); the result lists this instance's items
     * first.
     */
    fun plus(other: CombinableList<T>): CombinableList<T> =
            CombinableList(list + other.list)

    companion object {
        private const val serialVersionUID = 1L
    }
}
