/*
 * Fetches cloud health on a background dispatcher, either for devices named directly or for the
 * devices found in the given locations, with an empty list as the error fallback.
 */
package com.samsung.android.service.stplatform.domain.usecase.status

import app.preferences.keys.LocalUserDataRepository
import app.preferences.keys.RemoteDeviceDataRepository

import com.samsung.android.service.stplatform.domain.usecase.BaseUseCase

import javax.inject.Inject

import com.bratelor.smartclient.restclient.model.device.DeviceHealthData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first

class GetDeviceHealthUseCase @Inject constructor(
    private val localUserDataRepo: LocalUserDataRepository,
    private val remoteDeviceDataRepo: RemoteDeviceDataRepository
) : BaseUseCase() {
    /**
     * Request kinds other than ByDeviceIdsList and ByLocationIds resolve to no ids, and that empty
     * list is still sent to getDeviceHealth. For locations ["L1"], with stored devices d1 in L1
     * and d2 in L2, the ids are [d1].
     */
    suspend operator fun invoke(request : StatusBase) = safeCallWithContext(
        dispatcher = Dispatchers.IO,
        useCaseBlock = getDeviceHealthBlock(request),
        errorHandlerBlock = errorHandlerBlock(errorFallback = emptyList())
    )

    /**
     * Named alias of invoke, giving the same result.
     */
    suspend fun getDeviceHealth(request: StatusBase) = invoke(request)

    /** The cloud's health of the requested devices, or of every stored device of the requested locations. */
    private fun getDeviceHealthBlock(request: StatusBase): suspend () -> List<DeviceHealthData> = {
        val deviceIds = when (request) {
            is ByDeviceIdsList -> request.deviceIds
            is ByLocationIds -> localUserDataRepo.getDevices().first().filter { it.locationId in request.locationIds }.map { it.deviceId }
            else -> emptyList()
        }
        remoteDeviceDataRepo.getDeviceHealth(deviceIds)
    }
}
