/*
 * Describes the indoor map Lifecycle to the polymorphic data library: its parent class, the string
 * type key "lifecycle", and for each of the four subtypes a type value and a shared instance. Both
 * maps use the same four classes as keys, so adding a Lifecycle subtype means adding an entry to
 * each map.
 */
package com.bratelor.smartclient.restclient.model.sse.event.indoormap

import app.polymorphic.ChildTypeInfo
import app.polymorphic.PolymorphicDataContainer
import app.polymorphic.TypeValueInfo
import com.bratelor.smartclient.annotation.PolymorphicChildData.NestingStrategy
import com.bratelor.smartclient.annotation.PolymorphicData.TypeValueType

public open class IndoorMapLifecycleEventData_Lifecycle_PolymorphicDataContainer :
    PolymorphicDataContainer<IndoorMapLifecycleEventData.Lifecycle> {
    override val parentClass: Class<IndoorMapLifecycleEventData.Lifecycle> =
        IndoorMapLifecycleEventData.Lifecycle::class.java
    /**
     * "UNKNOWN" is also the type value the Unknown child is registered under below; this container
     * passes true, false as the boolean pair, while the invitation lifecycle container passes
     * false, false.
     */
    override val polymorphic: TypeValueInfo = TypeValueInfo(
        "lifecycle",
        TypeValueType.STRING,
        "UNKNOWN",
        true,
        false
    )
    /**
     * For example, a "lifecycle" value of "UPDATE" corresponds to the Update entry; the values are
     * upper case, while the WrappedKeys names in the model are lower case, and the second argument
     * is empty for all four children.
     */
    override val childAnnotationMap:
            Map<Class<out IndoorMapLifecycleEventData.Lifecycle>, ChildTypeInfo> =
        mapOf(
            IndoorMapLifecycleEventData.Lifecycle.Create::class.java to ChildTypeInfo(
                "CREATE",
                "",
                NestingStrategy.DEFAULT
            ),
            IndoorMapLifecycleEventData.Lifecycle.Delete::class.java to ChildTypeInfo(
                "DELETE",
                "",
                NestingStrategy.DEFAULT
            ),
            IndoorMapLifecycleEventData.Lifecycle.Unknown::class.java to ChildTypeInfo(
                "UNKNOWN",
                "",
                NestingStrategy.DEFAULT
            ),
            IndoorMapLifecycleEventData.Lifecycle.Update::class.java to ChildTypeInfo(
                "UPDATE",
                "",
                NestingStrategy.DEFAULT
            )
        )
    /**
     * Each class maps to its own object instance, so no entry here is null, unlike the Location
     * entry in the invitation type container.
     */
    override val childObjectMap:
            Map<Class<out IndoorMapLifecycleEventData.Lifecycle>, IndoorMapLifecycleEventData.Lifecycle> =
        mapOf(
            IndoorMapLifecycleEventData.Lifecycle.Create::class.java to IndoorMapLifecycleEventData.Lifecycle.Create,
            IndoorMapLifecycleEventData.Lifecycle.Delete::class.java to IndoorMapLifecycleEventData.Lifecycle.Delete,
            IndoorMapLifecycleEventData.Lifecycle.Unknown::class.java to IndoorMapLifecycleEventData.Lifecycle.Unknown,
            IndoorMapLifecycleEventData.Lifecycle.Update::class.java to IndoorMapLifecycleEventData.Lifecycle.Update
        )
}
