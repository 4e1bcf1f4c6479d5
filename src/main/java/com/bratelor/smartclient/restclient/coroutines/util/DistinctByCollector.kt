package com.bratelor.smartclient.restclient.coroutines.util

import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes on only the values whose key has not been seen before.
 */
class DistinctByCollector<T, K>(
    private val upstream: FlowCollector<T>,
    private val keySelector: (T) -> K,
    private val seenKeys: MutableSet<K?>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val key = keySelector(value)
        // add returns false for a key already held, dropping the value; the set only grows here.
        if (seenKeys.add(key)) upstream.emit(value)
    }
}
