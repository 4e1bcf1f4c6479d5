/*
 * Implements CallSettingDeviceEntry, passes its provider to the base class and also keeps its own
 * cached result.
 */
package com.bratelor.smartclient.restclient.operation.historian

internal class HistorianOperations_LazyWrappable(private val provider: () -> CallSettingDeviceEntry) : PublicHistorianOperations_LazyWrappable(provider), CallSettingDeviceEntry {

    private val providerValue by lazy { provider() }

}
