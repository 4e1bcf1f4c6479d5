/*
 * Replaces the local location table with the remote locations and reports whether any came back.
 * Each remote location becomes a LocationEntity. When the remote list is empty, a single "UNKNOWN"
 * placeholder at 0,0 with radius 0 is stored instead and the result is false.
 */
package com.samsung.android.service.stplatform.domain.usecase.userdata

import com.samsung.android.service.stplatform.data.datasource.local.database.user.location.LocationEntity
import com.samsung.android.service.stplatform.domain.usecase.BaseUseCase
import com.samsung.android.service.stplatform.entity.permission.LocationPermission
import kotlinx.coroutines.Dispatchers
import app.preferences.keys.LocalUserDataRepository
import app.preferences.keys.RemoteUserDataRepository

class RefreshLocationUseCase(
    private val localUserDataRepo: LocalUserDataRepository,
    private val remoteUserDataRepo: RemoteUserDataRepository
) : BaseUseCase() {

    /**
     * Yields true only when the remote side returned a location; every remote location is stored
     * (the configuration screens offer the user's homes to choose from).
     */
    suspend fun refreshLocation() = getResult(Dispatchers.IO) {
        // Missing coordinates give latitude and longitude 0.0 and radius 150.
        // RefreshGeofenceUseCase skips locations at 0,0. Owner fields are stored blank.
        remoteUserDataRepo.getLocations().map { locationVO ->
            LocationEntity(
                locationId = locationVO.id,
                locationName = locationVO.name,
                latitude = locationVO.coordinates?.latitude?.toDouble() ?: 0.0,
                longitude = locationVO.coordinates?.longitude?.toDouble() ?: 0.0,
                radius = locationVO.coordinates?.regionRadius ?: 150,
                ownerId = "",
                ownerName = "",
                permissions = locationVO.permissions?.map { LocationPermission.fromName(it.name) } ?: emptyList(),
            )
        }.ifEmpty { null }?.let { locations ->
            localUserDataRepo.replaceAllLocations(ArrayList(locations))
            // This returns from the getResult block, so it skips both the placeholder and the
            // final false.
            return@getResult true
        } ?: run {
            // This is reached only when the mapped list is empty.
            localUserDataRepo.replaceAllLocations(arrayListOf(LocationEntity(
                locationId = "UNKNOWN",
                locationName = "Unknown",
                latitude = 0.0,
                longitude = 0.0,
                radius = 0,
                ownerId = "",
                ownerName = "",
                permissions = emptyList(),
            )))
        }

        // RefreshUserDataUseCase uses this value as refreshPP, so the privacy-policy check is
        // skipped when no remote location exists.
        return@getResult false
    }
}
