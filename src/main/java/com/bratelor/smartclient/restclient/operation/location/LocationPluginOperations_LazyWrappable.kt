/*
 * Defers creating a LocationPluginOperations until getLocation or getLocationUsers is first
 * called, then sends both calls to that same instance.
 */
package com.bratelor.smartclient.restclient.operation.location

import io.reactivex.Single
import com.google.gson.JsonObject

open class LocationPluginOperations_LazyWrappable(
    private val provider: () -> LocationPluginOperations,
) : LocationPluginOperations {
    /**
     * Both methods share this instance, so whichever runs first triggers the provider and later
     * calls reuse its result.
     */
    private val providerValue: LocationPluginOperations by lazy { provider.invoke() }
    
    
    override fun getLocation(locationId: String): Single<JsonObject> {
        return providerValue.getLocation(locationId)
    }

    override fun getLocationUsers(locationId: String): Single<JsonObject> {
        return providerValue.getLocationUsers(locationId)
    }
}
