/*
 * Wraps a suspending OCF device group repository, turning each call into an Rx Single or
 * Completable and keeping three in-memory caches in step with the results. Successful creates,
 * fetches and updates write groups by id, group lists by their query parameters and resource
 * statuses by path. The read methods pass the matching cached value to toResult alongside the live
 * call. Only not-found or forbidden failures evict entries, so any other error leaves the last
 * stored data in place.
 */
package com.bratelor.smartclient.restclient.internal.device.group.ocf

import com.bratelor.smartclient.common.result.util.resultToCompletable
import com.bratelor.smartclient.common.result.util.resultToSingle
import com.bratelor.smartclient.restclient.model.device.group.DeviceGroupType
import com.bratelor.smartclient.restclient.model.device.group.ocf.OcfDeviceConfiguration
import com.bratelor.smartclient.restclient.model.device.group.ocf.OcfDeviceGroup
import com.bratelor.smartclient.restclient.model.device.group.ocf.OcfResourceStatus
import com.bratelor.smartclient.restclient.operation.device.group.ocf.OcfDeviceGroupOperations
import com.bratelor.smartclient.restclient.rx.util.isNotFoundOrForbidden
import com.bratelor.smartclient.restclient.rx.util.toResult
import com.bratelor.smartclient.util.CacheUtil
import com.bratelor.smartclient.util.ListMerger
import com.bratelor.smartclient.common.cache.CacheClearable as Repository
import java.util.concurrent.ConcurrentHashMap

