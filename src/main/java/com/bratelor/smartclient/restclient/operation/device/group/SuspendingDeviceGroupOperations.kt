/*
 * Declares the device group operations as suspending functions, each returning a
 * SmartClientResult. Calls that return a Completable in DeviceGroupOperations return a
 * SmartClientResult of Unit here. The status types are imported, where the RxJava interface writes
 * them with full package names.
 */
package com.bratelor.smartclient.restclient.operation.device.group

import com.bratelor.smartclient.common.result.SmartClientResult
import com.bratelor.smartclient.restclient.model.device.group.DeviceGroup
import com.bratelor.smartclient.restclient.model.device.group.DeviceGroupType
import com.bratelor.smartclient.restclient.model.device.group.request.GroupCommand
import com.bratelor.smartclient.restclient.model.device.group.status.DeviceGroupCapabilityStatus
import com.bratelor.smartclient.restclient.model.device.group.status.DeviceGroupStatus

@Suppress("ComplexInterface")
interface SuspendingDeviceGroupOperations {
  /**
   * An empty location list is the default, and it is passed as is to whatever implements this.
   */
  suspend fun getDeviceGroups(locationIds: List<String> = emptyList()): SmartClientResult<List<DeviceGroup>>

  suspend fun getDeviceGroup(deviceGroupId: String): SmartClientResult<DeviceGroup>

  suspend fun getDeviceGroupStatus(deviceGroupId: String): SmartClientResult<DeviceGroupStatus>

  /**
   * The defaults match the RxJava form: three empty lists and includeData false.
   */
  @Suppress("LongParameterList")
  suspend fun getDeviceGroupCapabilityStatuses(
      locationIds: List<String> = emptyList(),
      capabilityIds: List<String> = emptyList(),
      groupTypes: List<Any> = emptyList(),
      includeData: Boolean = false,
  ): SmartClientResult<List<DeviceGroupCapabilityStatus>>

  /**
   * At least one command is required, and the vararg holds zero or more extra commands.
   */
  suspend fun executeDeviceGroupCommands(
      deviceGroupId: String,
      command: GroupCommand,
      vararg additionalCommands: GroupCommand,
  ): SmartClientResult<Unit>

  suspend fun createDeviceGroup(
      name: String,
      deviceConfigurations: List<Any>,
      roomId: String,
      type: DeviceGroupType? = null,
  ): SmartClientResult<DeviceGroup>

  suspend fun deleteDeviceGroup(
      deviceGroupId: String,
  ): SmartClientResult<Unit>

  /**
   * Unlike the RxJava form, roomId here is non-null, so a caller must supply a room id.
   */
  suspend fun updateDeviceGroup(
      deviceGroupId: String,
      name: String,
      deviceConfigurations: List<Any>,
      roomId: String,
  ): SmartClientResult<DeviceGroup>
}
