/*
 * Turns a device list into a map from device id to health, fetching health for all ids in one
 * use-case call. Any failure is logged and yields an empty map, so callers see no exception except
 * cancellation.
 */
package com.samsung.android.service.stplatform.ui.viewmodel.main.devices

import com.samsung.android.service.stplatform.domain.usecase.status.DeviceHealthParams
import com.samsung.android.service.stplatform.domain.usecase.status.GetDeviceHealthUseCase
import com.samsung.android.service.stplatform.entity.st.DeviceVO
import app.logging.Logger
import kotlin.coroutines.cancellation.CancellationException

class DeviceHealthMapper(
    private val getDeviceHealthUseCase: GetDeviceHealthUseCase,
) {
    /**
     * CancellationException is rethrown so coroutine cancellation still propagates instead of
     * becoming an empty map. If two health entries share a device id, associate keeps the later
     * one.
     */
    suspend operator fun invoke(devices: List<DeviceVO>) =
        runCatching {
            val deviceIds = devices.map { it.deviceId }
            val deviceHealthList = getDeviceHealthUseCase.fetchDeviceHealth(DeviceHealthParams.ByDeviceIds(deviceIds))
            deviceHealthList
                .associate { it.deviceId to it.health }
        }.onFailure { e ->
            if (e is CancellationException) throw e
            Logger.error(e)
        }.getOrDefault(emptyMap())
}
