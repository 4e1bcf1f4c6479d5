/*
 * Adapts a collector of DeviceAttribute lists so it can be handed to a flow of attribute entities,
 * mapping each emitted list before forwarding it.
 */
package com.samsung.android.service.stplatform.data.repository.impl

import com.samsung.android.service.stplatform.data.datasource.local.database.user.attribute.DeviceAttributeEntity
import com.samsung.android.service.stplatform.entity.st.DeviceAttribute
import kotlinx.coroutines.flow.FlowCollector

/** Converts attribute entries to [DeviceAttribute] before passing them on */
class DeviceAttributeFlowMapper(
    private val upstream: FlowCollector<List<DeviceAttribute>>
) : FlowCollector<List<DeviceAttributeEntity>> {
    override suspend fun emit(value: List<DeviceAttributeEntity>) {
        // Order and size are kept, and an empty list is forwarded as an empty list.
        upstream.emit(value.map { DeviceAttribute(it.deviceId, it.deviceType, it.deviceAttribute) })
    }
}