internal class OcfDeviceGroupRepository(
  private val suspendingRepository: SuspendingOcfDeviceGroupRepository
) : Repository, OcfDeviceGroupOperations {
  /**
   * Keyed by group id and filled by create, single fetch, update and every list fetch.
   */
  private val groupCache = ConcurrentHashMap<String, OcfDeviceGroup>()
  /**
   * Keys compare the lists by content and order, so the same location ids in another order form a
   * separate entry.
   */
  private val deviceGroupsCache = ConcurrentHashMap<DeviceGroupsParam, List<OcfDeviceGroup>>()
  /**
   * Keyed by the path passed to the resource status calls.
   */
  private val resourceStatusCache = ConcurrentHashMap<String, OcfResourceStatus>()

  // Key for the device groups cache
  data class DeviceGroupsParam(
    val locationIds: List<String>,
    val groupTypes: List<Any>
  )

  private fun putInDeviceGroupCache(deviceGroup: OcfDeviceGroup) {
    groupCache[deviceGroup.id] = deviceGroup
  }

  private fun putDeviceGroupsByParam(param: DeviceGroupsParam, deviceGroups: List<OcfDeviceGroup>) {
    deviceGroupsCache[param] = ListMerger.copy(deviceGroups)
    // Each group is also cached by id, so getOcfDeviceGroup can fall back to a group first seen in
    // a list.
    deviceGroups.forEach { putInDeviceGroupCache(it) }
  }

  /**
   * Every caller passes the resource path as the key, despite the parameter name.
   */
  private fun putResourceStatusInCache(deviceGroupId: String, resourceStatus: OcfResourceStatus) {
    resourceStatusCache[deviceGroupId] = resourceStatus
  }

  /**
   * Drops the per-id entry and lets CacheUtil remove cached list entries whose predicate matches
   * the deleted id.
   */
  private fun removeFromDeviceGroupCaches(deviceGroupId: String) {
    groupCache.remove(deviceGroupId)
    CacheUtil.removeMatching(deviceGroupsCache) { groupList -> groupList.id == deviceGroupId }
  }

  private fun evictDeviceGroupOnError(deviceGroupId: String, t: Throwable) {
    // Only not-found or forbidden errors evict; any other error leaves cached entries in place.
    if (!t.isNotFoundOrForbidden()) return
    removeFromDeviceGroupCaches(deviceGroupId)
  }

  private fun evictResourceStatusOnError(deviceGroupId: String, t: Throwable) {
    if (!t.isNotFoundOrForbidden()) return
    resourceStatusCache.remove(deviceGroupId)
  }

  /**
   * Updates the per-id entry and any cached list holding a group with the same id.
   */
  private fun updateDeviceGroupCaches(deviceGroup: OcfDeviceGroup) {
    putInDeviceGroupCache(deviceGroup)
    CacheUtil.replaceMatching(deviceGroupsCache, deviceGroup) { cached, new -> cached.id == new.id }
  }

  /**
   * After this, read calls have no cached fallback until a later call succeeds again.
   */
  override fun clearCache() {
    groupCache.clear()
    deviceGroupsCache.clear()
    resourceStatusCache.clear()
  }

  /**
   * The new group is cached by id only; cached lists stay as they were until they are fetched
   * again.
   */
  override fun createOcfDeviceGroup(
    name: String,
    deviceConfigurations: List<OcfDeviceConfiguration>,
    roomId: String?,
    type: DeviceGroupType?
  ) =
    resultToSingle { suspendingRepository.createOcfDeviceGroup(name, deviceConfigurations, roomId, type) }
      .doOnSuccess(::putInDeviceGroupCache)

  /**
   * A not-found or forbidden failure also evicts, since the group is then gone or out of reach
   * either way.
   */
  override fun deleteOcfDeviceGroup(deviceGroupId: String) =
    resultToCompletable { suspendingRepository.deleteOcfDeviceGroup(deviceGroupId) }
      .doOnComplete { removeFromDeviceGroupCaches(deviceGroupId) }
      .doOnError { t -> evictDeviceGroupOnError(deviceGroupId, t) }

  /**
   * The fallback argument is read when this method builds the Single, not when it is subscribed,
   * so a group cached by this same call is not the value passed to toResult.
   */
  override fun getOcfDeviceGroup(deviceGroupId: String) =
    resultToSingle { suspendingRepository.getOcfDeviceGroup(deviceGroupId) }
      .doOnSuccess(::updateDeviceGroupCaches)
      .doOnError { t -> evictDeviceGroupOnError(deviceGroupId, t) }
      .toResult(groupCache[deviceGroupId])

  override fun getOcfDeviceGroupResourceStatus(path: String) =
    resultToSingle { suspendingRepository.getOcfDeviceGroupResourceStatus(path) }
      .doOnSuccess { status -> putResourceStatusInCache(path, status) }
      .doOnError { t -> evictResourceStatusOnError(path, t) }
      .toResult(resourceStatusCache[path])

  /**
   * The key is built once and shared by the cache write and the fallback lookup, so both use the
   * same parameters; with no error handler here, a failed list fetch never evicts cached lists.
   */
  override fun getOcfDeviceGroups(
    locationIds: List<String>,
    groupTypes: List<DeviceGroupType>
  ) = DeviceGroupsParam(locationIds, groupTypes).let { param ->
    resultToSingle { suspendingRepository.getOcfDeviceGroups(locationIds, groupTypes) }
      .doOnSuccess { deviceGroups -> putDeviceGroupsByParam(param, deviceGroups) }
      .toResult(deviceGroupsCache[param])
  }

  /**
   * Success refreshes the per-id entry and any cached list that holds this group; failures leave
   * every cache unchanged.
   */
  override fun updateOcfDeviceGroup(
    deviceGroupId: String,
    name: String,
    deviceConfigurations: List<OcfDeviceConfiguration>,
    roomId: String?
  ) =
    resultToSingle {
      suspendingRepository.updateOcfDeviceGroup(deviceGroupId, name, deviceConfigurations, roomId)
    }.doOnSuccess(::updateDeviceGroupCaches)

  /**
   * Mirrors the status read: success stores the returned status under the path, and only a
   * not-found or forbidden error evicts it.
   */
  override fun updateOcfDeviceGroupResourceStatus(
    path: String,
    value: OcfResourceStatus.UpdateValue
  ) =
    resultToSingle { suspendingRepository.updateOcfDeviceGroupResourceStatus(path, value) }
      .doOnSuccess { status -> putResourceStatusInCache(path, status) }
      .doOnError { t -> evictResourceStatusOnError(path, t) }
}
