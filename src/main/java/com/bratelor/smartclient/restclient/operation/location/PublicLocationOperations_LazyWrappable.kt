/*
 * Forwards every PublicLocationOperations method to an instance that the provider creates on first
 * use, so building the wrapper does not run the provider. The delegate is resolved when a method
 * is invoked, before any Single or Completable is subscribed, so a provider that throws makes the
 * method call itself throw. The class is open, and LocationOperations_LazyWrappable extends it to
 * reuse these forwards.
 */
package com.bratelor.smartclient.restclient.operation.location

import io.reactivex.Completable
import io.reactivex.Single
import com.bratelor.smartclient.restclient.model.location.Location
import com.bratelor.smartclient.restclient.model.location.LocationInfo
import com.bratelor.smartclient.restclient.model.location.LocationRequest
import com.bratelor.smartclient.restclient.model.location.LocationUsers
import com.bratelor.smartclient.restclient.model.location.request.PatchLocationRequest

open class PublicLocationOperations_LazyWrappable(
    private val provider: () -> PublicLocationOperations,
) : PublicLocationOperations {
    /**
     * One instance serves all eleven methods; lazy is synchronized, so concurrent first calls
     * still invoke the provider only once.
     */
    private val providerValue: PublicLocationOperations by lazy { provider.invoke() }
    
    
    override fun createLocation(createLocationRequest: LocationRequest.Create): Single<Location> {
        return providerValue.createLocation(createLocationRequest)
    }

    override fun createLocationForLocationGroup(createLocationRequest: LocationRequest.CreateForLocationGroup): Single<Location> {
        return providerValue.createLocationForLocationGroup(createLocationRequest)
    }

    /**
     * Only this method returns a Completable rather than a Single of a value.
     */
    override fun deleteLocation(locationId: String): Completable {
        // The Completable is returned untouched; no error mapping is added here.
        return providerValue.deleteLocation(locationId)
    }

    override fun getLocation(locationId: String): Single<Location> {
        return providerValue.getLocation(locationId)
    }

    override fun getLocationInfos(): Single<List<LocationInfo>> {
        return providerValue.getLocationInfos()
    }

    /**
     * The Any result passes straight through; the wrapper does no cast or conversion.
     */
    override fun getLocationLimit(): Single<Any> {
        return providerValue.getLocationLimit()
    }

    override fun getLocationRoomLimit(locationId: String): Single<Any> {
        return providerValue.getLocationRoomLimit(locationId)
    }

    override fun getLocationUsers(locationId: String): Single<LocationUsers> {
        return providerValue.getLocationUsers(locationId)
    }

    override fun getMfuLocationInfos(): Single<List<LocationInfo>> {
        return providerValue.getMfuLocationInfos()
    }

    override fun patchLocation(
        locationId: String,
        patchLocationRequest: PatchLocationRequest
    ): Single<Location> {
        // Both arguments are forwarded unchanged and in the same order.
        return providerValue.patchLocation(locationId, patchLocationRequest)
    }

    override fun updateLocation(
        locationId: String,
        updateLocationRequest: LocationRequest.Update
    ): Single<Location> {
        return providerValue.updateLocation(locationId, updateLocationRequest)
    }
}
