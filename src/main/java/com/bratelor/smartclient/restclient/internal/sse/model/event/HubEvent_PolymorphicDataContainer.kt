/*
 * Describes HubEvent's subtypes for polymorphic reading. The JSON field eventType, read as a
 * string, picks the child class, and the value DEVICE_EVENT maps to HubEvent.Device.
 */
package com.bratelor.smartclient.restclient.internal.sse.model.event

import com.bratelor.smartclient.annotation.PolymorphicChildData.NestingStrategy
import com.bratelor.smartclient.annotation.PolymorphicData.TypeValueType
import app.polymorphic.ChildTypeInfo
import app.polymorphic.PolymorphicDataContainer
import app.polymorphic.TypeValueInfo

internal open class HubEvent_PolymorphicDataContainer : PolymorphicDataContainer<HubEvent<*>> {
    override val parentClass: Class<HubEvent<*>> = HubEvent::class.java

    override val polymorphic: TypeValueInfo = TypeValueInfo(
        "eventType",
        TypeValueType.STRING,
        "",
        false,
        false,
    )

    /**
     * Adding a HubEvent subtype means adding an entry both here and in childObjectMap.
     */
    override val childAnnotationMap: Map<Class<out HubEvent<*>>, ChildTypeInfo> = mapOf(
        HubEvent.Device::class.java to ChildTypeInfo(
            "DEVICE_EVENT",
            "",
            NestingStrategy.DEFAULT
        )
    )

    /**
     * Device has no shared instance, so its entry is null, and this map lists the same keys as
     * childAnnotationMap.
     */
    override val childObjectMap: Map<Class<out HubEvent<*>>, HubEvent<*>?> = mapOf(
        HubEvent.Device::class.java to null
    )
}
