/*
 * Tells the polymorphic deserializer how to turn an IntelligenceContextPrincipal JSON object into
 * a concrete subtype. It reads the string field "principalType" and looks up the matching child
 * class in childAnnotationMap. For example, {"principalType":"DEVICE","principalId":"d1"} yields
 * Device(deviceId = "d1"). A subtype added to the sealed class needs entries in both maps here.
 */
package com.bratelor.smartclient.restclient.model.sse.event.hip

import com.bratelor.smartclient.annotation.PolymorphicChildData
import com.bratelor.smartclient.annotation.PolymorphicData
import app.polymorphic.ChildTypeInfo
import app.polymorphic.PolymorphicDataContainer
import app.polymorphic.TypeValueInfo

class IntelligenceContextPrincipal_PolymorphicDataContainer : PolymorphicDataContainer<IntelligenceContextPrincipal> {
    override val parentClass = IntelligenceContextPrincipal::class.java

    /**
     * "UNKNOWN" here is the same type value that childAnnotationMap assigns to the Unknown child.
     */
    override val polymorphic = TypeValueInfo(
        "principalType",
        PolymorphicData.TypeValueType.STRING,
        "UNKNOWN",
        false,
        false
    )

    /**
     * Each type value must be unique, or two classes would compete for the same discriminator
     * string; all four children use an empty second argument and DEFAULT nesting.
     */
    override val childAnnotationMap: Map<Class<out IntelligenceContextPrincipal>, ChildTypeInfo> = mapOf(
        IntelligenceContextPrincipal.Device::class.java to ChildTypeInfo("DEVICE", "", PolymorphicChildData.NestingStrategy.DEFAULT),
        IntelligenceContextPrincipal.Location::class.java to ChildTypeInfo("LOCATION", "", PolymorphicChildData.NestingStrategy.DEFAULT),
        IntelligenceContextPrincipal.Unknown::class.java to ChildTypeInfo("UNKNOWN", "", PolymorphicChildData.NestingStrategy.DEFAULT),
        IntelligenceContextPrincipal.User::class.java to ChildTypeInfo("USER", "", PolymorphicChildData.NestingStrategy.DEFAULT)
    )

    /**
     * Lists the same four classes as childAnnotationMap, each paired with null.
     */
    override val childObjectMap: Map<Class<out IntelligenceContextPrincipal>, IntelligenceContextPrincipal?> =
        mapOf(
            IntelligenceContextPrincipal.Device::class.java to null,
            IntelligenceContextPrincipal.Location::class.java to null,
            IntelligenceContextPrincipal.Unknown::class.java to null,
            IntelligenceContextPrincipal.User::class.java to null
        )
}
