/*
 * Tells the polymorphic-data machinery how RoomLifecycleEventData.Lifecycle splits into subtypes.
 * parentClass fixes the base type and polymorphic holds the type-value settings.
 * childAnnotationMap gives each subtype its ChildTypeInfo, and childObjectMap supplies the ready
 * instance for each subtype. Each of the four Lifecycle objects is a key in both maps, so a new
 * subtype needs an entry in each.
 */
package com.bratelor.smartclient.restclient.model.sse.event.room

import app.polymorphic.ChildTypeInfo
import app.polymorphic.PolymorphicDataContainer
import app.polymorphic.TypeValueInfo
import com.bratelor.smartclient.annotation.PolymorphicChildData.NestingStrategy
import com.bratelor.smartclient.annotation.PolymorphicData.TypeValueType
import com.bratelor.smartclient.restclient.model.sse.event.room.RoomLifecycleEventData.Lifecycle

public open class RoomLifecycleEventData_Lifecycle_PolymorphicDataContainer : PolymorphicDataContainer<Lifecycle> {
    public override val parentClass: Class<Lifecycle> = RoomLifecycleEventData.Lifecycle::class.java

    /**
     * The name "lifecycle" matches the first of the originalKeys in the WrappedKeys annotation on
     * RoomLifecycleEventData.
     */
    public override val polymorphic: TypeValueInfo = TypeValueInfo("lifecycle", TypeValueType.STRING, "unknown",
            true, false)

    public override val childAnnotationMap: Map<Class<out Lifecycle>, ChildTypeInfo> = mapOf(
            RoomLifecycleEventData.Lifecycle.Create::class.java to ChildTypeInfo("CREATE", "create",
                    NestingStrategy.DEFAULT),
            RoomLifecycleEventData.Lifecycle.Delete::class.java to ChildTypeInfo("DELETE", "delete",
                    NestingStrategy.DEFAULT),
            RoomLifecycleEventData.Lifecycle.Unknown::class.java to ChildTypeInfo("UNKNOWN", "",
                    NestingStrategy.DEFAULT),
            RoomLifecycleEventData.Lifecycle.Update::class.java to ChildTypeInfo("UPDATE", "update",
                    NestingStrategy.DEFAULT)
    )

    /**
     * Lifecycle subtypes are Kotlin objects, so the existing singleton is handed back rather than
     * a newly built instance.
     */
    public override val childObjectMap: Map<Class<out Lifecycle>, Lifecycle> = mapOf(
            RoomLifecycleEventData.Lifecycle.Create::class.java to RoomLifecycleEventData.Lifecycle.Create,
            RoomLifecycleEventData.Lifecycle.Delete::class.java to RoomLifecycleEventData.Lifecycle.Delete,
            RoomLifecycleEventData.Lifecycle.Unknown::class.java to RoomLifecycleEventData.Lifecycle.Unknown,
            RoomLifecycleEventData.Lifecycle.Update::class.java to RoomLifecycleEventData.Lifecycle.Update
    )
}
