/*
 * Maps OCF device group operations onto OcfDeviceGroupService. Ids are wrapped with nonBlank()
 * where they become URL path segments, and request bodies are built for create, update and the two
 * resource-status requests. The list call hands the service's page request to pageRequester and
 * takes the list out of the collected result. Resource status reads and writes both use request
 * objects that carry the group id inside the body. Nothing is cached or shared between calls.
 */
package com.bratelor.smartclient.restclient.internal.device.group.ocf

import com.bratelor.smartclient.common.cache.CacheClearable
import com.bratelor.smartclient.common.result.SmartClientResult
import com.bratelor.smartclient.restclient.internal.core.PagedResultRepository
import com.bratelor.smartclient.restclient.internal.core.getAllPagesForPagedResultResponse
import com.bratelor.smartclient.restclient.internal.device.group.ocf.request.OcfDeviceGroupRequestBody
import com.bratelor.smartclient.restclient.internal.device.group.request.OcfDeviceGroupRequest
import com.bratelor.smartclient.restclient.model.device.group.DeviceGroupType
import com.bratelor.smartclient.restclient.model.device.group.ocf.OcfDeviceGroup
import com.bratelor.smartclient.restclient.model.device.group.ocf.OcfResourceStatus.UpdateValue
import com.bratelor.smartclient.restclient.operation.device.group.ocf.SuspendingOcfDeviceGroupOperations
import util.nonBlank

/**
 * Implementation of [SuspendingOcfDeviceGroupOperations] backed by [OcfDeviceGroupService].
 */
internal class SuspendingOcfDeviceGroupRepository(
    private val ocfDeviceGroupService: OcfDeviceGroupService,
    private val pageRequester: PagedResultRepository,
) : SuspendingOcfDeviceGroupOperations,
    CacheClearable {

    // Nothing is cached by this repository.
    override fun clearCache() {}

    /**
     * Here type is nullable, unlike the plain group repository, and it is forwarded as given along
     * with the untyped deviceConfigurations list.
     */
    override suspend fun createOcfDeviceGroup(
        name: String,
        deviceConfigurations: List<Any>,
        locationId: String?,
        type: DeviceGroupType?,
    ): SmartClientResult<OcfDeviceGroup> =
        ocfDeviceGroupService.createOcfDeviceGroup(
            OcfDeviceGroupRequestBody.Create(
                name = name,
                deviceConfigurations = deviceConfigurations,
                locationId = locationId,
                type = type,
            ),
        )

    /**
     * nonBlank() turns the id into the NonBlankValue that the service's path parameter takes.
     */
    override suspend fun deleteOcfDeviceGroup(deviceGroupId: String): SmartClientResult<Unit> =
        ocfDeviceGroupService.deleteOcfDeviceGroup(deviceGroupId.nonBlank())

    override suspend fun getOcfDeviceGroup(deviceGroupId: String): SmartClientResult<OcfDeviceGroup> =
        ocfDeviceGroupService.getOcfDeviceGroup(deviceGroupId.nonBlank())

    /**
     * The id goes into an OcfDeviceGroupRequest.Get body, not a path, so it is passed without
     * nonBlank(). The service sends this read as a POST to the shared request endpoint.
     */
    override suspend fun getOcfDeviceGroupResourceStatus(deviceGroupId: String): SmartClientResult<Any> =
        ocfDeviceGroupService.getOcfDeviceGroupRequest(
            OcfDeviceGroupRequest.Get(
                deviceGroupId = deviceGroupId,
            ),
        )

    /**
     * Both filters may be null and are handed unchanged to the query parameters. mapIfSuccess
     * reduces the result collected by pageRequester to its list.
     */
    override suspend fun getOcfDeviceGroups(
        locationIds: List<String>?,
        groupTypes: List<Any>?,
    ): SmartClientResult<List<OcfDeviceGroup>> =
        pageRequester
            .getAllPagesForPagedResultResponse<OcfDeviceGroup> {
                ocfDeviceGroupService
                    .getOcfDeviceGroups(locationIds, groupTypes)
            }.mapIfSuccess { it.list }

    /**
     * The id reaches the path through nonBlank(), and the body holds name, configurations and
     * location but no type.
     */
    override suspend fun updateOcfDeviceGroup(
        deviceGroupId: String,
        name: String,
        deviceConfigurations: List<Any>,
        locationId: String?,
    ): SmartClientResult<OcfDeviceGroup> =
        ocfDeviceGroupService.updateOcfDeviceGroup(
            deviceGroupId.nonBlank(),
            OcfDeviceGroupRequestBody.Update(
                name = name,
                deviceConfigurations = deviceConfigurations,
                locationId = locationId,
            ),
        )

    /**
     * This call shares its endpoint with the status read. Only the Post body type, which adds
     * value, tells the two requests apart.
     */
    override suspend fun updateOcfDeviceGroupResourceStatus(
        deviceGroupId: String,
        value: UpdateValue,
    ): SmartClientResult<Any> =
        ocfDeviceGroupService.postOcfDeviceGroupRequest(
            OcfDeviceGroupRequest.Post(
                deviceGroupId = deviceGroupId,
                value = value,
            ),
        )
}
