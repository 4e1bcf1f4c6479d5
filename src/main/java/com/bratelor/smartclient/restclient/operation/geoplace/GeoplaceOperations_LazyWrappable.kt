/*
 * Implements GeoplaceOperations over a provider whose result is computed on first access, then
 * reused.
 */
package com.bratelor.smartclient.restclient.operation.geoplace

internal class GeoplaceOperations_LazyWrappable(private val provider: () -> GeoplaceOperations) : GeoplaceOperations {

    private val providerValue by lazy { provider() }

}
