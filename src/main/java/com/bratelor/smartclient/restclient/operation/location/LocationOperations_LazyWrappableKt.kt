/*
 * Wraps a LocationOperations provider lambda in LocationOperations_LazyWrappable through .lazy().
 */
package com.bratelor.smartclient.restclient.operation.location

fun (() -> LocationOperations).lazy(): LocationOperations = LocationOperations_LazyWrappable(this)
