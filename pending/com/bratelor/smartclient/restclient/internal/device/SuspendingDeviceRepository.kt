/*
 * Serves device reads and writes as suspending calls returning SmartClientResult. The common
 * device services are passed up to DeviceRepository, and protected operations are delegated to
 * suspendingProtectedDeviceRepository. The class itself adds icon lookup and icon-group updates
 * through two dedicated services. It also adds getDeviceHealthData and getDevices, which forward
 * their non-null options to the getDeviceHealthDataInternal and getDevicesInternal calls. It holds
 * no cache of its own.
 */
package com.bratelor.smartclient.restclient.internal.device

import com.bratelor.smartclient.common.result.util.map
import com.bratelor.smartclient.common.result.SmartClientResult
import com.bratelor.smartclient.restclient.internal.core.PageRequester
import com.bratelor.smartclient.restclient.internal.device.request.UpdateDeviceIconGroupRequest
import com.bratelor.smartclient.restclient.model.device.DeviceIcons
import com.bratelor.smartclient.restclient.model.device.request.RestrictionFilter
import com.bratelor.smartclient.restclient.model.device.request.ScopeFilter
import com.bratelor.smartclient.restclient.operation.device.SuspendingDeviceOperations
import com.bratelor.smartclient.restclient.operation.device.SuspendingProtectedDeviceOperations
import com.bratelor.smartclient.restclient.internal.retrofit.toNonBlankValue

internal class SuspendingDeviceRepository(
    deviceService: DeviceApi,
    private val deviceModelService: DeviceListApi,
    deviceModelUpdateService: DeviceUpdateApi,
    deviceHealthService: DeviceHealthApi,
    private val deviceIconGroupUpdateService: DeviceIconApi,
    private val deviceIconService: DeviceIconsApi,
    gizmoDeviceService: GizmoDeviceApi,
    globalDeviceService: GlobalDeviceApi,
    pageRequester: PageRequester,
    suspendingProtectedDeviceRepository: SuspendingProtectedDeviceRepository,
) : DeviceRepository(
        deviceService = deviceService,
        modelService = deviceModelService,
        modelUpdateService = deviceModelUpdateService,
        healthService = deviceHealthService,
        gizmoDeviceService = gizmoDeviceService,
        globalDeviceService = globalDeviceService,
        pageRequester = pageRequester,
    ),
    SuspendingDeviceOperations,
    SuspendingProtectedDeviceOperations by suspendingProtectedDeviceRepository {
    /**
     * Forwards unchanged. includeCached is non-null here, unlike the nullable form taken by the Rx
     * wrapper.
     */
    override suspend fun getDeviceHealthData(
        scopeFilter: ScopeFilter,
        includeCached: Boolean,
    ): SmartClientResult<DeviceHealthDataInternal> = getDeviceHealthDataInternal(scopeFilter, includeCached)

    /**
     * A successful response is mapped into DeviceIcons, and the three request lists are echoed
     * back. badgeIconGroups becomes badgeGroups. An error result passes through map untouched.
     */
    override suspend fun getDeviceIcons(
        deviceIds: List<String>,
        capabilityIds: List<String>,
        iconGroupIds: List<String>,
    ): SmartClientResult<DeviceIcons> =
        deviceIconService.getDeviceIcons(deviceIds, capabilityIds, iconGroupIds)
            .map { icons ->
                DeviceIcons(
                    deviceIds = deviceIds,
                    capabilityIds = capabilityIds,
                    iconGroupIds = iconGroupIds,
                    iconGroups = icons.iconGroups,
                    badgeGroups = icons.badgeIconGroups,
                    possibleGroups = icons.possibleGroups,
                    subGroupIds = icons.subGroupIds,
                )
            }

    /**
     * Named arguments let the order differ from the parameter list without swapping values.
     */
    override suspend fun getDevices(
        scopeFilter: ScopeFilter,
        deviceIds: List<String>,
        capabilityIds: List<String>,
        restrictionFilter: RestrictionFilter,
        includeCached: Boolean,
        includeHealth: Boolean,
        extraData: List<String>?,
        includeDiscrepancies: Boolean,
    ): SmartClientResult<DeviceListInternal> =
        getDevicesInternal(
            scopeFilter = scopeFilter,
            deviceIds = deviceIds,
            capabilityIds = capabilityIds,
            restrictionFilter = restrictionFilter,
            includeHealth = includeHealth,
            includeCached = includeCached,
            includeDiscrepancies = includeDiscrepancies,
            extraData = extraData,
        )

    /**
     * The device id is converted with toNonBlankValue before the request is built, and the icon
     * group id travels in the request body.
     */
    override suspend fun updateDeviceIconGroup(
        deviceId: String,
        iconGroupId: String,
    ): UnitResult<HttpError> =
        deviceIconGroupUpdateService.updateDeviceIconGroup(
            deviceId = deviceId.toNonBlankValue(),
            request = UpdateDeviceIconGroupRequest(iconGroupId),
        )
}
