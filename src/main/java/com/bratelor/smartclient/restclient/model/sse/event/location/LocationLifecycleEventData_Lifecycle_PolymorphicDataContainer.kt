/*
 * Tells a polymorphic deserializer how to choose a Lifecycle subclass. The string under the key
 * lifecycle selects one of nine type values, and UNKNOWN is the declared default. For each
 * subclass it records a type value and a nested key, plus the shared instance to reuse when the
 * subclass is a singleton. Every Lifecycle subclass appears once in each of the two maps, so a new
 * subclass needs an entry in both. If it carries data, its nested key also belongs in the
 * WrappedKeys list on LocationLifecycleEventData.
 */
package com.bratelor.smartclient.restclient.model.sse.event.location

import com.bratelor.smartclient.annotation.PolymorphicChildData.NestingStrategy
import com.bratelor.smartclient.annotation.PolymorphicData.TypeValueType
import app.polymorphic.ChildTypeInfo
import app.polymorphic.PolymorphicDataContainer
import app.polymorphic.TypeValueInfo

@Suppress(
    names = [
        "CascadeIf",
        "ComplexCondition",
        "ComplexMethod",
        "DestructuringDeclarationWithTooManyEntries",
        "MagicNumber",
        "MayBeConstant",
        "NestedBlockDepth",
        "TooManyFunctions",
        "TooGenericExceptionCaught"
    ],
)
/**
 * The class is open, so a subclass can override any of the three maps or properties.
 */
public open class LocationLifecycleEventData_Lifecycle_PolymorphicDataContainer : PolymorphicDataContainer<LocationLifecycleEventData.Lifecycle> {
    /**
     * This is the root type that every key of the two maps below must extend.
     */
    override val parentClass: Class<LocationLifecycleEventData.Lifecycle> = LocationLifecycleEventData.Lifecycle::class.java

    /**
     * The first argument is the discriminator key lifecycle, which is also the first original key
     * listed in WrappedKeys. UNKNOWN matches the type value given to Lifecycle.Unknown.
     */
    override val polymorphic: TypeValueInfo = TypeValueInfo(
        "lifecycle",
        TypeValueType.STRING,
        "UNKNOWN",
        true,
        false
    )

    /**
     * The second string is empty for the four singleton subclasses. For the five data classes it
     * matches a WrappedKeys key, e.g. SHARE pairs with share. mapOf keeps insertion order, and a
     * repeated class key would keep only its last pair.
     */
    override val childAnnotationMap: Map<Class<out LocationLifecycleEventData.Lifecycle>, ChildTypeInfo> =
        mapOf(
            *arrayOf(
                Pair(
                    first = LocationLifecycleEventData.Lifecycle.Create::class.java,
                    second = ChildTypeInfo(
                        "CREATE",
                        "",
                        NestingStrategy.DEFAULT
                    )
                ),
                Pair(
                    first = LocationLifecycleEventData.Lifecycle.Delete::class.java,
                    second = ChildTypeInfo(
                        "DELETE",
                        "",
                        NestingStrategy.DEFAULT
                    )
                ),
                Pair(
                    first = LocationLifecycleEventData.Lifecycle.ModeCreate::class.java,
                    second = ChildTypeInfo(
                        "MODE_CREATE",
                        "modeCreate",
                        NestingStrategy.DEFAULT
                    )
                ),
                Pair(
                    first = LocationLifecycleEventData.Lifecycle.ModeDelete::class.java,
                    second = ChildTypeInfo(
                        "MODE_DELETE",
                        "modeDelete",
                        NestingStrategy.DEFAULT
                    )
                ),
                Pair(
                    first = LocationLifecycleEventData.Lifecycle.ModeUpdate::class.java,
                    second = ChildTypeInfo(
                        "MODE_UPDATE",
                        "modeUpdate",
                        NestingStrategy.DEFAULT
                    )
                ),
                Pair(
                    first = LocationLifecycleEventData.Lifecycle.Share::class.java,
                    second = ChildTypeInfo(
                        "SHARE",
                        "share",
                        NestingStrategy.DEFAULT
                    )
                ),
                Pair(
                    first = LocationLifecycleEventData.Lifecycle.Unknown::class.java,
                    second = ChildTypeInfo(
                        "UNKNOWN",
                        "",
                        NestingStrategy.DEFAULT
                    )
                ),
                Pair(
                    first = LocationLifecycleEventData.Lifecycle.Unshare::class.java,
                    second = ChildTypeInfo(
                        "UNSHARE",
                        "unshare",
                        NestingStrategy.DEFAULT
                    )
                ),
                Pair(
                    first = LocationLifecycleEventData.Lifecycle.Update::class.java,
                    second = ChildTypeInfo(
                        "UPDATE",
                        "",
                        NestingStrategy.DEFAULT
                    )
                )
            )
        )

    /**
     * Singleton subclasses map to their one object, so no new instance is created for them. The
     * data classes map to null because each value has its own fields and there is no shared
     * instance.
     */
    override val childObjectMap: Map<Class<out LocationLifecycleEventData.Lifecycle>, LocationLifecycleEventData.Lifecycle?> =
        mapOf(
            *arrayOf(
                Pair(
                    first = LocationLifecycleEventData.Lifecycle.Create::class.java,
                    second = LocationLifecycleEventData.Lifecycle.Create
                ),
                Pair(
                    first = LocationLifecycleEventData.Lifecycle.Delete::class.java,
                    second = LocationLifecycleEventData.Lifecycle.Delete
                ),
                Pair(
                    first = LocationLifecycleEventData.Lifecycle.ModeCreate::class.java,
                    second = null
                ),
                Pair(
                    first = LocationLifecycleEventData.Lifecycle.ModeDelete::class.java,
                    second = null
                ),
                Pair(
                    first = LocationLifecycleEventData.Lifecycle.ModeUpdate::class.java,
                    second = null
                ),
                Pair(
                    first = LocationLifecycleEventData.Lifecycle.Share::class.java,
                    second = null
                ),
                Pair(
                    first = LocationLifecycleEventData.Lifecycle.Unknown::class.java,
                    second = LocationLifecycleEventData.Lifecycle.Unknown
                ),
                Pair(
                    first = LocationLifecycleEventData.Lifecycle.Unshare::class.java,
                    second = null
                ),
                Pair(
                    first = LocationLifecycleEventData.Lifecycle.Update::class.java,
                    second = LocationLifecycleEventData.Lifecycle.Update
                )
            )
        )
}
