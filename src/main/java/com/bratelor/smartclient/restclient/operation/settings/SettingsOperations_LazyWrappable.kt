/*
 * Defers the SettingsOperations provider call until first read, then reuses that value.
 */
package com.bratelor.smartclient.restclient.operation.settings

public open class SettingsOperations_LazyWrappable(
    private val provider: () -> SettingsOperations,
) : SettingsOperations {
    private val providerValue: SettingsOperations by lazy { provider() }
}
