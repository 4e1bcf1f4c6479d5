/*
 * Coroutine mirror of PublicLocationOperations, with the same eleven methods and parameters. Each
 * Single of T becomes a suspend function returning SmartClientResult of T, and the Completable of
 * deleteLocation becomes SmartClientResult of Unit. SuspendingLocationOperations extends it with
 * further calls.
 */
package com.bratelor.smartclient.restclient.operation.location

import com.bratelor.smartclient.common.result.SmartClientResult
import com.bratelor.smartclient.restclient.model.location.Location
import com.bratelor.smartclient.restclient.model.location.LocationInfo
import com.bratelor.smartclient.restclient.model.location.LocationRequest
import com.bratelor.smartclient.restclient.model.location.LocationUsers
import com.bratelor.smartclient.restclient.model.location.request.PatchLocationRequest

interface SuspendingPublicLocationOperations {

    /**
     * Retrieves a location.
     */
    suspend fun getLocation(locationId: String): SmartClientResult<Location>

    /**
     * Retrieves location infos.
     */
    suspend fun getLocationInfos(): SmartClientResult<List<LocationInfo>>

    /**
     * Retrieves all MFU managed locations.
     */
    suspend fun getMfuLocationInfos(): SmartClientResult<List<LocationInfo>>

    /**
     * Users of one location as a single LocationUsers value;
     * SuspendingLocationOperations.getAllLocationUsers returns a list instead.
     */
    suspend fun getLocationUsers(locationId: String): SmartClientResult<LocationUsers>

    /**
     * Retrieves the current room limit for a location.
     */
    suspend fun getLocationRoomLimit(locationId: String): SmartClientResult<Any>

    /**
     * Retrieves the current location limit.
     */
    suspend fun getLocationLimit(): SmartClientResult<Any>

    /**
     * Deletes a existing location
     */
    suspend fun deleteLocation(locationId: String): SmartClientResult<Unit>

    /**
     * Partial change addressed by id; compare updateLocation, which takes a
     * LocationRequest.Update.
     */
    suspend fun patchLocation(locationId: String, patchLocationRequest: PatchLocationRequest): SmartClientResult<Location>

    /**
     * Takes no locationId, only the Create request, and the result wraps a Location.
     */
    suspend fun createLocation(createLocationRequest: LocationRequest.Create): SmartClientResult<Location>

    suspend fun updateLocation(locationId: String, updateLocationRequest: LocationRequest.Update): SmartClientResult<Location>

    /**
     * Same shape as createLocation, but with a CreateForLocationGroup request.
     */
    suspend fun createLocationForLocationGroup(createLocationRequest: LocationRequest.CreateForLocationGroup): SmartClientResult<Location>
}
