/*
 * Builds a PublicLocationOperations_LazyWrappable from a provider lambda via .lazy().
 */
package com.bratelor.smartclient.restclient.operation.location

fun (() -> PublicLocationOperations).lazy(): PublicLocationOperations = PublicLocationOperations_LazyWrappable(this)
