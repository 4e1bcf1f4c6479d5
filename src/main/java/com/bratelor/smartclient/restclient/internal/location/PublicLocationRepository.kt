/*
 * Exposes location operations by handing each call to a SuspendingPublicLocationOperations
 * delegate and wrapping that suspending call in resultToSingle, or in resultToCompletable for
 * deletion, so callers of PublicLocationOperations never call the suspending functions directly.
 * The class keeps no state beyond the delegate, and its methods need no particular call order.
 */
package com.bratelor.smartclient.restclient.internal.location

import com.bratelor.smartclient.common.cache.CacheClearable
import com.bratelor.smartclient.common.result.util.resultToCompletable
import com.bratelor.smartclient.common.result.util.resultToSingle
import com.bratelor.smartclient.restclient.model.location.LocationRequest
import com.bratelor.smartclient.restclient.model.location.request.PatchLocationRequest
import com.bratelor.smartclient.restclient.operation.location.PublicLocationOperations
import com.bratelor.smartclient.restclient.operation.location.SuspendingPublicLocationOperations

/**
 * Arguments reach the same-named delegate method unchanged; any conversion of results or failures
 * happens inside the result helpers, not in this class.
 */
internal class PublicLocationRepository(
    private val suspendingPublicLocationOperations: SuspendingPublicLocationOperations
) : CacheClearable, PublicLocationOperations {

    /**
     * Left empty because this class stores nothing between calls; every read goes straight to the
     * delegate, so there is no local data to drop.
     */
    override fun clearCache() {}

    override fun createLocation(createLocationRequest: LocationRequest.Create) = resultToSingle {
        suspendingPublicLocationOperations.createLocation(createLocationRequest)
    }

    override fun createLocationForLocationGroup(createLocationRequest: LocationRequest.CreateForLocationGroup) = resultToSingle {
        suspendingPublicLocationOperations.createLocationForLocationGroup(createLocationRequest)
    }

    /**
     * This is the only method routed through resultToCompletable rather than resultToSingle.
     */
    override fun deleteLocation(locationId: String) = resultToCompletable {
        suspendingPublicLocationOperations.deleteLocation(locationId)
    }

    override fun getLocation(locationId: String) = resultToSingle {
        suspendingPublicLocationOperations.getLocation(locationId)
    }

    override fun getLocationInfos() = resultToSingle {
        suspendingPublicLocationOperations.getLocationInfos()
    }

    override fun getLocationLimit() = resultToSingle {
        suspendingPublicLocationOperations.getLocationLimit()
    }

    override fun getLocationRoomLimit(locationId: String) = resultToSingle {
        suspendingPublicLocationOperations.getLocationRoomLimit(locationId)
    }

    override fun getLocationUsers(locationId: String) = resultToSingle {
        suspendingPublicLocationOperations.getLocationUsers(locationId)
    }

    override fun getMfuLocationInfos() = resultToSingle {
        suspendingPublicLocationOperations.getMfuLocationInfos()
    }

    /**
     * patchLocation takes a PatchLocationRequest while updateLocation below takes a
     * LocationRequest.Update; both forward the id and request body as given.
     */
    override fun patchLocation(locationId: String, patchLocationRequest: PatchLocationRequest) = resultToSingle {
        suspendingPublicLocationOperations.patchLocation(locationId, patchLocationRequest)
    }

    override fun updateLocation(locationId: String, updateLocationRequest: LocationRequest.Update) = resultToSingle {
        suspendingPublicLocationOperations.updateLocation(locationId, updateLocationRequest)
    }
}
