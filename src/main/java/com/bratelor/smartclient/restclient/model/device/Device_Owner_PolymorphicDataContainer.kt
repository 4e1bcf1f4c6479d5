/*
 * Describes Device.Owner to the polymorphic data library: the parent class, a type value built
 * from ownerType, STRING and UNKNOWN, and one entry per subclass. The two maps list the same three
 * subclasses: Location, Unknown and User.
 */
package com.bratelor.smartclient.restclient.model.device

import app.polymorphic.ChildTypeInfo
import app.polymorphic.PolymorphicDataContainer
import app.polymorphic.TypeValueInfo
import com.bratelor.smartclient.annotation.PolymorphicChildData.NestingStrategy
import com.bratelor.smartclient.annotation.PolymorphicData.TypeValueType

class Device_Owner_PolymorphicDataContainer : PolymorphicDataContainer<Device.Owner> {

    /**
     * Both maps key their entries by subclasses of this parent.
     */
    override val parentClass: Class<Device.Owner> = Device.Owner::class.java

    override val polymorphic: TypeValueInfo = TypeValueInfo (
         "ownerType",
         TypeValueType.STRING,
         "UNKNOWN",
         false,
         false
    )

    /**
     * Each subclass is paired with its own string, LOCATION, UNKNOWN or USER, plus an empty string
     * and DEFAULT nesting.
     */
    override val childAnnotationMap: Map<Class<out Device.Owner>, ChildTypeInfo> = mapOf(
        Device.Owner.Location::class.java to ChildTypeInfo (
            "LOCATION",
            "",
            NestingStrategy.DEFAULT,
        ),
        Device.Owner.Unknown::class.java to ChildTypeInfo (
            "UNKNOWN",
            "",
            NestingStrategy.DEFAULT,
        ),
        Device.Owner.User::class.java to ChildTypeInfo (
            "USER",
            "",
            NestingStrategy.DEFAULT,
        ),
    )

    /**
     * Keeps the same key set as childAnnotationMap, with a null object for every subclass.
     */
    override val childObjectMap: Map<Class<out Device.Owner>, Device.Owner?> = mapOf(
        Device.Owner.Location::class.java to null,
        Device.Owner.Unknown::class.java to null,
        Device.Owner.User::class.java to null,
    )
}
