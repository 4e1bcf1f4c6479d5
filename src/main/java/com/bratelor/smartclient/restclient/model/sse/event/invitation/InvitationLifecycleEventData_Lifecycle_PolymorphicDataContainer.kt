/*
 * Describes the invitation Lifecycle to the polymorphic data library: the string type key
 * "lifecycle", the value "UNKNOWN", and for each of the five subtypes an upper-case type value, a
 * lower-case name and its singleton. The lower-case names are the ones the model's WrappedKeys
 * lists for "lifecycleObject", and only Unknown has an empty name. Both maps share the same five
 * keys, so a new Lifecycle subtype needs an entry in each map and in that WrappedKeys list.
 */
package com.bratelor.smartclient.restclient.model.sse.event.invitation

import app.polymorphic.ChildTypeInfo
import app.polymorphic.PolymorphicDataContainer
import app.polymorphic.TypeValueInfo
import com.bratelor.smartclient.annotation.PolymorphicChildData.NestingStrategy
import com.bratelor.smartclient.annotation.PolymorphicData.TypeValueType

public open class InvitationLifecycleEventData_Lifecycle_PolymorphicDataContainer :
    PolymorphicDataContainer<InvitationLifecycleEventData.Lifecycle> {
    override val parentClass: Class<InvitationLifecycleEventData.Lifecycle> =
        InvitationLifecycleEventData.Lifecycle::class.java
    /**
     * The boolean pair is false, false, while the indoor map lifecycle container uses true, false
     * for an otherwise identical key setup.
     */
    override val polymorphic: TypeValueInfo = TypeValueInfo(
        "lifecycle",
        TypeValueType.STRING,
        "UNKNOWN",
        false,
        false
    )
    /**
     * For example, Decline maps to type value "DECLINE" and name "decline"; when renaming, keep
     * both spellings and the WrappedKeys entry in step.
     */
    override val childAnnotationMap:
            Map<Class<out InvitationLifecycleEventData.Lifecycle>, ChildTypeInfo> =
        mapOf(
            InvitationLifecycleEventData.Lifecycle.Accept::class.java to ChildTypeInfo(
                "ACCEPT",
                "accept",
                NestingStrategy.DEFAULT
            ),
            InvitationLifecycleEventData.Lifecycle.Create::class.java to ChildTypeInfo(
                "CREATE",
                "create",
                NestingStrategy.DEFAULT
            ),
            InvitationLifecycleEventData.Lifecycle.Decline::class.java to ChildTypeInfo(
                "DECLINE",
                "decline",
                NestingStrategy.DEFAULT
            ),
            InvitationLifecycleEventData.Lifecycle.Revoke::class.java to ChildTypeInfo(
                "REVOKE",
                "revoke",
                NestingStrategy.DEFAULT
            ),
            InvitationLifecycleEventData.Lifecycle.Unknown::class.java to ChildTypeInfo(
                "UNKNOWN",
                "",
                NestingStrategy.DEFAULT
            )
        )
    /**
     * Every class maps to its own object, so no entry is null.
     */
    override val childObjectMap:
            Map<Class<out InvitationLifecycleEventData.Lifecycle>, InvitationLifecycleEventData.Lifecycle> =
        mapOf(
            InvitationLifecycleEventData.Lifecycle.Accept::class.java to InvitationLifecycleEventData.Lifecycle.Accept,
            InvitationLifecycleEventData.Lifecycle.Create::class.java to InvitationLifecycleEventData.Lifecycle.Create,
            InvitationLifecycleEventData.Lifecycle.Decline::class.java to InvitationLifecycleEventData.Lifecycle.Decline,
            InvitationLifecycleEventData.Lifecycle.Revoke::class.java to InvitationLifecycleEventData.Lifecycle.Revoke,
            InvitationLifecycleEventData.Lifecycle.Unknown::class.java to InvitationLifecycleEventData.Lifecycle.Unknown
        )
}
