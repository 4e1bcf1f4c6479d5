/*
 * Implements the public location operations by handing every call straight to
 * PublicLocationRepository, without caching or mapping. Each method forwards its arguments and
 * returns that repository's Single or Completable as it is. Threading, errors and retries are
 * therefore whatever PublicLocationRepository gives. Because nothing is stored, the methods need
 * no particular order of calls.
 */
package com.bratelor.smartclient.restclient.internal.location

import io.reactivex.Completable
import io.reactivex.Single
import com.bratelor.smartclient.restclient.model.location.Location
import com.bratelor.smartclient.restclient.model.location.LocationInfo
import com.bratelor.smartclient.restclient.model.location.LocationRequest
import com.bratelor.smartclient.restclient.model.location.LocationUsers
import com.bratelor.smartclient.restclient.model.location.request.PatchLocationRequest
import com.bratelor.smartclient.restclient.operation.location.LocationOperations
import com.bratelor.smartclient.restclient.operation.location.PublicLocationOperations
import com.bratelor.smartclient.common.cache.CacheClearable

/**
 * Location repository presents location level as a primary public interface.
 *
 * @see PublicLocationRepository
 */
internal class LocationRepository(
        private val publicLocationRepository: PublicLocationRepository,
): LocationOperations, PublicLocationOperations, CacheClearable {

    override fun clearCache() {
        // empty repository
    }

    /**
     * See [PublicLocationOperations.getLocationLimit]
     */
    override fun getLocationLimit(): Single<Any> {
        // Returns Single<Any> unchanged; interpreting the shape of the limit is left to callers.
        return publicLocationRepository.getLocationLimit()
    }

    /**
     * See [PublicLocationOperations.getLocationRoomLimit]
     */
    override fun getLocationRoomLimit(locationId: String): Single<Any> {
        // No check is done on locationId here, so a blank id is passed straight on.
        return publicLocationRepository.getLocationRoomLimit(locationId = locationId)
    }

    /**
     * see [PublicLocationOperations.getMfuLocationInfos]
     */
    override fun getMfuLocationInfos(): Single<List<LocationInfo>> {
        // Differs from getLocationInfos below only in which method of the delegate it calls.
        return publicLocationRepository.getMfuLocationInfos()
    }

    /**
     * see [PublicLocationOperations.getLocationInfos]
     */
    override fun getLocationInfos(): Single<List<LocationInfo>> {
        // The delegate's list is returned as given, and an empty list passes through unchanged.
        return publicLocationRepository.getLocationInfos()
    }

    /**
     * see [PublicLocationOperations.getLocation]
     */
    override fun getLocation(locationId: String): Single<Location> {
        // The location comes back in the public Location type exactly as the delegate emits it.
        return publicLocationRepository.getLocation(locationId = locationId)
    }

    /**
     * See [PublicLocationOperations.getLocationUsers]
     */
    override fun getLocationUsers(locationId: String): Single<LocationUsers> {
        // Returns the public LocationUsers type just as the delegate produces it.
        return publicLocationRepository.getLocationUsers(locationId = locationId)
    }

    /**
     * see [PublicLocationOperations.deleteLocation]
     */
    override fun deleteLocation(locationId: String): Completable {
        // A Completable carries only success or failure, with no body.
        return publicLocationRepository.deleteLocation(locationId = locationId)
    }

    /**
     * see [PublicLocationOperations.updateLocation]
     */
    override fun updateLocation(
        locationId: String,
        updateLocationRequest: LocationRequest.Update
    ): Single<Location> {
        // Named arguments keep the id and the request in the right places even if the delegate's
        // parameter order changes.
        return publicLocationRepository.updateLocation(
            locationId = locationId,
            updateLocationRequest = updateLocationRequest
        )
    }

    /**
     * see [PublicLocationOperations.patchLocation]
     */
    override fun patchLocation(
        locationId: String,
        patchLocationRequest: PatchLocationRequest
    ): Single<Location> {
        // Unlike updateLocation, this takes a PatchLocationRequest, which is forwarded here
        // without being turned into any other form.
        return publicLocationRepository.patchLocation(
            locationId = locationId,
            patchLocationRequest = patchLocationRequest
        )
    }

    /**
     * see [PublicLocationOperations.createLocation]
     */
    override fun createLocation(
        createLocationRequest: LocationRequest.Create
    ): Single<Location> {
        // The Create request is passed positionally, as the delegate's only argument.
        return publicLocationRepository.createLocation(createLocationRequest)
    }

    /**
     * see [PublicLocationOperations.createLocationForLocationGroup]
     */
    override fun createLocationForLocationGroup(
        createLocationRequest: LocationRequest.CreateForLocationGroup
    ): Single<Location> {
        // Group variant of createLocation; both return the created Location from the delegate.
        return publicLocationRepository.createLocationForLocationGroup(createLocationRequest)
    }
}
