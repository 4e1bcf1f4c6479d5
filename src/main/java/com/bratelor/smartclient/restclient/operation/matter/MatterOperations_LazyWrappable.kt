/*
 * Lazily wraps a MatterOperations provider; passing it to the parent requires MatterOperations to
 * extend ProtectedMatterOperations, and each lazy caches its own result.
 */
package com.bratelor.smartclient.restclient.operation.matter

public class MatterOperations_LazyWrappable(
    private val provider: () -> MatterOperations,
) : ProtectedMatterOperations_LazyWrappable(provider),
    MatterOperations {

    private val lazyProvider: Lazy<MatterOperations> =
        lazy {
            provider()
        }

}
