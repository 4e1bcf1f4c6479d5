/*
 * Puts off building an OcfDeviceGroupOperations until one of its methods is first called, then
 * passes every call on unchanged to that instance. The wrapper holds only the provider lambda; the
 * first call to any method reads the lazy delegate, which runs the provider, and later calls reuse
 * the stored result. The extension at the end turns any such provider lambda into this wrapper.
 */
package com.bratelor.smartclient.restclient.operation.device.group.ocf

import com.bratelor.smartclient.restclient.model.device.group.DeviceGroupType
import com.bratelor.smartclient.restclient.model.device.group.ocf.OcfDeviceGroup
import com.bratelor.smartclient.restclient.model.device.group.ocf.OcfResourceStatus

import io.reactivex.Completable
import io.reactivex.Single

import ud.f_2

public open class OcfDeviceGroupOperations_LazyWrappable(
  private val provider: () -> OcfDeviceGroupOperations,
) : OcfDeviceGroupOperations {
  /**
   * Kotlin's default lazy is synchronized, so concurrent first calls still run the provider only
   * once; if the provider throws, nothing is stored and the next call tries again.
   */
  private val providerValue: OcfDeviceGroupOperations by lazy { provider() }

  /**
   * No default for type appears here because the interface's null default applies.
   */
  public override fun createOcfDeviceGroup(
    name: String,
    deviceConfigurations: List<Any>,
    roomId: String?,
    type: DeviceGroupType?,
  ): Single<OcfDeviceGroup> = providerValue.createOcfDeviceGroup(name, deviceConfigurations, roomId, type)

  public override fun getOcfDeviceGroup(deviceGroupId: String): f_2 =
      providerValue.getOcfDeviceGroup(deviceGroupId)

  public override fun updateOcfDeviceGroup(
    deviceGroupId: String,
    name: String,
    deviceConfigurations: List<Any>,
    roomId: String?,
  ): Single<OcfDeviceGroup> = providerValue.updateOcfDeviceGroup(deviceGroupId, name, deviceConfigurations,
      roomId)

  public override fun getOcfDeviceGroups(locationIds: List<String>, groupTypes: List<Any>): f_2 =
      providerValue.getOcfDeviceGroups(locationIds, groupTypes)

  public override fun getOcfDeviceGroupResourceStatus(path: String): f_2 =
      providerValue.getOcfDeviceGroupResourceStatus(path)

  public override
      fun updateOcfDeviceGroupResourceStatus(path: String, value: OcfResourceStatus.UpdateValue):
      Single<OcfResourceStatus> = providerValue.updateOcfDeviceGroupResourceStatus(path, value)

  public override fun deleteOcfDeviceGroup(deviceGroupId: String): Completable =
      providerValue.deleteOcfDeviceGroup(deviceGroupId)
}

/**
 * Lets a call site write { buildOps() }.lazy() to get a wrapper whose provider has not yet run.
 */
public fun (() -> OcfDeviceGroupOperations).lazy(): OcfDeviceGroupOperations =
    OcfDeviceGroupOperations_LazyWrappable(this)
