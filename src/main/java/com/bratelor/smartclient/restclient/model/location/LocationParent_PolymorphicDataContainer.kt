/*
 * Describes how LocationParent subtypes are told apart: a string value under the "type" key picks
 * the child, "LOCATIONGROUP" for LocationGroup and "unknown" for Unknown. One map gives each
 * child's type value and the other its shared instance, and both list the same two classes.
 */
package com.bratelor.smartclient.restclient.model.location

import com.bratelor.smartclient.annotation.PolymorphicChildData.NestingStrategy
import com.bratelor.smartclient.annotation.PolymorphicData.TypeValueType

import app.polymorphic.ChildTypeInfo
import app.polymorphic.PolymorphicDataContainer
import app.polymorphic.TypeValueInfo

internal class LocationParent_PolymorphicDataContainer : PolymorphicDataContainer<LocationParent> {
    override val parentClass = LocationParent::class.java

    override val polymorphic = TypeValueInfo(
                    "type",
                    TypeValueType.STRING,
                    "unknown",
                    false,
                    false
    )

    override val childAnnotationMap: Map<Class<out LocationParent>, ChildTypeInfo> = mapOf(
        LocationParent.LocationGroup::class.java to ChildTypeInfo("LOCATIONGROUP", "", NestingStrategy.DEFAULT),
        LocationParent.Unknown::class.java to ChildTypeInfo("unknown", "", NestingStrategy.DEFAULT)
    )

    /**
     * Unknown is an object, so its one instance is supplied here. LocationGroup has no shared
     * instance, so it maps to null.
     */
    override val childObjectMap: Map<Class<out LocationParent>, LocationParent?> = mapOf(
        LocationParent.LocationGroup::class.java to null,
        LocationParent.Unknown::class.java to LocationParent.Unknown
    )
}
