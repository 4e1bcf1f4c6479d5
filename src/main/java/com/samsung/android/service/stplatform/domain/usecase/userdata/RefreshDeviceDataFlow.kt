/*
 * Refreshes the locally stored devices and notifies the wallet. It takes one snapshot of the
 * stored locations, fetches devices, room names, presentations and statuses concurrently, and
 * builds device objects from them. It then replaces all local devices with those objects and sends
 * them to the wallet. When there are no locations, it sends the wallet an empty list and throws.
 */
package com.samsung.android.service.stplatform.domain.usecase.userdata

import app.device.mapping.DeviceMappers
import app.logging.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first

internal suspend fun CoroutineScope.refreshDeviceData(
    rduc: RefreshDeviceUseCase,
) {
    // first() takes one snapshot of the stored locations (id to name) instead of following later updates.
    val locationIds = rduc.localUserDataRepo.getLocations().first().associate { it.locationId to it.locationName }

    // The wallet gets the empty list before the exception, so it still receives a result when the
    // refresh aborts.
    if (locationIds.isEmpty()) {
        rduc.notifyToWallet(emptyList())
        throw IllegalStateException("No location ids")
    }

    // The four sources are fetched concurrently and awaited in order.
    val devicesDeferred = async { rduc.remoteUserDataRepo.getDevices() }
    val roomNamesDeferred = async { rduc.getRoomNames() }
    val presentationsDeferred = async { rduc.remoteUserDataRepo.getPresentations() }
    val deviceStatusDeferred = async { rduc.remoteDeviceDataRepository.getDeviceStatuses() }

    val devices = devicesDeferred.await()
    val roomNames = roomNamesDeferred.await()
    val presentations = presentationsDeferred.await()
    val deviceStatuses = deviceStatusDeferred.await()

    val deviceCollection = rduc.generateDeviceVOs(devices, locationIds, roomNames, presentations, deviceStatuses)
    Logger.info("Device Size : ${deviceCollection.size}")

    // Saving comes before the wallet notification, so if saving throws, the wallet is not
    // notified.
    rduc.localUserDataRepo.replaceAllDevices(deviceCollection.map(DeviceMappers::toDeviceEntity))
    rduc.notifyToWallet(deviceCollection)
}
