/*
 * Registers the three Response subtypes for polymorphic parsing. childAnnotationMap gives each
 * subtype a type value and a key. childObjectMap gives a ready instance where one exists, and
 * polymorphic describes a string type value with the default "UNKNOWN".
 */
package com.bratelor.smartclient.restclient.model.sse.event.matter

import com.bratelor.smartclient.annotation.PolymorphicChildData.NestingStrategy
import com.bratelor.smartclient.annotation.PolymorphicData.TypeValueType
import app.polymorphic.ChildTypeInfo
import app.polymorphic.PolymorphicDataContainer
import app.polymorphic.TypeValueInfo

public open class HubMatterDeviceRendezvousEventData_Response_PolymorphicDataContainer :
        PolymorphicDataContainer<HubMatterDeviceRendezvousEventData.Response> {

    override val parentClass: Class<HubMatterDeviceRendezvousEventData.Response> =
            HubMatterDeviceRendezvousEventData.Response::class.java

    /**
     * Complete and Wait have an empty type value and use the keys "complete" and "wait", which are
     * the event's WrappedKeys originalKeys. Unknown is the reverse: its type value is "UNKNOWN"
     * and its key is empty.
     */
    override val childAnnotationMap: Map<Class<out HubMatterDeviceRendezvousEventData.Response>,
            ChildTypeInfo> = mapOf(
        HubMatterDeviceRendezvousEventData.Response.Complete::class.java to ChildTypeInfo("", "complete", NestingStrategy.DEFAULT),
        HubMatterDeviceRendezvousEventData.Response.Unknown::class.java to ChildTypeInfo("UNKNOWN", "", NestingStrategy.DEFAULT),
        HubMatterDeviceRendezvousEventData.Response.Wait::class.java to ChildTypeInfo("", "wait", NestingStrategy.DEFAULT)
    )

    /**
     * Complete and Wait are data classes whose instances depend on parsed field values, so they
     * map to null.
     */
    override val childObjectMap:
    Map<Class<out HubMatterDeviceRendezvousEventData.Response>, HubMatterDeviceRendezvousEventData.Response?> =
            mapOf(
        HubMatterDeviceRendezvousEventData.Response.Complete::class.java to null,
        HubMatterDeviceRendezvousEventData.Response.Unknown::class.java to HubMatterDeviceRendezvousEventData.Response.Unknown,
        HubMatterDeviceRendezvousEventData.Response.Wait::class.java to null
    )

    /**
     * The default "UNKNOWN" equals the type value given to Unknown above.
     */
    override val polymorphic: TypeValueInfo = TypeValueInfo(
        "",
        TypeValueType.STRING,
        "UNKNOWN",
        true,
        true
    )
}
