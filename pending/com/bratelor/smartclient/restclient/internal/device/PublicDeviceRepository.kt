/*
 * Wraps the suspending device repository in RxJava types and keeps an in-memory copy of each read
 * result, so callers get both a fresh server call and the last value seen for the same key. Each
 * getter builds its Single from the repository call. A doOnSuccess stores the result, and
 * toCacheSingle pairs that Single with whatever the cache held when the getter was invoked. The
 * lookup runs while the chain is being built, not when it is subscribed, so a result stored later
 * is not seen by an already returned CacheSingle. Deletes and updates prune the maps so stale
 * entries for a device are not served.
 */
package com.bratelor.smartclient.restclient.internal.device

import com.bratelor.smartclient.common.cache.CacheClearable
import com.bratelor.smartclient.common.result.util.resultToCompletable
import com.bratelor.smartclient.common.result.util.resultToSingle
import com.bratelor.smartclient.restclient.model.device.request.Command
import com.bratelor.smartclient.restclient.model.device.request.RestrictionFilter
import com.bratelor.smartclient.restclient.model.device.request.ScopeFilter
import com.bratelor.smartclient.restclient.model.device.request.UpdateDeviceRequest
import com.bratelor.smartclient.restclient.model.device.status.CapabilityStatus
import com.bratelor.smartclient.restclient.model.device.status.ComponentStatus
import com.bratelor.smartclient.restclient.model.device.status.DeviceStatus
import com.bratelor.smartclient.restclient.operation.device.PublicDeviceOperations
import com.bratelor.smartclient.restclient.rx.util.toCacheSingle
import com.bratelor.smartclient.util.removeMatchingValues
import com.bratelor.smartclient.util.replaceContents
import io.reactivex.Completable
import io.reactivex.Single
import rxcache.CacheSingle
import java.util.concurrent.ConcurrentHashMap

