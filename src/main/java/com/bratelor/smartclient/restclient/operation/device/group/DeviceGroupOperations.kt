/*
 * Declares device group operations in RxJava form. Reads return a QueryRequest, create and update
 * return a Single of the resulting DeviceGroup, and commands and deletion return a Completable,
 * which signals completion or an error with no value.
 */
package com.bratelor.smartclient.restclient.operation.device.group

import com.bratelor.smartclient.restclient.model.device.group.DeviceGroup
import com.bratelor.smartclient.restclient.model.device.group.DeviceGroupType
import com.bratelor.smartclient.restclient.model.device.group.request.GroupCommand
import query.QueryRequest
import io.reactivex.Completable
import io.reactivex.Single

@Suppress("ComplexInterface")
interface DeviceGroupOperations {
  fun getDeviceGroups(locationIds: List<String> = emptyList()): QueryRequest<List<DeviceGroup>>

  fun getDeviceGroup(deviceGroupId: String): QueryRequest<DeviceGroup>

  /**
   * The status types are written with their full package names rather than imported.
   */
  fun getDeviceGroupStatus(deviceGroupId: String): QueryRequest<com.bratelor.smartclient.restclient.model.device.group.status.DeviceGroupStatus>

  /**
   * A bare call sends three empty lists and includeData false.
   */
  @Suppress("LongParameterList")
  fun getDeviceGroupCapabilityStatuses(
      locationIds: List<String> = emptyList(),
      capabilityIds: List<String> = emptyList(),
      groupTypes: List<Any> = emptyList(),
      includeData: Boolean = false,
  ): QueryRequest<List<com.bratelor.smartclient.restclient.model.device.group.status.DeviceGroupCapabilityStatus>>

  /**
   * The separate first parameter means at least one command is always passed, and the vararg
   * carries zero or more extra commands.
   */
  fun executeDeviceGroupCommands(
      deviceGroupId: String,
      command: GroupCommand,
      vararg additionalCommands: GroupCommand,
  ): Completable

  /**
   * Type defaults to null, while roomId is required.
   */
  fun createDeviceGroup(
      name: String,
      deviceConfigurations: List<Any>,
      roomId: String,
      type: DeviceGroupType? = null,
  ): Single<DeviceGroup>

  fun deleteDeviceGroup(
      deviceGroupId: String,
  ): Completable

  /**
   * Here roomId is nullable and has no default, so callers must pass it, possibly as null.
   */
  fun updateDeviceGroup(
      deviceGroupId: String,
      name: String,
      deviceConfigurations: List<Any>,
      roomId: String?,
  ): Single<DeviceGroup>
}
