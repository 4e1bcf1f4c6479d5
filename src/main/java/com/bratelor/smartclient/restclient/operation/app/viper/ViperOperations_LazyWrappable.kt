/*
 * Wraps a ViperOperations provider so that it runs only when the lazy is read.
 */
package com.bratelor.smartclient.restclient.operation.app.viper

class ViperOperations_LazyWrappable(
    private val provider: () -> ViperOperations,
) : ViperOperations {
    private val lazyInstance: Lazy<ViperOperations> = lazy { provider.invoke() }
}
