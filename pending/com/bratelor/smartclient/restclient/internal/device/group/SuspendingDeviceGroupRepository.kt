/*
 * Turns the device group operations into calls on two Retrofit service interfaces and a paging
 * helper. It builds request bodies and passes ids through nonBlank() before they reach the
 * service. Single-object calls return the service's SmartClientResult as it is. The two list calls
 * give a page request to pageRequester's getAllPagesForPagedResultResponse and then take the list
 * out of the collected result. No state is kept between calls, so clearCache has nothing to do and
 * the methods can be called in any order.
 */
package com.bratelor.smartclient.restclient.internal.device.group

import com.bratelor.smartclient.common.cache.CacheClearable
import com.bratelor.smartclient.common.result.SmartClientResult
import com.bratelor.smartclient.restclient.internal.core.PagedResultRepository
import com.bratelor.smartclient.restclient.internal.core.getAllPagesForPagedResultResponse
import com.bratelor.smartclient.restclient.internal.device.group.request.DeviceGroupRequestBody
import com.bratelor.smartclient.restclient.internal.device.group.request.ExecuteGroupCommandsRequest
import com.bratelor.smartclient.restclient.model.device.group.DeviceGroup
import com.bratelor.smartclient.restclient.model.device.group.DeviceGroupType
import com.bratelor.smartclient.restclient.model.device.group.request.GroupCommand
import com.bratelor.smartclient.restclient.model.device.group.status.DeviceGroupCapabilityStatus
import com.bratelor.smartclient.restclient.operation.device.group.SuspendingDeviceGroupOperations
import util.nonBlank

/**
 * Implementation of [SuspendingDeviceGroupOperations] backed by Retrofit services.
 */
internal class SuspendingDeviceGroupRepository(
    private val service: DeviceGroupService,
    private val clientService: DeviceGroupCapabilityStatusApi,
    private val pageRequester: PagedResultRepository,
) : SuspendingDeviceGroupOperations,
    CacheClearable {

    // Nothing is cached by this repository.
    override fun clearCache() {}

    /**
     * The new group has no id yet, so nothing passes through nonBlank(). A null locationId is
     * forwarded as given, and only this call, not update, sends the group type.
     */
    override suspend fun createDeviceGroup(
        name: String,
        deviceIds: List<String>,
        locationId: String?,
        type: DeviceGroupType,
    ): SmartClientResult<DeviceGroup> =
        service.createDeviceGroup(
            DeviceGroupRequestBody.Create(
                name = name,
                deviceIds = deviceIds,
                locationId = locationId,
                type = type,
            ),
        )

    /**
     * The id is passed through nonBlank() before the service call, as in every method here that
     * addresses one group by id.
     */
    override suspend fun deleteDeviceGroup(deviceGroupId: String): SmartClientResult<Unit> =
        service.deleteDeviceGroup(deviceGroupId.nonBlank())

    /**
     * The first command is a separate parameter, so every call carries at least one command.
     * listOf(command, *commands) keeps call order: (id, a, b, c) sends [a, b, c], and (id, a)
     * sends [a].
     */
    override suspend fun executeDeviceGroupCommands(
        deviceGroupId: String,
        command: GroupCommand,
        vararg commands: GroupCommand,
    ): SmartClientResult<Any> =
        service.executeDeviceGroupCommands(
            deviceGroupId.nonBlank(),
            ExecuteGroupCommandsRequest(listOf(command, *commands)),
        )

    override suspend fun getDeviceGroup(deviceGroupId: String): SmartClientResult<DeviceGroup> =
        service.getDeviceGroup(deviceGroupId.nonBlank())

    /**
     * Statuses come from clientService rather than service. The lambda captures all three filter
     * lists and refresh, so each page request it builds carries the same arguments. mapIfSuccess
     * then reduces the collected result to its list.
     */
    override suspend fun getDeviceGroupCapabilityStatuses(
        locationIds: List<String>,
        deviceGroupIds: List<String>,
        capabilityIds: List<String>,
        refresh: Boolean,
    ): SmartClientResult<List<DeviceGroupCapabilityStatus>> =
        pageRequester
            .getAllPagesForPagedResultResponse<DeviceGroupCapabilityStatus> {
                clientService
                    .getDeviceGroupCapabilityStatusesPage(
                        locationIds = locationIds,
                        deviceGroupIds = deviceGroupIds,
                        capabilityIds = capabilityIds,
                        refresh = refresh,
                    )
            }.mapIfSuccess { it.list }

    /**
     * The status body is typed as Any, so callers get it unmapped rather than as a model type.
     */
    override suspend fun getDeviceGroupStatus(deviceGroupId: String): SmartClientResult<Any> =
        service.getDeviceGroupStatus(deviceGroupId.nonBlank())

    /**
     * This follows the same paging path as capability statuses, but the page request goes to
     * service and is filtered only by locationIds.
     */
    override suspend fun getDeviceGroups(locationIds: List<String>): SmartClientResult<List<DeviceGroup>> =
        pageRequester
            .getAllPagesForPagedResultResponse<DeviceGroup> {
                service
                    .getDeviceGroupsPage(
                        locationIds = locationIds,
                    )
            }.mapIfSuccess { it.list }

    /**
     * The id goes to the path through nonBlank(), and the body carries only name, devices and
     * location, with no type.
     */
    override suspend fun updateDeviceGroup(
        deviceGroupId: String,
        name: String,
        deviceIds: List<String>,
        locationId: String?,
    ): SmartClientResult<DeviceGroup> =
        service.updateDeviceGroup(
            deviceGroupId.nonBlank(),
            DeviceGroupRequestBody.Update(
                name = name,
                deviceIds = deviceIds,
                locationId = locationId,
            ),
        )
}
