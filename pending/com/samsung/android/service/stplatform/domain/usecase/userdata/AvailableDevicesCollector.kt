/*
 * Wraps a downstream FlowCollector so that each emitted device list first goes through applyPolicy
 * for one fixed group id and group type, and only the filtered result is forwarded.
 */
package com.samsung.android.service.stplatform.domain.usecase.userdata

import com.samsung.android.service.stplatform.entity.common.ConfigurationGroupType
import kotlinx.coroutines.flow.FlowCollector

class AvailableDevicesCollector(
    private val upstream: FlowCollector<Any?>,
    private val availableDevicesRepository: GetAvailableDevicesUseCase,
    private val groupId: String,
    private val groupType: ConfigurationGroupType
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // A null or non-list value fails the cast, so nothing reaches upstream for it.
        val filteredDevices = availableDevicesRepository.applyPolicy(
            availableDevices = value as List<Device>,
            groupId = groupId,
            groupType = groupType
        )
        upstream.emit(filteredDevices)
    }
}
