/*
 * Caches the result of the AntennaOperations provider the first time providerValue is read.
 */
package com.bratelor.smartclient.restclient.operation.antenna

internal open class AntennaOperations_LazyWrappable(
    private val provider: () -> AntennaOperations
) : AntennaOperations
{
    private val providerValue by lazy { provider.invoke() }
}
