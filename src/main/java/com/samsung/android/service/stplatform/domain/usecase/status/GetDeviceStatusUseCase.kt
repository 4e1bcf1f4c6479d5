/*
 * Builds a DeviceStatus for each requested device that is stored locally. The ids are resolved to
 * stored device entities, and all device statuses are fetched from the cloud once and grouped by
 * device id. Health comes from GetDeviceHealthUseCase for the same ids, and a device with no
 * health gives the mapper an empty string. Failures, including a resolution that finds no devices,
 * go to the error handler with an empty list as the fallback.
 */
package com.samsung.android.service.stplatform.domain.usecase.status

import app.preferences.keys.LocalUserDataRepository
import app.preferences.keys.RemoteDeviceDataRepository

import com.samsung.android.service.stplatform.data.repository.impl.LocalUserDataRepositoryImpl
import com.samsung.android.service.stplatform.domain.usecase.BaseUseCase

import javax.inject.Inject

import app.device.mapping.CapabilityStatusMapper
import com.samsung.android.service.stplatform.data.datasource.local.database.user.device.DeviceEntity
import com.samsung.android.service.stplatform.entity.st.DeviceStatus
import kotlinx.coroutines.Dispatchers

class GetDeviceStatusUseCase @Inject constructor(
    private val localUserDataRepo: LocalUserDataRepository,
    private val remoteDeviceDataRepo: RemoteDeviceDataRepository,
    private val getDeviceHealthUseCase: GetDeviceHealthUseCase
) : BaseUseCase() {

    /**
     * Only ByDeviceIds markers are resolved, through the stored devices; any other marker gives an
     * empty list. The list is untyped, so the caller keeps only DeviceEntity items.
     */
    private suspend fun getRequestDevices(marker: StatusMarker): List<*> {
        val locations = when (marker) {
            is ByDeviceIds -> {
                (localUserDataRepo as LocalUserDataRepositoryImpl).getDevicesByIds(marker.deviceIds)
            }
            else -> emptyList()
        }
        // If no stored device matches, for example because the ids are unknown locally, this
        // throws IllegalStateException with the message "No Device Ids".
        check(locations.isNotEmpty()) { "No Device Ids" }
        return locations
    }

    suspend operator fun invoke(request: ByDeviceIds) =
        safeCallWithContext(
            dispatcher = Dispatchers.IO,
            useCaseBlock = getDeviceStatusBlock(
                request = request
            ),
            errorHandlerBlock = errorHandlerBlock(errorFallback = emptyList())
        )

    /**
     * Each stored device of the request with its main-component statuses from the cloud and its
     * health (DeviceHealth "Online" or "Offline").
     */
    private fun getDeviceStatusBlock(request: ByDeviceIds): suspend () -> List<DeviceStatus> = {
        val devices = getRequestDevices(request).filterIsInstance<DeviceEntity>()
        val statuses = remoteDeviceDataRepo.getDeviceStatuses().groupBy { it.deviceId }
        val health = getDeviceHealthUseCase(ByDeviceIdsList(devices.map { it.deviceId })).associate { it.deviceId to it.status.name }
        devices.map { DeviceStatus(it.deviceId, CapabilityStatusMapper.buildStatusMap(health[it.deviceId] ?: "", statuses[it.deviceId] ?: emptyList())) }
    }
}
