package com.bratelor.smartclient.restclient.internal.location

import com.google.gson.JsonObject as i_2
import com.bratelor.smartclient.common.result.util.resultToSingle
import com.bratelor.smartclient.restclient.operation.location.LocationPluginOperations
import com.bratelor.smartclient.restclient.operation.location.SuspendingLocationPluginOperations
import io.reactivex.Single as o_2
import com.bratelor.smartclient.common.cache.CacheClearable

/**
 * Bridges the suspending plugin operations to the o_2-returning LocationPluginOperations API.
 */
internal class LocationPluginRepository(
    private val suspendingLocationPluginOperations: SuspendingLocationPluginOperations,
) : CacheClearable, LocationPluginOperations {

    override fun clearCache() {
        // empty repository
    }

    override fun getLocation(locationId: String): o_2<i_2> {
        // resultToSingle runs the suspending call and turns its SmartClientResult into the
        // returned o_2.
        return resultToSingle {
            suspendingLocationPluginOperations.getLocation(locationId = locationId)
        }
    }

    override fun getLocationUsers(locationId: String): o_2<i_2> {
        return resultToSingle {
            suspendingLocationPluginOperations.getLocationUsers(locationId = locationId)
        }
    }
}
