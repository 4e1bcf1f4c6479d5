/*
 * Reactive contract for reading and changing locations: lookups, limits, and create, update, patch
 * and delete. Every method emits a Single except deletion, which emits a Completable with no
 * value, and both limit lookups are typed Any, so callers must cast the result.
 * PublicLocationOperations_LazyWrappable forwards to it, and SuspendingPublicLocationOperations
 * mirrors it with coroutines.
 */
package com.bratelor.smartclient.restclient.operation.location

import io.reactivex.Completable
import io.reactivex.Single
import com.bratelor.smartclient.restclient.model.location.Location
import com.bratelor.smartclient.restclient.model.location.LocationInfo
import com.bratelor.smartclient.restclient.model.location.LocationRequest
import com.bratelor.smartclient.restclient.model.location.LocationUsers
import com.bratelor.smartclient.restclient.model.location.request.PatchLocationRequest

interface PublicLocationOperations {

    /**
     * Retrieves a location.
     */
    fun getLocation(locationId: String): Single<Location>

    /**
     * Retrieves location infos.
     */
    fun getLocationInfos(): Single<List<LocationInfo>>

    /**
     * Retrieves all MFU managed locations.
     */
    fun getMfuLocationInfos(): Single<List<LocationInfo>>

    /**
     * Users of one location, delivered as a single LocationUsers value rather than a list.
     */
    fun getLocationUsers(locationId: String): Single<LocationUsers>

    /**
     * Retrieves the current room limit for a location.
     */
    fun getLocationRoomLimit(locationId: String): Single<Any>

    /**
     * Retrieves the current location limit.
     */
    fun getLocationLimit(): Single<Any>

    /**
     * Deletes a existing location
     */
    fun deleteLocation(locationId: String): Completable

    /**
     * Partial change of a location addressed by id, driven by a PatchLocationRequest instead of a
     * full LocationRequest.Update.
     */
    fun patchLocation(locationId: String, patchLocationRequest: PatchLocationRequest): Single<Location>

    fun createLocation(createLocationRequest: LocationRequest.Create): Single<Location>

    /**
     * Unlike createLocation, updating needs the target locationId alongside the request.
     */
    fun updateLocation(locationId: String, updateLocationRequest: LocationRequest.Update): Single<Location>

    /**
     * Creation variant taking a CreateForLocationGroup request; like createLocation, it takes no
     * locationId, only the request.
     */
    fun createLocationForLocationGroup(createLocationRequest: LocationRequest.CreateForLocationGroup): Single<Location>
}
