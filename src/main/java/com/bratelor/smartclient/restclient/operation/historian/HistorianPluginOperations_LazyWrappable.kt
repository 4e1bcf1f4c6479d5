/*
 * Implements HistorianPluginOperations, keeping a provider whose result is computed on first read,
 * then reused.
 */
package com.bratelor.smartclient.restclient.operation.historian

internal class HistorianPluginOperations_LazyWrappable(private val provider: () -> HistorianPluginOperations) : HistorianPluginOperations {

    private val providerValue by lazy { provider() }

}
