/*
 * Declares the calls for creating, reading, updating and deleting OCF device groups and for
 * reading and writing a group's resource status, each returning an RxJava Single, a Completable,
 * or f_2.
 */
package com.bratelor.smartclient.restclient.operation.device.group.ocf

import com.bratelor.smartclient.restclient.model.device.group.DeviceGroupType
import com.bratelor.smartclient.restclient.model.device.group.ocf.OcfDeviceGroup
import com.bratelor.smartclient.restclient.model.device.group.ocf.OcfResourceStatus

import io.reactivex.Completable
import io.reactivex.Single

import ud.f_2

public interface OcfDeviceGroupOperations {
  /**
   * type defaults to null; overrides cannot redeclare defaults in Kotlin, so every implementation
   * receives null when callers omit it.
   */
  public fun createOcfDeviceGroup(
    name: String,
    deviceConfigurations: List<Any>,
    roomId: String?,
    type: DeviceGroupType? = null,
  ): Single<OcfDeviceGroup>

  public fun getOcfDeviceGroup(deviceGroupId: String): f_2

  public fun updateOcfDeviceGroup(
    deviceGroupId: String,
    name: String,
    deviceConfigurations: List<Any>,
    roomId: String?,
  ): Single<OcfDeviceGroup>

  /**
   * With no arguments, both filters arrive at the implementation as empty lists.
   */
  public fun getOcfDeviceGroups(locationIds: List<String> = emptyList(), groupTypes: List<Any> =
      emptyList()): f_2

  public fun getOcfDeviceGroupResourceStatus(path: String): f_2

  public fun updateOcfDeviceGroupResourceStatus(path: String,
      value: OcfResourceStatus.UpdateValue): Single<OcfResourceStatus>

  public fun deleteOcfDeviceGroup(deviceGroupId: String): Completable
}