internal open class PublicDeviceRepository(
    suspendingPublicDeviceRepository: SuspendingPublicDeviceRepository,
) : CacheClearable, PublicDeviceOperations {
    private val repository = suspendingPublicDeviceRepository
    /**
     * Holds only the status JSON, keyed by (deviceId, componentId, capabilityId); the full
     * CapabilityStatus is rebuilt from the getter's arguments when read back.
     */
    private val capabilityStatusCache = ConcurrentHashMap<Triple<String, String, String>, CapabilityStatusJson>()
    private val componentStatusCache = ConcurrentHashMap<Pair<String, String>, ComponentStatusJson>()
    private val deviceStatusCache = ConcurrentHashMap<String, DeviceStatusJson>()
    private val deviceCache = ConcurrentHashMap<String, DeviceWithHealth>()
    private val healthDataByScopeCache = ConcurrentHashMap<ScopeFilter, DeviceHealthData>()
    private val healthDataByDeviceIdCache = ConcurrentHashMap<String, DeviceHealthData>()
    /**
     * Keyed by DeviceListFilter, which holds only scope, device ids, capability ids and
     * restriction. Calls that differ only in includeCached, includeHealth, extraData or
     * includeDiscrepancies therefore share one entry.
     */
    private val devicesQueryCache = ConcurrentHashMap<DeviceListFilter, DeviceList>()

    /**
     * Empties all seven maps, including both health-data maps.
     */
    final override fun clearCache() {
        capabilityStatusCache.clear()
        componentStatusCache.clear()
        deviceStatusCache.clear()
        deviceCache.clear()
        healthDataByScopeCache.clear()
        devicesQueryCache.clear()
        healthDataByDeviceIdCache.clear()
    }

    /**
     * Removes every cached entry tied to one device. The composite-keyed status maps cannot be
     * cleared with a single key, so they are rebuilt without the device's keys. Scope-keyed health
     * data is left as it is.
     */
    fun removeFromCaches(deviceId: String) {
        capabilityStatusCache.replaceContents(
            capabilityStatusCache.filterKeys { (cDeviceId, _, _) ->
                cDeviceId != deviceId
            },
        )
        componentStatusCache.replaceContents(
            componentStatusCache.filterKeys { (cDeviceId, _) ->
                cDeviceId != deviceId
            },
        )
        deviceStatusCache.remove(deviceId)
        deviceCache.remove(deviceId)
        healthDataByDeviceIdCache.remove(deviceId)
        // Drops any cached device list that contains the device, whatever filter produced it, so
        // no list still shows it.
        devicesQueryCache.removeMatchingValues { deviceList ->
            deviceList.list.any {
                it.deviceId == deviceId
            }
        }
    }

    /**
     * The caches are pruned only after the delete completes. If the call fails, nothing is
     * removed.
     */
    final override fun deleteDevice(deviceId: String): Completable =
        resultToCompletable { repository.deleteDevice(deviceId) }
            .doOnComplete {
                removeFromCaches(deviceId)
            }

    final override fun executeBatchCommands(commands: List<Command>): Single<BatchCommandExecutionResults> =
        resultToSingle { repository.executeBatchCommands(commands) }

    final override fun executeCommands(
        deviceId: String,
        command: Command,
        vararg additionalCommands: Command,
    ): Single<CommandExecutionResults> =
        resultToSingle { repository.executeCommands(deviceId, command, *additionalCommands) }

    /**
     * The write uses the ids echoed in the response, while the fallback read uses the arguments.
     * For ("d1", "main", "switch"), the entry is found again only if the response carries those
     * same three ids.
     */
    final override fun getCapabilityStatus(
        deviceId: String,
        componentId: String,
        capabilityId: String,
    ): CacheSingle<CapabilityStatus> =
        resultToSingle { repository.getCapabilityStatus(deviceId, componentId, capabilityId) }
            .doOnSuccess { status ->
                capabilityStatusCache[Triple(status.deviceId, status.componentId, status.capabilityId)] = status.status
            }
            .toCacheSingle(
                capabilityStatusCache[Triple(deviceId, componentId, capabilityId)]?.let { status ->
                    CapabilityStatus(deviceId, componentId, capabilityId, status)
                },
            )

    /**
     * Same pattern as getCapabilityStatus, keyed by the (deviceId, componentId) pair.
     */
    final override fun getComponentStatus(
        deviceId: String,
        componentId: String,
    ): CacheSingle<ComponentStatus> =
        resultToSingle { repository.getComponentStatus(deviceId, componentId) }
            .doOnSuccess { status ->
                componentStatusCache[Pair(status.deviceId, status.componentId)] = status.status
            }
            .toCacheSingle(
                componentStatusCache[Pair(deviceId, componentId)]?.let { status ->
                    ComponentStatus(deviceId, componentId, status)
                },
            )

    /**
     * On success, the cached device status for the returned id is removed, so the next
     * getDeviceStatus has no cached fallback until its own fetch succeeds. The device itself is
     * stored under the argument id.
     */
    final override fun getDevice(deviceId: String): CacheSingle<DeviceWithHealth> =
        resultToSingle { repository.getDevice(deviceId) }
            .doOnSuccess { deviceWithHealth ->
                deviceStatusCache.remove(deviceWithHealth.deviceId)
            }
            .doOnSuccess { deviceWithHealth ->
                deviceCache[deviceId] = deviceWithHealth
            }
            .toCacheSingle(deviceCache[deviceId])

    /**
     * Passes null for includeCached, so it shares healthDataByScopeCache entries with direct
     * getDeviceHealthDataInternal calls for the same scope.
     */
    final override fun getDeviceHealthData(scopeFilter: ScopeFilter): CacheSingle<DeviceHealthData> =
        getDeviceHealthDataInternal(scopeFilter, null)

    /**
     * Cached separately from scope-based health data, under the device id argument.
     */
    final override fun getDeviceHealthDataByDeviceId(deviceId: String): CacheSingle<DeviceHealthData> =
        resultToSingle { repository.getDeviceHealthDataByDeviceId(deviceId) }
            .doOnSuccess { deviceHealthData ->
                healthDataByDeviceIdCache[deviceId] = deviceHealthData
            }
            .toCacheSingle(healthDataByDeviceIdCache[deviceId])

    /**
     * Stores under the response's deviceId and reads back under the argument.
     */
    final override fun getDeviceStatus(deviceId: String): CacheSingle<DeviceStatus> =
        resultToSingle { repository.getDeviceStatus(deviceId) }
            .doOnSuccess { status ->
                deviceStatusCache[status.deviceId] = status.status
            }
            .toCacheSingle(
                deviceStatusCache[deviceId]?.let { status ->
                    DeviceStatus(deviceId, status)
                },
            )

    /**
     * Passes null for all four extra options. The result lands in the same cache entry as any
     * getDevicesInternal call with the same four filters.
     */
    final override fun getDevices(
        scopeFilter: ScopeFilter,
        deviceIds: List<String>,
        capabilityIds: List<String>,
        restrictionFilter: RestrictionFilter,
    ): CacheSingle<DeviceList> =
        getDevicesInternal(scopeFilter, deviceIds, capabilityIds, restrictionFilter, null, null, null, null)

    /**
     * No cache is read or pruned here.
     */
    final override fun shareDeviceWithLocations(
        deviceId: String,
        locationIdsToAdd: List<String>,
        locationIdsToRemove: List<String>,
    ): Completable =
        resultToCompletable {
            repository.shareDeviceWithLocations(deviceId, locationIdsToAdd, locationIdsToRemove)
        }

    /**
     * Cached device lists containing the device are dropped. A cached DeviceWithHealth gets the
     * new deviceInfo with its health left unchanged. If the device was not cached, nothing is
     * added.
     */
    final override fun updateDevice(
        deviceId: String,
        updateDeviceRequest: UpdateDeviceRequest,
    ): Single<DeviceInfo> =
        resultToSingle { repository.updateDevice(deviceId, updateDeviceRequest) }
            .doOnSuccess { deviceInfo ->
                devicesQueryCache.removeMatchingValues { deviceList ->
                    deviceList.list.any {
                        it.deviceId == deviceInfo.deviceId
                    }
                }
            }
            .doOnSuccess { deviceInfo ->
                deviceCache[deviceId]?.let { deviceWithHealth ->
                    deviceCache[deviceId] =
                        deviceWithHealth.copy(
                            deviceInfo = deviceInfo,
                        )
                }
            }

    /**
     * The cache key is the scope filter alone, so results fetched with different includeCached
     * values overwrite one another.
     */
    fun getDeviceHealthDataInternal(
        scopeFilter: ScopeFilter,
        includeCached: Boolean?,
    ): CacheSingle<DeviceHealthData> =
        resultToSingle { repository.getDeviceHealthDataInternal(scopeFilter, includeCached) }
            .doOnSuccess { deviceHealthData ->
                healthDataByScopeCache[scopeFilter] = deviceHealthData
            }
            .toCacheSingle(healthDataByScopeCache[scopeFilter])

    fun getDevicesInternal(
        scopeFilter: ScopeFilter,
        deviceIds: List<String>,
        capabilityIds: List<String>,
        restrictionFilter: RestrictionFilter,
        includeCached: Boolean?,
        includeHealth: Boolean?,
        extraData: List<String>?,
        includeDiscrepancies: Boolean?,
    ): CacheSingle<DeviceList> {
        // Built from four of the eight parameters, and used for both the cache write and the
        // fallback read.
        val deviceListFilter =
            DeviceListFilter(
                scopeFilter = scopeFilter,
                deviceIds = deviceIds,
                capabilityIds = capabilityIds,
                restrictionFilter = restrictionFilter,
            )
        return resultToSingle {
            repository.getDevicesInternal(
                scopeFilter,
                deviceIds,
                capabilityIds,
                restrictionFilter,
                includeCached,
                includeHealth,
                extraData,
                includeDiscrepancies,
            )
        }
            .doOnSuccess { deviceList ->
                devicesQueryCache[deviceListFilter] = deviceList
            }
            .toCacheSingle(devicesQueryCache[deviceListFilter])
    }
}
