/*
 * Implements GeoplacePluginOperations, keeping a provider whose result is computed on first read,
 * then reused.
 */
package com.bratelor.smartclient.restclient.operation.geoplace

internal class GeoplacePluginOperations_LazyWrappable(private val provider: () -> GeoplacePluginOperations) : GeoplacePluginOperations {

    private val providerValue by lazy { provider() }

}
