/*
 * Implements the suspending location operations by sending each call either to a shared public
 * location repository or to one of several versioned location services, so callers see a single
 * location API. Create, delete, patch and update calls and most info, limit and user-list lookups
 * go to the public repository. Single-location reads, per-user access, the default location and
 * room and device updates go straight to a specific service version, with their id arguments
 * passed through toPathId first. Every method hands back the SmartClientResult it gets, and the
 * two methods with extra logic return Failure unchanged and only reshape Success.
 */
package com.bratelor.smartclient.restclient.internal.location

import com.bratelor.smartclient.common.result.SmartClientResult
import com.bratelor.smartclient.restclient.internal.core.CoreHooks
import com.bratelor.smartclient.restclient.internal.core.getAllPagesForPagedResultResponse
import com.bratelor.smartclient.restclient.internal.location.request.LocationUserRequest
import com.bratelor.smartclient.restclient.model.location.DefaultLocation
import com.bratelor.smartclient.restclient.model.location.Location
import com.bratelor.smartclient.restclient.model.location.LocationInfo
import com.bratelor.smartclient.restclient.model.location.LocationRequest
import com.bratelor.smartclient.restclient.model.location.LocationUser
import com.bratelor.smartclient.restclient.model.location.LocationUsers
import com.bratelor.smartclient.restclient.model.location.request.LocationUserAccessLevelRequest
import com.bratelor.smartclient.restclient.model.location.request.PatchLocationRequest
import com.bratelor.smartclient.restclient.model.location.request.UpdateRoomsAndDevicesRequest
import com.bratelor.smartclient.restclient.operation.location.SuspendingLocationOperations
import com.bratelor.smartclient.restclient.operation.location.SuspendingPublicLocationOperations

import com.bratelor.smartclient.restclient.internal.retrofit.toNonBlankValue as toPathId

import com.bratelor.smartclient.common.cache.CacheClearable

/**
 * Keeps no mutable state of its own; pageRequester is used only by getLocations, and
 * suspendingPublicLocationRepository backs every call that is not sent to a versioned service
 * here.
 */
