/*
 * Provides the suspending location operations as a thin layer over two REST service interfaces,
 * and every call returns a SmartClientResult. Location ids pass through DeviceIds.toPathParam
 * before they are used as path parameters. Each write that returns a Location (create, patch,
 * update and create for a location group) is chained with flatMapSuccess to a follow-up
 * getLocation, so the caller gets the location as the server stored it. The list of location infos
 * is gathered across pages through the CoreHooks helper, and the location-group query reuses that
 * list.
 */
package com.bratelor.smartclient.restclient.internal.location

import com.bratelor.smartclient.common.cache.CacheClearable
import com.bratelor.smartclient.common.request.ValueUpdate
import com.bratelor.smartclient.common.result.SmartClientResult
import com.bratelor.smartclient.restclient.internal.PatchLocationRequestInternal
import com.bratelor.smartclient.restclient.internal.core.CoreHooks
import com.bratelor.smartclient.restclient.internal.core.getAllPagesForPagedResultResponse
import com.bratelor.smartclient.restclient.internal.location.util.toLocationUsers
import com.bratelor.smartclient.restclient.model.location.Location
import com.bratelor.smartclient.restclient.model.location.LocationInfo
import com.bratelor.smartclient.restclient.model.location.LocationRequest
import com.bratelor.smartclient.restclient.model.location.LocationUsers
import com.bratelor.smartclient.restclient.model.location.request.PatchLocationRequest
import com.bratelor.smartclient.restclient.operation.location.SuspendingPublicLocationOperations
import util.DeviceIds

internal class SuspendingPublicLocationRepository(
    private val clientLocationService: PublicClientLocationService,
    private val publicLocationService: PublicLocationService,
    private val pageRequester: CoreHooks
) : SuspendingPublicLocationOperations,
    CacheClearable {

    /**
     * Clearing the cache does nothing because the class holds only service references and keeps no
     * cached values.
     */
    override fun clearCache() = Unit

    override suspend fun getLocationInfos(): SmartClientResult<List<LocationInfo>> {
        // The helper is handed the service method reference so it can fetch every page, and
        // mapSuccess then unwraps the merged list.
        return pageRequester.getAllPagesForPagedResultResponse(publicLocationService::getLocationInfos)
            .mapSuccess { it.list }
    }

    override suspend fun getLocation(locationId: String): SmartClientResult<Location> {
        // The same toPathParam conversion is applied to the id in every method here that takes a
        // locationId.
        return publicLocationService.getLocation(DeviceIds.toPathParam(locationId))
    }

    override suspend fun createLocation(createLocationRequest: LocationRequest.Create): SmartClientResult<Location> {
        // Only the locationId from the create response is used, to fetch the full Location.
        return publicLocationService.createLocation(createLocationRequest)
            .flatMapSuccess { response -> getLocation(response.locationId) }
    }

    override suspend fun deleteLocation(locationId: String): SmartClientResult<Unit> {
        return publicLocationService.deleteLocation(DeviceIds.toPathParam(locationId))
    }

    override suspend fun patchLocation(
        locationId: String,
        patchLocationRequest: PatchLocationRequest
    ): SmartClientResult<Location> {
        // One update kind drives all three internal fields. Clear clears latitude, longitude and
        // regionRadius together, NoChange leaves all three alone, and Set copies each value from
        // the given coordinates. This mapping cannot change a single coordinate field on its own.
        val body = patchLocationRequest.coordinates.let { valueUpdate ->
            when (valueUpdate) {
                is ValueUpdate.Clear -> PatchLocationRequestInternal(
                    ValueUpdate.Clear,
                    ValueUpdate.Clear,
                    ValueUpdate.Clear
                )

                is ValueUpdate.NoChange -> PatchLocationRequestInternal(
                    ValueUpdate.NoChange,
                    ValueUpdate.NoChange,
                    ValueUpdate.NoChange
                )

                is ValueUpdate.Set -> PatchLocationRequestInternal(
                    ValueUpdate.Set(valueUpdate.value.latitude),
                    ValueUpdate.Set(valueUpdate.value.longitude),
                    ValueUpdate.Set(valueUpdate.value.regionRadius)
                )
            }
        }
        // The raw locationId is passed to getLocation, which applies toPathParam itself, so the id
        // is not converted twice.
        return publicLocationService.patchLocation(DeviceIds.toPathParam(locationId), body)
            .flatMapSuccess { getLocation(locationId) }
    }

    override suspend fun updateLocation(
        locationId: String,
        updateLocationRequest: LocationRequest.Update
    ): SmartClientResult<Location> {
        // The update response is not returned; the location is read again with getLocation.
        return publicLocationService.updateLocation(DeviceIds.toPathParam(locationId), updateLocationRequest)
            .flatMapSuccess { getLocation(locationId) }
    }

    override suspend fun createLocationForLocationGroup(
        createLocationRequest: LocationRequest.CreateForLocationGroup
    ): SmartClientResult<Location> {
        return publicLocationService.createLocationForLocationGroup(createLocationRequest)
            .flatMapSuccess { getLocation(it.locationId) }
    }

    override suspend fun getLocationUsers(locationId: String): SmartClientResult<LocationUsers> {
        // toLocationUsers receives the caller's raw locationId, not the path-parameter form.
        return clientLocationService.getLocationUsers(DeviceIds.toPathParam(locationId)).mapSuccess {
            it.toLocationUsers(locationId)
        }
    }

    override suspend fun getLocationLimit() = publicLocationService.getLocationLimit()

    override suspend fun getLocationRoomLimit(locationId: String) =
        publicLocationService.getLocationRoomLimit(DeviceIds.toPathParam(locationId))

    /**
     * Filtering happens on the client over the full paged list and keeps only entries with
     * isLocationGroup set. An empty list gives an empty result.
     */
    override suspend fun getMfuLocationInfos(): SmartClientResult<List<LocationInfo>> {
        return getLocationInfos().mapSuccess {
            it.filter { location -> location.isLocationGroup }
        }
    }
}
