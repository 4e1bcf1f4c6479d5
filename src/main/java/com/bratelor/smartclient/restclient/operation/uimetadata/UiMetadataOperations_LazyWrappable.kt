/*
 * Delays invoking the UiMetadataOperations provider until the wrapped value is first read, then
 * reuses it.
 */
package com.bratelor.smartclient.restclient.operation.uimetadata

public open class UiMetadataOperations_LazyWrappable(
    private val provider: () -> UiMetadataOperations,
) : UiMetadataOperations {
    private val providerValue: UiMetadataOperations by lazy { provider() }
}
