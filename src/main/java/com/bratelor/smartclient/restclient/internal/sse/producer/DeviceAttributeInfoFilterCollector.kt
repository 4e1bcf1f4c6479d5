/*
 * Passes an event on only when it is a DeviceAttributeSource whose attributeInfo is among
 * deviceAttributeInfos. The check uses contains, so matching depends on how DeviceAttributeInfo
 * defines equality.
 */
package com.bratelor.smartclient.restclient.internal.sse.producer

import com.bratelor.smartclient.restclient.model.sse.DeviceAttributeInfo
import com.bratelor.smartclient.restclient.model.sse.event.Event
import app.device.attribute.DeviceAttributeSource
import kotlinx.coroutines.flow.FlowCollector

internal class DeviceAttributeInfoFilterCollector(
    private val upstream: FlowCollector<Event<*>>,
    private val deviceAttributeInfos: Collection<DeviceAttributeInfo>,
) : FlowCollector<Event<*>> {

    override suspend fun emit(event: Event<*>) {
        if (event is DeviceAttributeSource && event.attributeInfo in deviceAttributeInfos) {
            upstream.emit(event)
        }
    }
}
