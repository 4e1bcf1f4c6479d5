/*
 * Wraps a suspending repository in reactive types and remembers the last successfully fetched
 * preference list per device id. Reads pair a new fetch with that remembered list, and updates
 * pass straight through.
 */
package com.bratelor.smartclient.restclient.internal.device.preference

import com.bratelor.smartclient.common.result.util.resultToCompletable
import com.bratelor.smartclient.common.result.util.resultToSingle
import com.bratelor.smartclient.restclient.model.device.preference.DevicePreference
import com.bratelor.smartclient.restclient.model.device.preference.DevicePreferenceUpdate
import com.bratelor.smartclient.restclient.operation.device.preference.DevicePreferenceOperations
import com.bratelor.smartclient.restclient.rx.util.SingleUtil
import ge.Completable
import com.bratelor.smartclient.common.cache.CacheClearable as Repository
import ud.CachedSingle
import java.util.concurrent.ConcurrentHashMap

class DevicePreferenceRepository(
    private val suspendingDevicePreferenceRepository: SuspendingDevicePreferenceRepository
) : Repository, DevicePreferenceOperations {

    /**
     * Filled only by successful fetches and never touched by updates, so an entry stays until the
     * next successful fetch or clearCache.
     */
    private val cache = ConcurrentHashMap<String, List<DevicePreference>>()

    override fun clearCache() {
        cache.clear()
    }

    /**
     * cache[deviceId] is read when this method is called, not at subscription, so toResult gets
     * the list stored at that moment, or null for a device never fetched.
     */
    override fun getDevicePreferences(deviceId: String): CachedSingle<List<DevicePreference>> = SingleUtil.toResult(
        resultToSingle {
            suspendingDevicePreferenceRepository.getDevicePreferences(deviceId = deviceId)
        }.doOnSuccess { cache[deviceId] = it },
        cache[deviceId]
    )

    override fun updateDevicePreferences(deviceId: String, preferencesUpdate: List<DevicePreferenceUpdate>): Completable = resultToCompletable {
        suspendingDevicePreferenceRepository.updateDevicePreferences(deviceId, preferencesUpdate)
    }
}
