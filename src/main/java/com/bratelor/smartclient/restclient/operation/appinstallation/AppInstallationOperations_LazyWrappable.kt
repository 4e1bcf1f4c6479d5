/*
 * Holds an AppInstallationOperations provider; building the wrapper does not call it, but reading
 * the lazy does.
 */
package com.bratelor.smartclient.restclient.operation.appinstallation

class AppInstallationOperations_LazyWrappable(
    private val provider: () -> AppInstallationOperations,
) : AppInstallationOperations {
    private val lazyInstance: Lazy<AppInstallationOperations> = lazy { provider.invoke() }
}
