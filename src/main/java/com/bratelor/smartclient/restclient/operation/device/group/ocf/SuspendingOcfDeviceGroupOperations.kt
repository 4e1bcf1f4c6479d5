/*
 * Declares the suspending calls for OCF device groups: list, fetch, create, update and delete
 * groups, plus reading and updating a resource status by path. Each call returns its value wrapped
 * in SmartClientResult.
 */
package com.bratelor.smartclient.restclient.operation.device.group.ocf

import com.bratelor.smartclient.common.result.SmartClientResult
import com.bratelor.smartclient.restclient.model.device.group.DeviceGroupType
import com.bratelor.smartclient.restclient.model.device.group.ocf.OcfDeviceGroup
import com.bratelor.smartclient.restclient.model.device.group.ocf.OcfResourceStatus

interface SuspendingOcfDeviceGroupOperations {

    /**
     * Both filters default to empty lists, so callers may omit either one.
     */
    suspend fun getOcfDeviceGroups(
        locationIds: List<String> = emptyList(),
        groupTypes: List<Any> = emptyList()
    ): SmartClientResult<List<OcfDeviceGroup>>

    suspend fun getOcfDeviceGroup(deviceGroupId: String): SmartClientResult<OcfDeviceGroup>

    suspend fun createOcfDeviceGroup(
        name: String,
        deviceConfigurations: List<Any>,
        roomId: String,
        type: DeviceGroupType? = null
    ): SmartClientResult<OcfDeviceGroup>

    /**
     * Unlike create, update takes no group type, so the type cannot be changed through this call.
     */
    suspend fun updateOcfDeviceGroup(
        deviceGroupId: String,
        name: String,
        deviceConfigurations: List<Any>,
        roomId: String
    ): SmartClientResult<OcfDeviceGroup>

    suspend fun deleteOcfDeviceGroup(deviceGroupId: String): SmartClientResult<Unit>

    suspend fun updateOcfDeviceGroupResourceStatus(
        path: String,
        value: OcfResourceStatus.UpdateValue
    ): SmartClientResult<Any>

    suspend fun getOcfDeviceGroupResourceStatus(path: String): SmartClientResult<Any>
}
