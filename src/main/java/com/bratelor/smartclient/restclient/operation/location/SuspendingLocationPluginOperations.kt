package com.bratelor.smartclient.restclient.operation.location

import com.google.gson.JsonObject as i_2
import com.bratelor.smartclient.common.result.SmartClientResult

/**
 * Suspending form of LocationPluginOperations, returning SmartClientResult of i_2.
 */
interface SuspendingLocationPluginOperations {
    suspend fun getLocation(locationId: String): SmartClientResult<i_2>
    suspend fun getLocationUsers(locationId: String): SmartClientResult<i_2>
}
