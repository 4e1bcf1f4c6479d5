package com.bratelor.smartclient.restclient.internal.location

import com.google.gson.JsonObject
import com.bratelor.smartclient.common.result.util.resultToSingle
import com.bratelor.smartclient.restclient.operation.location.LocationPluginOperations
import com.bratelor.smartclient.restclient.operation.location.SuspendingLocationPluginOperations
import io.reactivex.Single
import com.bratelor.smartclient.common.cache.CacheClearable

/**
 * Bridges the suspending plugin operations to the Single-returning LocationPluginOperations API.
 */
internal class LocationPluginRepository(
    private val suspendingLocationPluginOperations: SuspendingLocationPluginOperations,
) : CacheClearable, LocationPluginOperations {

    override fun clearCache() {
        // empty repository
    }

    override fun getLocation(locationId: String): Single<JsonObject> {
        // resultToSingle runs the suspending call and turns its SmartClientResult into the
        // returned Single.
        return resultToSingle {
            suspendingLocationPluginOperations.getLocation(locationId = locationId)
        }
    }

    override fun getLocationUsers(locationId: String): Single<JsonObject> {
        return resultToSingle {
            suspendingLocationPluginOperations.getLocationUsers(locationId = locationId)
        }
    }
}
