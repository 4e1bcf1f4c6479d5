/*
 * Builds a device-id-to-status map with one health query for all the given ids; any failure other
 * than cancellation is logged and yields an empty map, and a repeated id keeps its last status.
 */
package com.samsung.android.service.stplatform.ui.configuration.main.viewmodel.devices

import com.samsung.android.service.stplatform.domain.usecase.status.ByDeviceIdsList
import com.samsung.android.service.stplatform.domain.usecase.status.GetDeviceHealthUseCase
import com.samsung.android.service.stplatform.entity.st.DeviceVO
import app.logging.Logger
import kotlin.coroutines.cancellation.CancellationException

class DeviceHealthMapper(val getDeviceHealthUseCase: GetDeviceHealthUseCase) {
    suspend operator fun invoke(deviceVOList: ArrayList<DeviceVO>) = try {
        val deviceIds = deviceVOList.map { it.deviceId }

        val deviceHealthMap = getDeviceHealthUseCase(ByDeviceIdsList(deviceIds))
        deviceHealthMap.associate { it.deviceId to it.status }
    } catch (e: CancellationException) {
        // Rethrown so that coroutine cancellation still propagates.
        throw e
    } catch (e: Throwable) {
        Logger.error(e)
        mapOf()
    }
}
