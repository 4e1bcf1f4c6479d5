/*
 * Exposes device group operations as RxJava Single and Completable streams by running each call on
 * DeviceGroupRepository2 through resultToSingle or resultToCompletable, and keeps four concurrent
 * in-memory caches beside it. Successful creates, updates and reads write their results into the
 * matching cache, while reads also pass the value cached before the call to wrap. Group-specific
 * failures that count as forbidden or not found go through evictOnError, which drops that group's
 * entries. clearCache empties everything, and is the sole way the capability status cache loses
 * entries.
 */
package com.bratelor.smartclient.restclient.internal.device.group

import com.bratelor.smartclient.common.cache.CacheClearable
import com.bratelor.smartclient.common.result.util.resultToCompletable
import com.bratelor.smartclient.common.result.util.resultToSingle
import com.bratelor.smartclient.restclient.model.device.group.DeviceConfiguration
import com.bratelor.smartclient.restclient.model.device.group.DeviceGroup
import com.bratelor.smartclient.restclient.model.device.group.DeviceGroupType
import com.bratelor.smartclient.restclient.model.device.group.request.GroupCommand
import com.bratelor.smartclient.restclient.model.device.group.status.DeviceGroupCapabilityStatus
import com.bratelor.smartclient.restclient.model.device.group.status.DeviceGroupStatus
import com.bratelor.smartclient.restclient.operation.device.group.DeviceGroupOperations
import com.bratelor.smartclient.restclient.rx.util.isForbiddenOrNotFound
import com.bratelor.smartclient.restclient.rx.util.wrap
import com.bratelor.smartclient.util.removeMatchingValues
import io.reactivex.Completable
import io.reactivex.Single
import java.util.concurrent.ConcurrentHashMap

