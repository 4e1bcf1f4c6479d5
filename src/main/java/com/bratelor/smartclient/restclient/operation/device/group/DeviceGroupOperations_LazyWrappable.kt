/*
 * Defers creating a DeviceGroupOperations until the first group call. The provider runs once, its
 * result is cast, and each of the eight methods forwards its arguments unchanged to that instance.
 * All of the laziness lives in the delegated property, so the forwarding methods hold no state of
 * their own.
 */
package com.bratelor.smartclient.restclient.operation.device.group

import com.bratelor.smartclient.restclient.model.device.group.DeviceGroup
import com.bratelor.smartclient.restclient.model.device.group.DeviceGroupType
import com.bratelor.smartclient.restclient.model.device.group.request.GroupCommand
import query.QueryRequest
import io.reactivex.Completable
import io.reactivex.Single

open class DeviceGroupOperations_LazyWrappable(
  private val provider: () -> Any?,
): DeviceGroupOperations {
  /**
   * The default lazy is synchronized, so the provider runs once even under concurrent first calls.
   * A null or wrongly typed result makes the cast throw on that call, and the next access tries
   * the provider again.
   */
  private val providerValue: DeviceGroupOperations by lazy { provider() as DeviceGroupOperations }

  override fun getDeviceGroups(locationIds: List<String>): QueryRequest<List<DeviceGroup>> {
    return providerValue.getDeviceGroups(locationIds)
  }

  override fun getDeviceGroup(deviceGroupId: String): QueryRequest<DeviceGroup> {
    return providerValue.getDeviceGroup(deviceGroupId)
  }

  override fun getDeviceGroupStatus(deviceGroupId: String): QueryRequest<com.bratelor.smartclient.restclient.model.device.group.status.DeviceGroupStatus> {
    return providerValue.getDeviceGroupStatus(deviceGroupId)
  }

  /**
   * Override parameters take their defaults from DeviceGroupOperations, so every argument is
   * already set when this runs. For example, a bare call arrives with three empty lists and
   * includeData false, and all four are passed on explicitly.
   */
  override fun getDeviceGroupCapabilityStatuses(
    locationIds: List<String>,
    capabilityIds: List<String>,
    groupTypes: List<Any>,
    includeData: Boolean,
  ): QueryRequest<List<com.bratelor.smartclient.restclient.model.device.group.status.DeviceGroupCapabilityStatus>> {
    return providerValue.getDeviceGroupCapabilityStatuses(locationIds, capabilityIds, groupTypes, includeData)
  }

  override fun executeDeviceGroupCommands(
    deviceGroupId: String,
    command: GroupCommand,
    vararg additionalCommands: GroupCommand,
  ): Completable {
    // The spread operator re-expands the received array into separate vararg elements. Without it,
    // the Array of GroupCommand would not match the delegate's vararg parameter.
    return providerValue.executeDeviceGroupCommands(deviceGroupId, command, *additionalCommands)
  }

  override fun createDeviceGroup(
    name: String,
    deviceConfigurations: List<Any>,
    roomId: String,
    type: DeviceGroupType?,
  ): Single<DeviceGroup> {
    return providerValue.createDeviceGroup(name, deviceConfigurations, roomId, type)
  }

  override fun deleteDeviceGroup(deviceGroupId: String): Completable {
    return providerValue.deleteDeviceGroup(deviceGroupId)
  }

  override fun updateDeviceGroup(
    deviceGroupId: String,
    name: String,
    deviceConfigurations: List<Any>,
    roomId: String?,
  ): Single<DeviceGroup> {
    return providerValue.updateDeviceGroup(deviceGroupId, name, deviceConfigurations, roomId)
  }
}
