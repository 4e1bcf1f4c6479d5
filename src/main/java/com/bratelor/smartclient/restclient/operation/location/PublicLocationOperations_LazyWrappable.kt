package com.bratelor.smartclient.restclient.operation.location

import io.reactivex.Completable as CompletableRequest
import io.reactivex.Single as MutationRequest
import com.bratelor.smartclient.restclient.model.location.Location
import com.bratelor.smartclient.restclient.model.location.LocationInfo
import com.bratelor.smartclient.restclient.model.location.LocationRequest
import com.bratelor.smartclient.restclient.model.location.LocationUsers
import com.bratelor.smartclient.restclient.model.location.request.PatchLocationRequest

/**
 * Open so that LocationOperations_LazyWrappable can inherit these delegations.
 */
open class PublicLocationOperations_LazyWrappable(
    private val provider: () -> PublicLocationOperations,
) : PublicLocationOperations {
    /**
     * Every method below reads this one value, so the provider runs once for all of them. Kotlin's
     * default lazy mode makes concurrent first calls wait for a single instance. If the provider
     * throws, the next call retries it.
     */
    private val providerValue: PublicLocationOperations by lazy { provider.invoke() }
    
    
    override fun createLocation(createLocationRequest: LocationRequest.Create): MutationRequest<Location> {
        return providerValue.createLocation(createLocationRequest)
    }

    override fun createLocationForLocationGroup(createLocationRequest: LocationRequest.CreateForLocationGroup): MutationRequest<Location> {
        return providerValue.createLocationForLocationGroup(createLocationRequest)
    }

    /**
     * Only this method returns a CompletableRequest rather than a MutationRequest of a value.
     */
    override fun deleteLocation(locationId: String): CompletableRequest {
        return providerValue.deleteLocation(locationId)
    }

    override fun getLocation(locationId: String): MutationRequest<Location> {
        return providerValue.getLocation(locationId)
    }

    override fun getLocationInfos(): MutationRequest<List<LocationInfo>> {
        return providerValue.getLocationInfos()
    }

    /**
     * The Any result is passed through unchanged, so callers must cast the limit themselves.
     */
    override fun getLocationLimit(): MutationRequest<Any> {
        return providerValue.getLocationLimit()
    }

    /**
     * Also typed Any and passed through without conversion.
     */
    override fun getLocationRoomLimit(locationId: String): MutationRequest<Any> {
        return providerValue.getLocationRoomLimit(locationId)
    }

    override fun getLocationUsers(locationId: String): MutationRequest<LocationUsers> {
        return providerValue.getLocationUsers(locationId)
    }

    override fun getMfuLocationInfos(): MutationRequest<List<LocationInfo>> {
        return providerValue.getMfuLocationInfos()
    }

    override fun patchLocation(
        locationId: String,
        patchLocationRequest: PatchLocationRequest
    ): MutationRequest<Location> {
        return providerValue.patchLocation(locationId, patchLocationRequest)
    }

    override fun updateLocation(
        locationId: String,
        updateLocationRequest: LocationRequest.Update
    ): MutationRequest<Location> {
        return providerValue.updateLocation(locationId, updateLocationRequest)
    }
}
