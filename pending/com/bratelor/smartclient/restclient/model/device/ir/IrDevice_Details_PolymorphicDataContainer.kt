/*
 * Registers the subtypes of IrDevice.Details for PolymorphicDataContainer lookups: the parent
 * class, the parent's type settings with unknown as the value string, per-subtype child data, and
 * a prebuilt instance where one exists.
 */
package com.bratelor.smartclient.restclient.model.device.ir

import com.bratelor.smartclient.annotation.PolymorphicChildData
import com.bratelor.smartclient.annotation.PolymorphicData

import app.polymorphic.PolymorphicDataContainer

open class IrDevice_Details_PolymorphicDataContainer : PolymorphicDataContainer<IrDevice.Details> {

    override val parentClass: Class<IrDevice.Details> = IrDevice.Details::class.java

    override val polymorphic: PolymorphicData = PolymorphicData(
        "",
        PolymorphicData.TypeValueType.STRING,
        "unknown",
        true,
        true,
        true
    )

    /**
     * The names airConditioner and tv match the wrapper keys grouped under details in IrDevice,
     * while Unknown is tied to the value unknown instead of a name.
     */
    override val childAnnotationMap: Map<Class<out IrDevice.Details>, PolymorphicChildData> =
        mapOf(
            IrDevice.Details.AirConditioner::class.java to PolymorphicChildData(
                "",
                "airConditioner",
                PolymorphicChildData.NestingStrategy.DEFAULT
            ),
            IrDevice.Details.Tv::class.java to PolymorphicChildData(
                "",
                "tv",
                PolymorphicChildData.NestingStrategy.DEFAULT
            ),
            IrDevice.Details.Unknown::class.java to PolymorphicChildData(
                "unknown",
                "",
                PolymorphicChildData.NestingStrategy.DEFAULT
            )
        )

    /**
     * Unknown maps to its object instance because a Kotlin object has one shared value, and the
     * data classes map to null; keep this map listing the same subclasses as childAnnotationMap.
     */
    override val childObjectMap: Map<Class<out IrDevice.Details>, IrDevice.Details?> =
        mapOf(
            IrDevice.Details.AirConditioner::class.java to null,
            IrDevice.Details.Tv::class.java to null,
            IrDevice.Details.Unknown::class.java to IrDevice.Details.Unknown
        )
}
