/*
 * Tells the polymorphic decoding code how MainSwatchInternal.DeviceTypeData splits into the
 * subclasses BleD2D and None. It uses a string type value under the name "type", plus one
 * ChildTypeInfo tag and one preset-object entry for each subclass. The two child maps use the same
 * two keys.
 */
package com.bratelor.smartclient.restclient.internal.swatch.response

import com.bratelor.smartclient.annotation.PolymorphicChildData.NestingStrategy
import com.bratelor.smartclient.annotation.PolymorphicData.TypeValueType
import app.polymorphic.ChildTypeInfo
import app.polymorphic.PolymorphicDataContainer
import app.polymorphic.TypeValueInfo

internal class MainSwatchInternal_DeviceTypeData_PolymorphicDataContainer : PolymorphicDataContainer<MainSwatchInternal.DeviceTypeData> {

    override val parentClass = MainSwatchInternal.DeviceTypeData::class.java
    /**
     * The third argument, "NONE", is the same string as the None child's tag below. Both booleans
     * are false here, whereas DetailSwatchInternal's container passes true for the first.
     */
    override val polymorphic = TypeValueInfo(
        "type",
        TypeValueType.STRING,
        "NONE",
        false,
        false
    )
    override val childAnnotationMap = mapOf(
        MainSwatchInternal.DeviceTypeData.BleD2D::class.java to ChildTypeInfo("bleD2D", "", NestingStrategy.DEFAULT),
        MainSwatchInternal.DeviceTypeData.None::class.java to ChildTypeInfo("NONE", "", NestingStrategy.DEFAULT),
    )
    /**
     * None maps to its single object, while BleD2D has no preset instance and maps to null. The
     * explicit type arguments let this map hold both null and object values.
     */
    override val childObjectMap = mapOf<Class<out MainSwatchInternal.DeviceTypeData>, MainSwatchInternal.DeviceTypeData?>(
        MainSwatchInternal.DeviceTypeData.BleD2D::class.java to null,
        MainSwatchInternal.DeviceTypeData.None::class.java to MainSwatchInternal.DeviceTypeData.None,
    )
}
