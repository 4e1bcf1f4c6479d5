/*
 * Implements HeliosOperations and caches its provider's result after the first access.
 */
package com.bratelor.smartclient.restclient.operation.helios

internal class HeliosOperations_LazyWrappable(private val provider: () -> HeliosOperations) : HeliosOperations {

    private val providerValue by lazy { provider() }

}
