package com.samsung.android.service.stplatform.domain.usecase.userdata

import com.samsung.android.service.stplatform.domain.usecase.BaseUseCase
import kotlinx.coroutines.Dispatchers
import app.preferences.keys.LocalUserDataRepository
import app.preferences.keys.RemoteUserDataRepository

class RefreshLocationUseCase(
    private val localUserDataRepo: LocalUserDataRepository,
    private val remoteUserDataRepo: RemoteUserDataRepository
) : BaseUseCase() {

    /**
     * Yields true only when the remote side returned a location; only the first remote location is
     * stored.
     */
    suspend fun refreshLocation() = safeCallWithContext(Dispatchers.IO, false) {
        remoteUserDataRepo.getLocations().firstOrNull()?.let { locationVO ->
            val locations = LocationEntity(
                locationId = locationVO.id,
                name = locationVO.name,
                latitude = locationVO.latitude,
                longitude = locationVO.longitude
            )

            localUserDataRepo.upsertLocations(locations)
            return@safeCallWithContext true
        } ?: run {
            // With no remote location, a placeholder at 0.0, 0.0 is stored, which the geofence
            // refresh skips.
            localUserDataRepo.upsertLocations(LocationEntity(
                locationId = "UNKNOWN",
                name = "Unknown",
                latitude = 0.0,
                longitude = 0.0
            ))
        }

        return@safeCallWithContext false
    }
}
