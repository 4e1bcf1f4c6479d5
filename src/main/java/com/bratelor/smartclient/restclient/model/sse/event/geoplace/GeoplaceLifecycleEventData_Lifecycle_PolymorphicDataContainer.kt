/*
 * Describes to the polymorphic reader how GeoplaceLifecycleEventData.Lifecycle splits into
 * subtypes. The polymorphic field declares the type value as a string with "UNKNOWN" as the
 * default. childAnnotationMap gives each subtype its matching info, and childObjectMap supplies
 * ready instances for the singletons. Every Lifecycle subtype appears as a key in both maps, so a
 * new subtype needs an entry in each.
 */
package com.bratelor.smartclient.restclient.model.sse.event.geoplace

import com.bratelor.smartclient.annotation.PolymorphicChildData
import com.bratelor.smartclient.annotation.PolymorphicData
import app.polymorphic.ChildTypeInfo
import app.polymorphic.PolymorphicDataContainer
import app.polymorphic.TypeValueInfo

open class GeoplaceLifecycleEventData_Lifecycle_PolymorphicDataContainer :
    PolymorphicDataContainer<GeoplaceLifecycleEventData.Lifecycle> {
    override val parentClass: Class<GeoplaceLifecycleEventData.Lifecycle> =
        GeoplaceLifecycleEventData.Lifecycle::class.java

    override val polymorphic =
        TypeValueInfo("", PolymorphicData.TypeValueType.STRING, "UNKNOWN", true, true)

    /**
     * Create, Delete and Update put "create", "delete" and "update" in the second slot, the same
     * keys the data class wraps under "lifecycleObject". Unknown instead puts "UNKNOWN" in the
     * first slot, equal to the default in polymorphic.
     */
    override val childAnnotationMap: Map<Class<out GeoplaceLifecycleEventData.Lifecycle>, ChildTypeInfo> =
        mapOf(
            GeoplaceLifecycleEventData.Lifecycle.Create::class.java to ChildTypeInfo(
                "",
                "create",
                PolymorphicChildData.NestingStrategy.DEFAULT
            ),
            GeoplaceLifecycleEventData.Lifecycle.Delete::class.java to ChildTypeInfo(
                "",
                "delete",
                PolymorphicChildData.NestingStrategy.DEFAULT
            ),
            GeoplaceLifecycleEventData.Lifecycle.Unknown::class.java to ChildTypeInfo(
                "UNKNOWN",
                "",
                PolymorphicChildData.NestingStrategy.DEFAULT
            ),
            GeoplaceLifecycleEventData.Lifecycle.Update::class.java to ChildTypeInfo(
                "",
                "update",
                PolymorphicChildData.NestingStrategy.DEFAULT
            ),
        )
    /**
     * Update maps to null because it is a data class holding its own list and has no single
     * instance to reuse; the three objects map to themselves.
     */
    override val childObjectMap: Map<Class<out GeoplaceLifecycleEventData.Lifecycle>, GeoplaceLifecycleEventData.Lifecycle?> =
        mapOf(
            GeoplaceLifecycleEventData.Lifecycle.Create::class.java to GeoplaceLifecycleEventData.Lifecycle.Create,
            GeoplaceLifecycleEventData.Lifecycle.Delete::class.java to GeoplaceLifecycleEventData.Lifecycle.Delete,
            GeoplaceLifecycleEventData.Lifecycle.Unknown::class.java to GeoplaceLifecycleEventData.Lifecycle.Unknown,
            GeoplaceLifecycleEventData.Lifecycle.Update::class.java to null,
        )
}
