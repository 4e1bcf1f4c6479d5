/*
 * Suspending layer for legacy device calls. Each method passes its string ids through
 * toNonBlankValue and calls the matching ElderLegacyDeviceService endpoint. The exception is
 * configured-device listing, which goes to the protected suspending repository.
 */
package com.bratelor.smartclient.restclient.internal.device.legacy

import com.bratelor.smartclient.common.cache.CacheClearable
import com.bratelor.smartclient.restclient.operation.device.legacy.SuspendingLegacyDeviceOperations
import com.bratelor.smartclient.restclient.operation.device.legacy.SuspendingProtectedLegacyDeviceOperations
import converter.toNonBlankValue

internal class SuspendingLegacyDeviceRepository(
    private val elderLegacyDeviceService: ElderLegacyDeviceService,
    private val suspendingProtectedLegacyDeviceRepository: SuspendingProtectedLegacyDeviceRepository,
) : CacheClearable, SuspendingLegacyDeviceOperations, SuspendingProtectedLegacyDeviceOperations {
    override fun clearCache() = Unit

    override suspend fun getConfiguredDevices(
        locationId: String,
        completedSetup: Boolean,
    ) = suspendingProtectedLegacyDeviceRepository.getConfiguredDevices(locationId, completedSetup)

    override suspend fun getDeviceFirmwareStatus(
        locationId: String,
        deviceId: String,
    ) = elderLegacyDeviceService.getDeviceFirmware(locationId.toNonBlankValue(), deviceId.toNonBlankValue())

    /**
     * The service answers with the DeviceInfo envelope, and map keeps only its device field, so
     * callers receive a Device result.
     */
    override suspend fun getLegacyDevice(
        locationId: String,
        deviceId: String,
    ) = elderLegacyDeviceService.fetchDevice(locationId.toNonBlankValue(), deviceId.toNonBlankValue())
        .map { it.device }

    /**
     * Sends the POST to the firmware check endpoint; the result carries only UnitObject, not
     * firmware data.
     */
    override suspend fun updateDeviceFirmware(
        locationId: String,
        deviceId: String,
    ) = elderLegacyDeviceService.checkDeviceFirmware(locationId.toNonBlankValue(), deviceId.toNonBlankValue())
}
