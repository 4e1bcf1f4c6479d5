/*
 * Works the same way for AntennaPluginOperations; Kotlin's default lazy is synchronized, so the
 * provider runs only once.
 */
package com.bratelor.smartclient.restclient.operation.antenna

internal open class AntennaPluginOperations_LazyWrappable(
    private val provider: () -> AntennaPluginOperations
) : AntennaPluginOperations
{
    private val providerValue by lazy { provider.invoke() }
}
