/*
 * Wraps a DeviceVO collector so it can collect DeviceEntity lists, converting each element with
 * DeviceMappers.toDeviceVO and forwarding the whole list in one emit.
 */
package com.samsung.android.service.stplatform.data.repository.impl

import com.samsung.android.service.stplatform.data.datasource.local.database.user.device.DeviceEntity
import com.samsung.android.service.stplatform.entity.st.DeviceVO
import kotlinx.coroutines.flow.FlowCollector
import app.device.mapping.DeviceMappers

class DeviceFlowMapper(
    private val upstream: FlowCollector<List<DeviceVO>>
) : FlowCollector<List<DeviceEntity>> {
    override suspend fun emit(value: List<DeviceEntity>) = upstream.emit(value.map(DeviceMappers::toDeviceVO))
}
