/*
 * Coroutine lookups of a location and its users by locationId, each yielding a JsonObject rather
 * than a Location or LocationUsers model, so callers read the fields themselves.
 */
package com.bratelor.smartclient.restclient.operation.location

import com.google.gson.JsonObject
import com.bratelor.smartclient.common.result.SmartClientResult

/**
 * Suspending form of LocationPluginOperations, returning SmartClientResult of JsonObject.
 */
interface SuspendingLocationPluginOperations {
    suspend fun getLocation(locationId: String): SmartClientResult<JsonObject>
    suspend fun getLocationUsers(locationId: String): SmartClientResult<JsonObject>
}
