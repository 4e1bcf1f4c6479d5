/*
 * Describes InvitationType to the polymorphic data library. Unlike the two lifecycle containers,
 * the type key here is empty. Location is registered with an empty type value and "location" as
 * its second ChildTypeInfo argument, the same name that the model's WrappedKeys lists for
 * "invitationType". Only Unknown has a type value, "UNKNOWN".
 */
package com.bratelor.smartclient.restclient.model.sse.event.invitation

import app.polymorphic.ChildTypeInfo
import app.polymorphic.PolymorphicDataContainer
import app.polymorphic.TypeValueInfo
import com.bratelor.smartclient.annotation.PolymorphicChildData.NestingStrategy
import com.bratelor.smartclient.annotation.PolymorphicData.TypeValueType

public open class InvitationLifecycleEventData_InvitationType_PolymorphicDataContainer :
    PolymorphicDataContainer<InvitationLifecycleEventData.InvitationType> {
    override val parentClass: Class<InvitationLifecycleEventData.InvitationType> =
        InvitationLifecycleEventData.InvitationType::class.java
    /**
     * Both booleans are true here; this is the only container of the three that uses this pair.
     */
    override val polymorphic: TypeValueInfo = TypeValueInfo(
        "",
        TypeValueType.STRING,
        "UNKNOWN",
        true,
        true
    )
    /**
     * Location and Unknown are the only keys in both maps, so adding an InvitationType subtype
     * needs an entry in each map and, if it has its own key, in the model's WrappedKeys list.
     */
    override val childAnnotationMap:
            Map<Class<out InvitationLifecycleEventData.InvitationType>, ChildTypeInfo> =
        mapOf(
            InvitationLifecycleEventData.InvitationType.Location::class.java to ChildTypeInfo(
                "",
                "location",
                NestingStrategy.DEFAULT
            ),
            InvitationLifecycleEventData.InvitationType.Unknown::class.java to ChildTypeInfo(
                "UNKNOWN",
                "",
                NestingStrategy.DEFAULT
            )
        )

    // Location carries data, so it has no shared instance.
    override val childObjectMap:
            Map<Class<out InvitationLifecycleEventData.InvitationType>, InvitationLifecycleEventData.InvitationType?> =
        mapOf(
            InvitationLifecycleEventData.InvitationType.Location::class.java to null,
            InvitationLifecycleEventData.InvitationType.Unknown::class.java to InvitationLifecycleEventData.InvitationType.Unknown
        )
}
