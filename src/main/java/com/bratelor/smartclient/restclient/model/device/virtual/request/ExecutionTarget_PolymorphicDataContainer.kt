/*
 * Describes to a polymorphic serialization helper how to tell ExecutionTarget's two subclasses
 * apart. It gives the parent class, a description of the type key, a map from each subclass to its
 * type value, and a map from each subclass to a prebuilt instance.
 */
package com.bratelor.smartclient.restclient.model.device.virtual.request

import app.polymorphic.ChildTypeInfo
import app.polymorphic.PolymorphicDataContainer
import app.polymorphic.TypeValueInfo
import com.bratelor.smartclient.annotation.PolymorphicChildData.NestingStrategy
import com.bratelor.smartclient.annotation.PolymorphicData.TypeValueType

public open class ExecutionTarget_PolymorphicDataContainer : PolymorphicDataContainer<ExecutionTarget> {
    override val parentClass: Class<ExecutionTarget> =
        ExecutionTarget::class.java

    /**
     * The type key is executionTarget with string values, and the remaining arguments are passed
     * as empty and false.
     */
    override val polymorphic: TypeValueInfo = TypeValueInfo(
        "executionTarget",
        TypeValueType.STRING,
        "",
        false,
        false
    )

    /**
     * CLOUD and LOCAL are the values of executionTarget paired with Cloud and Local.
     */
    override val childAnnotationMap: Map<Class<out ExecutionTarget>, ChildTypeInfo> = mapOf(
        ExecutionTarget.Cloud::class.java to ChildTypeInfo(
            "CLOUD",
            "",
            NestingStrategy.DEFAULT
        ),
        ExecutionTarget.Local::class.java to ChildTypeInfo(
            "LOCAL",
            "",
            NestingStrategy.DEFAULT
        )
    )

    /**
     * Both entries are null, so no prebuilt instance is supplied for either subclass.
     */
    public override val childObjectMap: Map<Class<out ExecutionTarget>, ExecutionTarget?> = mapOf(
        ExecutionTarget.Cloud::class.java to null,
        ExecutionTarget.Local::class.java to null
    )
}
