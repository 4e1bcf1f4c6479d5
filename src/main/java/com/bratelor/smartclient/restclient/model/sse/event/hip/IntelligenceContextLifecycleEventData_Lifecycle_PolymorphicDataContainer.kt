/*
 * Describes to the polymorphic reader how IntelligenceContextLifecycleEventData.Lifecycle splits
 * into subtypes. Unlike the geoplace container, polymorphic names "lifecycle" as the type key,
 * which is one of the keys the data class wraps under "lifecycleObject". It sets "UNKNOWN" as the
 * default and both flags to false. Each subtype's value sits in the first slot of its
 * ChildTypeInfo, and all three subtypes are objects, so childObjectMap has an instance for every
 * key.
 */
package com.bratelor.smartclient.restclient.model.sse.event.hip

import com.bratelor.smartclient.annotation.PolymorphicChildData
import com.bratelor.smartclient.annotation.PolymorphicData
import app.polymorphic.ChildTypeInfo
import app.polymorphic.PolymorphicDataContainer
import app.polymorphic.TypeValueInfo

open class IntelligenceContextLifecycleEventData_Lifecycle_PolymorphicDataContainer :
    PolymorphicDataContainer<IntelligenceContextLifecycleEventData.Lifecycle> {
    override val parentClass: Class<IntelligenceContextLifecycleEventData.Lifecycle> =
        IntelligenceContextLifecycleEventData.Lifecycle::class.java

    override val polymorphic = TypeValueInfo(
        "lifecycle",
        PolymorphicData.TypeValueType.STRING,
        "UNKNOWN",
        false,
        false
    )

    /**
     * Subscribe, Unsubscribe and Unknown are paired with "SUBSCRIBE", "UNSUBSCRIBE" and "UNKNOWN";
     * the last equals the default in polymorphic. A new subtype needs an entry here and in
     * childObjectMap.
     */
    override val childAnnotationMap: Map<Class<out IntelligenceContextLifecycleEventData.Lifecycle>, ChildTypeInfo> =
        mapOf(
            IntelligenceContextLifecycleEventData.Lifecycle.Subscribe::class.java to ChildTypeInfo(
                "SUBSCRIBE", "",
                PolymorphicChildData.NestingStrategy.DEFAULT
            ),
            IntelligenceContextLifecycleEventData.Lifecycle.Unknown::class.java to ChildTypeInfo(
                "UNKNOWN",
                "",
                PolymorphicChildData.NestingStrategy.DEFAULT
            ),
            IntelligenceContextLifecycleEventData.Lifecycle.Unsubscribe::class.java to ChildTypeInfo(
                "UNSUBSCRIBE",
                "",
                PolymorphicChildData.NestingStrategy.DEFAULT
            ),
        )
    /**
     * No entry is null, since none of these subtypes carries data of its own.
     */
    override val childObjectMap: Map<Class<out IntelligenceContextLifecycleEventData.Lifecycle>, IntelligenceContextLifecycleEventData.Lifecycle?> =
        mapOf(
            IntelligenceContextLifecycleEventData.Lifecycle.Subscribe::class.java to IntelligenceContextLifecycleEventData.Lifecycle.Subscribe,
            IntelligenceContextLifecycleEventData.Lifecycle.Unknown::class.java to IntelligenceContextLifecycleEventData.Lifecycle.Unknown,
            IntelligenceContextLifecycleEventData.Lifecycle.Unsubscribe::class.java to IntelligenceContextLifecycleEventData.Lifecycle.Unsubscribe,
        )
}
