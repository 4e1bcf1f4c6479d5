/*
 * Supplies the metadata for polymorphic parsing of FavoriteLifecycleEventData.Lifecycle. It gives
 * the parent class and the discriminator description, and for each subclass its type value, its
 * JSON key and, where one exists, a ready instance. Both maps are keyed by the same five
 * subclasses, so a new subclass must be added to both.
 */
package com.bratelor.smartclient.restclient.model.sse.event.favorite

import com.bratelor.smartclient.annotation.PolymorphicChildData.NestingStrategy
import com.bratelor.smartclient.annotation.PolymorphicData.TypeValueType
import app.polymorphic.ChildTypeInfo
import app.polymorphic.PolymorphicDataContainer
import app.polymorphic.TypeValueInfo

/**
 * The container used for polymorphic parsing of the [FavoriteLifecycleEventData.Lifecycle] class.
 */
internal open class FavoriteLifecycleEventData_Lifecycle_PolymorphicDataContainer: PolymorphicDataContainer<FavoriteLifecycleEventData.Lifecycle> {
    override val parentClass: Class<FavoriteLifecycleEventData.Lifecycle> = FavoriteLifecycleEventData.Lifecycle::class.java
    /**
     * The discriminator carries the key "lifecycle", the STRING type and the value "UNKNOWN",
     * which is also the type value given to Lifecycle.Unknown below.
     */
    override val polymorphic: TypeValueInfo = TypeValueInfo("lifecycle", TypeValueType.STRING, "UNKNOWN", true, false)
    /**
     * Each entry pairs a subclass with its type value and its key. For example, DeleteAll matches
     * DELETE_FAVORITE_LOCATION under deleteLocation, while Unknown has an empty key; the keys also
     * appear in the WrappedKeys list.
     */
    override val childAnnotationMap: Map<Class<out FavoriteLifecycleEventData.Lifecycle>, ChildTypeInfo> = mapOf(
        FavoriteLifecycleEventData.Lifecycle.Create::class.java to ChildTypeInfo("CREATE", "create", NestingStrategy.DEFAULT),
        FavoriteLifecycleEventData.Lifecycle.Delete::class.java to ChildTypeInfo("DELETE", "delete", NestingStrategy.DEFAULT),
        FavoriteLifecycleEventData.Lifecycle.DeleteAll::class.java to ChildTypeInfo("DELETE_FAVORITE_LOCATION", "deleteLocation", NestingStrategy.DEFAULT),
        FavoriteLifecycleEventData.Lifecycle.Unknown::class.java to ChildTypeInfo("UNKNOWN", "", NestingStrategy.DEFAULT),
        FavoriteLifecycleEventData.Lifecycle.Update::class.java to ChildTypeInfo("UPDATE", "update", NestingStrategy.DEFAULT)
    )
    /**
     * The objects map to their singletons, but Delete maps to null because it holds a favoriteId
     * and so has no single shared instance.
     */
    override val childObjectMap: Map<Class<out FavoriteLifecycleEventData.Lifecycle>, FavoriteLifecycleEventData.Lifecycle?> = mapOf(
        FavoriteLifecycleEventData.Lifecycle.Create::class.java to FavoriteLifecycleEventData.Lifecycle.Create,
        FavoriteLifecycleEventData.Lifecycle.Delete::class.java to null,
        FavoriteLifecycleEventData.Lifecycle.DeleteAll::class.java to FavoriteLifecycleEventData.Lifecycle.DeleteAll,
        FavoriteLifecycleEventData.Lifecycle.Unknown::class.java to FavoriteLifecycleEventData.Lifecycle.Unknown,
        FavoriteLifecycleEventData.Lifecycle.Update::class.java to FavoriteLifecycleEventData.Lifecycle.Update,
    )
}
