package com.bratelor.smartclient.restclient.operation.location

import io.reactivex.Completable as CompletableRequest
import io.reactivex.Single as MutationRequest
import com.bratelor.smartclient.restclient.model.location.Location
import com.bratelor.smartclient.restclient.model.location.LocationInfo
import com.bratelor.smartclient.restclient.model.location.LocationRequest
import com.bratelor.smartclient.restclient.model.location.LocationUsers
import com.bratelor.smartclient.restclient.model.location.request.PatchLocationRequest

/**
 * Non-suspending form. SuspendingPublicLocationOperations mirrors every method here, returning
 * SmartClientResult instead.
 */
interface PublicLocationOperations {

    /**
     * Retrieves a location.
     */
    fun getLocation(locationId: String): MutationRequest<Location>

    /**
     * Retrieves location infos.
     */
    fun getLocationInfos(): MutationRequest<List<LocationInfo>>

    /**
     * Retrieves all MFU managed locations.
     */
    fun getMfuLocationInfos(): MutationRequest<List<LocationInfo>>

    /**
     * Takes a single locationId. SuspendingLocationOperations.getAllLocationUsers takes none.
     */
    fun getLocationUsers(locationId: String): MutationRequest<LocationUsers>

    /**
     * Retrieves the current room limit for a location.
     */
    fun getLocationRoomLimit(locationId: String): MutationRequest<Any>

    /**
     * Retrieves the current location limit.
     */
    fun getLocationLimit(): MutationRequest<Any>

    /**
     * Deletes a existing location
     */
    fun deleteLocation(locationId: String): CompletableRequest

    /**
     * Takes a PatchLocationRequest, while updateLocation takes a LocationRequest.Update. Both
     * return the resulting Location.
     */
    fun patchLocation(locationId: String, patchLocationRequest: PatchLocationRequest): MutationRequest<Location>

    fun createLocation(createLocationRequest: LocationRequest.Create): MutationRequest<Location>

    fun updateLocation(locationId: String, updateLocationRequest: LocationRequest.Update): MutationRequest<Location>

    /**
     * Uses its own request type, LocationRequest.CreateForLocationGroup, separate from
     * createLocation's Create.
     */
    fun createLocationForLocationGroup(createLocationRequest: LocationRequest.CreateForLocationGroup): MutationRequest<Location>
}
