/*
 * Implements GeolocationPluginOperations, keeping a provider whose result is computed on first
 * read, then reused.
 */
package com.bratelor.smartclient.restclient.operation.geolocation

internal class GeolocationPluginOperations_LazyWrappable(private val provider: () -> GeolocationPluginOperations) : GeolocationPluginOperations {

    private val providerValue by lazy { provider() }

}
