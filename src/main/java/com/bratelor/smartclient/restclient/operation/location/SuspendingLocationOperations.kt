/*
 * Suspending location operations beyond the public set: listing all locations, the default
 * location, users across locations, a single-user lookup, access-level changes, user removal,
 * personal location creation, and room and device updates. The write-only calls return
 * SmartClientResult of Unit, so they carry no payload.
 */
package com.bratelor.smartclient.restclient.operation.location

import com.bratelor.smartclient.common.result.SmartClientResult
import com.bratelor.smartclient.restclient.model.location.DefaultLocation
import com.bratelor.smartclient.restclient.model.location.Location
import com.bratelor.smartclient.restclient.model.location.LocationRequest
import com.bratelor.smartclient.restclient.model.location.LocationUser
import com.bratelor.smartclient.restclient.model.location.LocationUsers
import com.bratelor.smartclient.restclient.model.location.request.LocationUserAccessLevelRequest
import com.bratelor.smartclient.restclient.model.location.request.UpdateRoomsAndDevicesRequest

interface SuspendingLocationOperations : SuspendingPublicLocationOperations {

    /**
     * Retrieves all locations.
     */
    suspend fun getLocations(): SmartClientResult<List<Location>>
    
    /**
     * Retrieves the default location.
     */
    suspend fun getDefaultLocation(): SmartClientResult<DefaultLocation>

    /**
     * Returns a list of LocationUsers, whereas the inherited getLocationUsers takes a locationId
     * and returns one.
     */
    suspend fun getAllLocationUsers(): SmartClientResult<List<LocationUsers>>

    /**
     * Both ids are needed: the user is looked up within the given location.
     */
    suspend fun getLocationUser(locationId: String, userId: String): SmartClientResult<LocationUser>

    /**
     * The location and the user are both addressed by id; the level to set comes only from the
     * request object.
     */
    suspend fun updateLocationUserAccessLevel(
        locationId: String,
        userId: String,
        locationUserAccessLevelRequest: LocationUserAccessLevelRequest
    ): SmartClientResult<Unit>

    /**
     * Removes several users of one location in a single call, identifying them by UUID strings.
     */
    suspend fun removeLocationUsers(locationId: String, userUuids: List<String>): SmartClientResult<Unit>

    /**
     * Creates a personal location, similar to [SuspendingPublicLocationOperations.createLocation]
     */
    suspend fun createPersonalLocation(createLocationRequest: LocationRequest.CreatePersonal): SmartClientResult<Location>

    /**
     * Updates the rooms and devices of a location.
     */
    suspend fun updateRoomsAndDevices(locationId: String, updateRoomsAndDevicesRequest: UpdateRoomsAndDevicesRequest): SmartClientResult<Unit>
}