internal class SuspendingLocationRepository(
    private val clientV3LocationService: ClientV3LocationService,
    private val clientV4LocationService: ClientV4LocationService,
    private val clientV5LocationService: ClientV5LocationService,
    private val clientV6LocationService: ClientV6LocationService,
    private val publicLocationService: PublicLocationService,
    private val pageRequester: CoreHooks,
    private val suspendingPublicLocationRepository: SuspendingPublicLocationRepository,
) : CacheClearable,
    SuspendingLocationOperations,
    SuspendingPublicLocationOperations {

    /**
     * Left empty because the class holds nothing besides its injected collaborators, so there is
     * nothing to reset.
     */
    override fun clearCache() {}

    override suspend fun createLocation(createLocationRequest: LocationRequest.Create): SmartClientResult<Location> {
        return suspendingPublicLocationRepository.createLocation(createLocationRequest)
    }

    override suspend fun createLocationForLocationGroup(createLocationRequest: LocationRequest.CreateForLocationGroup): SmartClientResult<Location> {
        return suspendingPublicLocationRepository.createLocationForLocationGroup(createLocationRequest)
    }

    /**
     * Makes two requests in order, the create on publicLocationService and then getLocation with
     * the returned locationId, so the caller receives the location as the v5 service reports it;
     * if the create succeeds but the fetch fails, the caller gets the fetch Failure.
     */
    override suspend fun createPersonalLocation(createLocationRequest: LocationRequest.CreatePersonal): SmartClientResult<Location> {
        // Fetches the created location by the id from the create response.
        return when (val result = publicLocationService.createPersonalLocation(createLocationRequest)) {
            is SmartClientResult.Failure -> result
            is SmartClientResult.Success -> getLocation(result.value.locationId)
        }
    }

    override suspend fun deleteLocation(locationId: String): SmartClientResult<Unit> {
        return suspendingPublicLocationRepository.deleteLocation(locationId)
    }

    override suspend fun getAllLocationUsers(): SmartClientResult<List<LocationUsers>> {
        return clientV6LocationService.getAllLocationUsers()
    }

    override suspend fun getDefaultLocation(): SmartClientResult<DefaultLocation> {
        return clientV3LocationService.getDefaultLocation()
    }

    /**
     * Single-location reads always use the v5 service, and createPersonalLocation depends on this
     * method to build its result.
     */
    override suspend fun getLocation(locationId: String): SmartClientResult<Location> {
        return clientV5LocationService.getLocation(locationId.toPathId())
    }

    override suspend fun getLocationInfos(): SmartClientResult<List<LocationInfo>> {
        return suspendingPublicLocationRepository.getLocationInfos()
    }

    override suspend fun getLocationLimit(): SmartClientResult<Any> {
        return suspendingPublicLocationRepository.getLocationLimit()
    }

    override suspend fun getLocationRoomLimit(locationId: String): SmartClientResult<Any> {
        return suspendingPublicLocationRepository.getLocationRoomLimit(locationId)
    }

    override suspend fun getLocationUser(locationId: String, userId: String): SmartClientResult<LocationUser> {
        // Both ids are converted with toPathId before the v6 service builds the request from them.
        return clientV6LocationService.getLocationUser(locationId.toPathId(), userId.toPathId())
    }

    override suspend fun getLocationUsers(locationId: String): SmartClientResult<LocationUsers> {
        return suspendingPublicLocationRepository.getLocationUsers(locationId)
    }

    override suspend fun getLocations(): SmartClientResult<List<Location>> {
        // Collects all pages and flattens them into one list.
        val result = pageRequester.getAllPagesForPagedResultResponse { clientV5LocationService.getLocations() }
        // A Failure from paging is returned as is; on Success the collected value is turned into a
        // List with toList while the original details are carried over, so the response metadata
        // is kept.
        return when (result) {
            is SmartClientResult.Failure -> result
            is SmartClientResult.Success -> SmartClientResult.Success(result.value.toList(), result.details)
        }
    }

    override suspend fun getMfuLocationInfos(): SmartClientResult<List<LocationInfo>> {
        return suspendingPublicLocationRepository.getMfuLocationInfos()
    }

    override suspend fun patchLocation(locationId: String, patchLocationRequest: PatchLocationRequest): SmartClientResult<Location> {
        return suspendingPublicLocationRepository.patchLocation(locationId, patchLocationRequest)
    }

    override suspend fun removeLocationUsers(locationId: String, userUuids: List<String>): SmartClientResult<Unit> {
        // Each uuid is wrapped in a LocationUserRequest through the constructor reference, keeping
        // the input order; an empty userUuids list gives an empty request list.
        return clientV4LocationService.removeLocationUsers(locationId.toPathId(), userUuids.map(::LocationUserRequest))
    }

    override suspend fun updateLocation(locationId: String, updateLocationRequest: LocationRequest.Update): SmartClientResult<Location> {
        return suspendingPublicLocationRepository.updateLocation(locationId, updateLocationRequest)
    }

    override suspend fun updateLocationUserAccessLevel(
        locationId: String,
        userId: String,
        locationUserAccessLevelRequest: LocationUserAccessLevelRequest,
    ): SmartClientResult<Unit> {
        // Only the two ids go through toPathId; the access level request is passed to the v6
        // service as given.
        return clientV6LocationService.updateLocationUserAccessLevel(
            locationId.toPathId(),
            userId.toPathId(),
            locationUserAccessLevelRequest,
        )
    }

    override suspend fun updateRoomsAndDevices(
        locationId: String,
        updateRoomsAndDevicesRequest: UpdateRoomsAndDevicesRequest,
    ): SmartClientResult<Unit> {
        // Room and device updates use the v3 service, the same version that serves
        // getDefaultLocation.
        return clientV3LocationService.updateRoomsAndDevices(locationId.toPathId(), updateRoomsAndDevicesRequest)
    }
}
