/*
 * Describes how MainSwatchInternal is split into subclasses for a generic polymorphic container.
 * It gives the parent class and a type-value descriptor read from the "type" field as a string. It
 * then gives two maps keyed by the same five subclasses. A lookup by subclass in
 * childAnnotationMap can therefore always be matched by one in childObjectMap.
 */
package com.bratelor.smartclient.restclient.internal.swatch.response

import com.bratelor.smartclient.annotation.PolymorphicChildData.NestingStrategy
import com.bratelor.smartclient.annotation.PolymorphicData.TypeValueType

import app.polymorphic.ChildTypeInfo
import app.polymorphic.TypeValueInfo
import app.polymorphic.PolymorphicDataContainer

internal class MainSwatchInternal_PolymorphicDataContainer : PolymorphicDataContainer<MainSwatchInternal> {

    override val parentClass = MainSwatchInternal::class.java

    /**
     * The literal "unknown" and the two flags are passed positionally, so their meaning comes from
     * the TypeValueInfo constructor's parameter order.
     */
    override val polymorphic = TypeValueInfo(
        "type",
        TypeValueType.STRING,
        "unknown",
        true,
        false
    )

    /**
     * Each entry pairs a subclass with two string labels and the DEFAULT nesting strategy. Unknown
     * is the only entry whose second label differs in form from the others.
     */
    override val childAnnotationMap: Map<Class<out MainSwatchInternal>, ChildTypeInfo> = mapOf(
        MainSwatchInternal.Basic::class.java to ChildTypeInfo("BASIC", "basic", NestingStrategy.DEFAULT),
        MainSwatchInternal.Camera::class.java to ChildTypeInfo("CAMERA", "camera", NestingStrategy.DEFAULT),
        MainSwatchInternal.Cloud::class.java to ChildTypeInfo("CLOUD", "cloud", NestingStrategy.DEFAULT),
        MainSwatchInternal.Complex::class.java to ChildTypeInfo("COMPLEX", "complex", NestingStrategy.DEFAULT),
        MainSwatchInternal.Unknown::class.java to ChildTypeInfo("UNKNOWN", "", NestingStrategy.DEFAULT),
    )

    /**
     * Only Unknown maps to a ready instance; the other four map to null.
     */
    override val childObjectMap: Map<Class<out MainSwatchInternal>, MainSwatchInternal?> = mapOf(
        MainSwatchInternal.Basic::class.java to null,
        MainSwatchInternal.Camera::class.java to null,
        MainSwatchInternal.Cloud::class.java to null,
        MainSwatchInternal.Complex::class.java to null,
        MainSwatchInternal.Unknown::class.java to MainSwatchInternal.Unknown
    )
}
