package com.bratelor.smartclient.restclient.operation.location.mode

import com.google.gson.JsonObject
import io.reactivex.Single

/**
* A wrapper for [ModePluginOperations] that can be lazily constructed and invoked.
*/
open class ModePluginOperations_LazyWrappable(
    private val provider: () -> ModePluginOperations
) : ModePluginOperations {
    /**
     * The provider runs only on the first call to either method, under the lazy lock, so
     * concurrent first calls share one instance. If the provider throws, the next call tries
     * again.
     */
    private val providerValue: ModePluginOperations by lazy {
        provider.invoke()
    }

    override fun getMode(locationId: String, modeId: String): Single<JsonObject> {
        return providerValue.getMode(locationId, modeId)
    }

    override fun getModes(locationId: String): Single<JsonObject> {
        return providerValue.getModes(locationId)
    }
}

/**
 * Extension to a provider function to generate a lazy [ModePluginOperations] implementation.
 *
 * Uses the provider's result to create a [ModePluginOperations] instance
 */
public fun (() -> ModePluginOperations).lazy(): ModePluginOperations {
    return ModePluginOperations_LazyWrappable(this)
}
