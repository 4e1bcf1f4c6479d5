/*
 * Implements GeolocationOperations over a provider whose result is computed on first access, then
 * reused.
 */
package com.bratelor.smartclient.restclient.operation.geolocation

internal class GeolocationOperations_LazyWrappable(private val provider: () -> GeolocationOperations) : GeolocationOperations {

    private val providerValue by lazy { provider() }

}