internal class DeviceGroupRepository(
    private val suspendingDeviceGroupRepository: DeviceGroupRepository2
) : CacheClearable, DeviceGroupOperations {
    /**
     * All four caches are keyed by the exact arguments, so list keys depend on element order.
     */
    internal val deviceGroupCache: ConcurrentHashMap<String, DeviceGroup> = ConcurrentHashMap()
    /**
     * The key holds all four request arguments, so a call that differs in any one of them,
     * including includeData, is stored as a separate entry.
     */
    internal val capabilityStatusesCache: ConcurrentHashMap<DeviceGroupCapabilityStatusesParams, List<DeviceGroupCapabilityStatus>> = ConcurrentHashMap()
    /**
     * Each value is the whole group list returned for one list of location ids; updates and
     * evictions act on these lists by group id.
     */
    internal val deviceGroupsCache: ConcurrentHashMap<List<String>, List<DeviceGroup>> = ConcurrentHashMap()
    internal val deviceGroupStatusCache: ConcurrentHashMap<String, DeviceGroupStatus> = ConcurrentHashMap()

    /**
     * This is the only place capability statuses are evicted.
     */
    override fun clearCache() {
        deviceGroupStatusCache.clear()
        deviceGroupCache.clear()
        capabilityStatusesCache.clear()
        deviceGroupsCache.clear()
    }

    /**
     * A new group goes only into deviceGroupCache; no cached group list gains it, so a list for
     * its location stays as it was until that list is fetched again.
     */
    override fun createDeviceGroup(
        name: String,
        deviceConfigurations: List<DeviceConfiguration>,
        roomId: String,
        type: DeviceGroupType?
    ): Single<DeviceGroup> =
        resultToSingle { suspendingDeviceGroupRepository.createDeviceGroup(name, deviceConfigurations, roomId, type) }
            .doOnSuccess { deviceGroup -> deviceGroupCache[deviceGroup.id] = deviceGroup }

    override fun updateDeviceGroup(
        deviceGroupId: String,
        name: String,
        deviceConfigurations: List<DeviceConfiguration>,
        roomId: String?
    ): Single<DeviceGroup> =
        resultToSingle { suspendingDeviceGroupRepository.updateDeviceGroup(deviceGroupId, name, deviceConfigurations, roomId) }
            .doOnSuccess { deviceGroup ->
                deviceGroupCache[deviceGroup.id] = deviceGroup
                // Each cached list is rebuilt with the updated group swapped in by id, e.g. [A,
                // B(old)] becomes [A, B(new)]; lists that lack the group keep the same elements.
                deviceGroupsCache.replaceAll { _, deviceGroups -> deviceGroups.map { if (it.id == deviceGroup.id) deviceGroup else it } }
            }
            .doOnError { t -> evictOnError(deviceGroupId, t) }

    /**
     * Commands change device state, not group data, so no cache is touched.
     */
    override fun executeDeviceGroupCommands(
        deviceGroupId: String,
        command: GroupCommand,
        vararg additionalCommands: GroupCommand
    ): Completable =
        resultToCompletable { suspendingDeviceGroupRepository.executeDeviceGroupCommands(deviceGroupId, command, *additionalCommands) }

    /**
     * DeviceGroupCacheRemover is built with this repository and the id, and runs only after a
     * successful delete.
     */
    override fun deleteDeviceGroup(deviceGroupId: String): Completable =
        resultToCompletable { suspendingDeviceGroupRepository.deleteDeviceGroup(deviceGroupId) }
            .doOnComplete(DeviceGroupCacheRemover(this, deviceGroupId))
            .doOnError { t -> evictOnError(deviceGroupId, t) }

    /**
     * The status is stored under the id carried in the returned status, not under the
     * deviceGroupId argument.
     */
    override fun getDeviceGroupStatus(deviceGroupId: String) =
        resultToSingle { suspendingDeviceGroupRepository.getDeviceGroupStatus(deviceGroupId) }
            .doOnSuccess { deviceGroupStatus -> deviceGroupStatusCache[deviceGroupStatus.id] = deviceGroupStatus }
            .doOnError { t -> evictOnError(deviceGroupId, t) }
            .wrap(deviceGroupStatusCache[deviceGroupId])

    override fun getDeviceGroup(deviceGroupId: String) =
        resultToSingle { suspendingDeviceGroupRepository.getDeviceGroup(deviceGroupId) }
            .doOnSuccess { deviceGroup -> deviceGroupCache[deviceGroup.id] = deviceGroup }
            .doOnError { t -> evictOnError(deviceGroupId, t) }
            .wrap(deviceGroupCache[deviceGroupId])

    /**
     * Unlike the single-group reads, this read has no doOnError, so a failure leaves the cached
     * list for these location ids in place.
     */
    override fun getDeviceGroups(locationIds: List<String>) =
        resultToSingle { suspendingDeviceGroupRepository.getDeviceGroups(locationIds) }
            .doOnSuccess { deviceGroups -> deviceGroupsCache[locationIds] = deviceGroups }
            .wrap(deviceGroupsCache[locationIds])

    override fun getDeviceGroupCapabilityStatuses(
        locationIds: List<String>,
        capabilityIds: List<String>,
        groupTypes: List<DeviceGroupType>,
        includeData: Boolean
    ) = run {
        // The key is built once, so the value stored on success and the value looked up for wrap
        // are the same entry.
        val params = DeviceGroupCapabilityStatusesParams(locationIds, capabilityIds, groupTypes, includeData)
        // Like getDeviceGroups, this read has no doOnError, so failed calls never remove
        // capability statuses.
        resultToSingle {
            suspendingDeviceGroupRepository.getDeviceGroupCapabilityStatuses(
                locationIds,
                capabilityIds,
                groupTypes,
                includeData
            )
        }
            .doOnSuccess { statuses -> capabilityStatusesCache[params] = statuses }
            .wrap(capabilityStatusesCache[params])
    }

    /**
     * Drops the group from every cache once the server reports it as forbidden or missing.
     */
    private fun evictOnError(deviceGroupId: String, throwable: Throwable) {
        // An error of any other kind leaves every cache unchanged.
        if (throwable.isForbiddenOrNotFound()) {
            deviceGroupCache.remove(deviceGroupId)
            // A cached list that contains the group is dropped as a whole, so the other groups in
            // that list leave the cache along with it.
            deviceGroupsCache.removeMatchingValues { deviceGroups -> deviceGroups.any { it.id == deviceGroupId } }
            deviceGroupStatusCache.remove(deviceGroupId)
        }
    }
}
