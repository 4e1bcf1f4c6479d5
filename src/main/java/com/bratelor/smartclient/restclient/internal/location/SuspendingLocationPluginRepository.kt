/*
 * Turns a string location id into a path value and passes it to one of two services, returning
 * what they give without any change.
 */
package com.bratelor.smartclient.restclient.internal.location

import com.google.gson.JsonObject
import com.bratelor.smartclient.common.result.SmartClientResult
import com.bratelor.smartclient.restclient.operation.location.SuspendingLocationPluginOperations
import com.bratelor.smartclient.restclient.internal.retrofit.toNonBlankValue
import com.bratelor.smartclient.common.cache.CacheClearable

/**
 * Reads the location and its users through two different services; both return JsonObject as is, without
 * mapping.
 */
internal class SuspendingLocationPluginRepository(
    private val clientLocationService: ClientLocationPluginService,
    private val publicLocationService: LocationPluginService,
) : SuspendingLocationPluginOperations, CacheClearable {

    override fun clearCache() {
        // empty repository
    }

    /**
     * Reads one location as raw JSON.
     */
    override suspend fun getLocation(locationId: String): SmartClientResult<JsonObject> {
        // The location comes from LocationPluginService, whose path is relative to the base URL.
        return publicLocationService.getLocation(locationId.toNonBlankValue())
    }

    override suspend fun getLocationUsers(locationId: String): SmartClientResult<JsonObject> {
        // Users come from ClientLocationPluginService, a different service from the one
        // getLocation uses; its path starts at the host root and sets includeMfuLocations.
        return clientLocationService.getLocationUsers(locationId.toNonBlankValue())
    }
}
