/*
 * Defers building InstalledAppConfigurationOperations: the provider runs on the first read of the
 * lazy value, and that result is cached for later reads.
 */
package com.bratelor.smartclient.restclient.operation.app.configuration

class InstalledAppConfigurationOperations_LazyWrappable(
    private val provider: () -> InstalledAppConfigurationOperations,
) : InstalledAppConfigurationOperations {
    private val lazyInstance: Lazy<InstalledAppConfigurationOperations> = lazy { provider.invoke() }
}
