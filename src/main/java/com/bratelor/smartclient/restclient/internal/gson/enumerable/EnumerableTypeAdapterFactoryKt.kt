@file:JvmName("EnumerableTypeAdapterFactoryKt")

package com.bratelor.smartclient.restclient.internal.gson.enumerable

/**
 * Select the first value from a map where the key meets the predicate.
 */
internal fun <K, V> Map<K, V>.findValueByKey(predicate: (K) -> Boolean): V? {
  // Entries are checked in map iteration order, so the earliest match wins.
  return entries.firstOrNull { predicate(it.key) }?.value
}
