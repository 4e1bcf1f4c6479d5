/*
 * Tells the polymorphic decoding code how DetailSwatchInternal splits into six subclasses: Button,
 * Color, Enumerated, Slider, Toggle and Value. Each subclass is identified by a string value under
 * the name "type".
 */
package com.bratelor.smartclient.restclient.internal.swatch.response

import com.bratelor.smartclient.annotation.PolymorphicChildData.NestingStrategy
import com.bratelor.smartclient.annotation.PolymorphicData.TypeValueType
import app.polymorphic.ChildTypeInfo
import app.polymorphic.PolymorphicDataContainer
import app.polymorphic.TypeValueInfo

internal class DetailSwatchInternal_PolymorphicDataContainer : PolymorphicDataContainer<DetailSwatchInternal> {
    override val parentClass = DetailSwatchInternal::class.java
    /**
     * Unlike the DeviceTypeData container, the third argument here is empty and the first boolean
     * is true.
     */
    override val polymorphic = TypeValueInfo(
        "type",
        TypeValueType.STRING,
        "",
        true,
        false
    )
    /**
     * Each ChildTypeInfo gives the same lowercase tag twice; for example, Slider gets "slider" and
     * "slider". mapOf keeps this insertion order.
     */
    override val childAnnotationMap = mapOf(
        DetailSwatchInternal.Button::class.java to ChildTypeInfo("button", "button", NestingStrategy.DEFAULT),
        DetailSwatchInternal.Color::class.java to ChildTypeInfo("color", "color", NestingStrategy.DEFAULT),
        DetailSwatchInternal.Enumerated::class.java to ChildTypeInfo("enumerated", "enumerated", NestingStrategy.DEFAULT),
        DetailSwatchInternal.Slider::class.java to ChildTypeInfo("slider", "slider", NestingStrategy.DEFAULT),
        DetailSwatchInternal.Toggle::class.java to ChildTypeInfo("toggle", "toggle", NestingStrategy.DEFAULT),
        DetailSwatchInternal.Value::class.java to ChildTypeInfo("value", "value", NestingStrategy.DEFAULT)
    )
    /**
     * Every subclass maps to null, so none has a preset instance. Both maps use the same six keys
     * in the same order.
     */
    override val childObjectMap = mapOf(
        DetailSwatchInternal.Button::class.java to null,
        DetailSwatchInternal.Color::class.java to null,
        DetailSwatchInternal.Enumerated::class.java to null,
        DetailSwatchInternal.Slider::class.java to null,
        DetailSwatchInternal.Toggle::class.java to null,
        DetailSwatchInternal.Value::class.java to null
    )
}
