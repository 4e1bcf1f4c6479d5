/*
 * Implements GdprOperations and caches its provider's result after the first access.
 */
package com.bratelor.smartclient.restclient.operation.gdpr

internal class GdprOperations_LazyWrappable(private val provider: () -> GdprOperations) : GdprOperations {

    private val providerValue by lazy { provider() }

}
