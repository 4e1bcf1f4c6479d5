/*
 * Keeps a MatterPluginOperations provider unevaluated until lazyProvider is read; concurrent first
 * reads still call it once.
 */
package com.bratelor.smartclient.restclient.operation.matter

public class MatterPluginOperations_LazyWrappable(
    private val provider: () -> MatterPluginOperations,
) : MatterPluginOperations {

    private val lazyProvider: Lazy<MatterPluginOperations> = lazy {
        provider()
    }

}
