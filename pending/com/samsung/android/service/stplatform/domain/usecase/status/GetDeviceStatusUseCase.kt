package com.samsung.android.service.stplatform.domain.usecase.status

import app.preferences.keys.LocalUserDataRepository
import app.preferences.keys.RemoteDeviceDataRepository

import com.samsung.android.service.stplatform.data.repository.impl.LocalUserDataRepositoryImpl
import com.samsung.android.service.stplatform.domain.usecase.BaseUseCase

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers

class GetDeviceStatusUseCase @Inject constructor(
    private val localUserDataRepo: LocalUserDataRepository,
    private val remoteDeviceDataRepo: RemoteDeviceDataRepository,
    private val getDeviceHealthUseCase: GetDeviceHealthUseCase
) : BaseUseCase() {

    /**
     * Resolves the marker's ids to stored devices. The cast works only with
     * LocalUserDataRepositoryImpl injected.
     */
    private suspend fun getRequestDevices(marker: StatusMarker): List<*> {
        val locations = when (marker) {
            is ByDeviceIds -> {
                (localUserDataRepo as LocalUserDataRepositoryImpl).getDevicesByIds(marker.deviceIds)
            }
        }
        // Throws IllegalStateException when the lookup returns nothing.
        check(locations.isNotEmpty()) { "No Device Ids" }
        return locations
    }

    /**
     * Takes ByDeviceIds specifically, not StatusBase. On failure the fallback result is
     * emptyList().
     */
    suspend operator fun invoke(request: ByDeviceIds) =
        safeCallWithContext(
            dispatcher = Dispatchers.IO,
            useCaseBlock = getDeviceStatusBlock(
                request = request
            ),
            errorHandlerBlock = errorHandlerBlock(errorFallback = emptyList())
        )
}
