/*
 * Registers the three Lifecycle singletons for polymorphic parsing. Unlike the Matter Response
 * container, every child here has a non-empty type value. Every child also maps to its own
 * instance in childObjectMap, and the type value is named by the "lifecycle" key.
 */
package com.bratelor.smartclient.restclient.model.sse.event.notification

import com.bratelor.smartclient.annotation.PolymorphicChildData.NestingStrategy
import com.bratelor.smartclient.annotation.PolymorphicData.TypeValueType
import app.polymorphic.ChildTypeInfo
import app.polymorphic.PolymorphicDataContainer
import app.polymorphic.TypeValueInfo

public open class NotificationConfigLifecycleEventData_Lifecycle_PolymorphicDataContainer :
        PolymorphicDataContainer<NotificationConfigLifecycleEventData.Lifecycle> {

    override val parentClass: Class<NotificationConfigLifecycleEventData.Lifecycle> =
            NotificationConfigLifecycleEventData.Lifecycle::class.java

    /**
     * Type values are upper case and keys are lower case. Unknown has an empty key, so no wrapped
     * key points at it.
     */
    override val childAnnotationMap: Map<Class<out NotificationConfigLifecycleEventData.Lifecycle>,
            ChildTypeInfo> = mapOf(
        NotificationConfigLifecycleEventData.Lifecycle.Delete::class.java to ChildTypeInfo("DELETE", "delete", NestingStrategy.DEFAULT),
        NotificationConfigLifecycleEventData.Lifecycle.Unknown::class.java to ChildTypeInfo("UNKNOWN", "", NestingStrategy.DEFAULT),
        NotificationConfigLifecycleEventData.Lifecycle.Update::class.java to ChildTypeInfo("UPDATE", "update", NestingStrategy.DEFAULT)
    )

    /**
     * Every subtype is an object, so each class maps to its single instance and no entry is null,
     * unlike in the Response container.
     */
    override val childObjectMap:
    Map<Class<out NotificationConfigLifecycleEventData.Lifecycle>, NotificationConfigLifecycleEventData.Lifecycle> =
            mapOf(
        NotificationConfigLifecycleEventData.Lifecycle.Delete::class.java to
                NotificationConfigLifecycleEventData.Lifecycle.Delete,
        NotificationConfigLifecycleEventData.Lifecycle.Unknown::class.java to
                NotificationConfigLifecycleEventData.Lifecycle.Unknown,
        NotificationConfigLifecycleEventData.Lifecycle.Update::class.java to
                NotificationConfigLifecycleEventData.Lifecycle.Update
    )

    /**
     * The first argument "lifecycle" is also listed in the event's WrappedKeys originalKeys, so
     * renaming it means changing both places.
     */
    override val polymorphic: TypeValueInfo = TypeValueInfo(
        "lifecycle",
        TypeValueType.STRING,
        "unknown",
        true,
        false
    )
}
