/*
 * Describes LocationUserAccessLevelRequest as polymorphic data. It gives its parent class, a type
 * value named "access" of string type, and a table that pairs each subclass with a type value. It
 * also gives a second table over the same subclasses, and the class is open so subclasses can
 * override any of these values.
 */
package com.bratelor.smartclient.restclient.model.location.request

import com.bratelor.smartclient.annotation.PolymorphicChildData.NestingStrategy
import com.bratelor.smartclient.annotation.PolymorphicData.TypeValueType
import com.bratelor.smartclient.restclient.model.location.request.LocationUserAccessLevelRequest.Full
import com.bratelor.smartclient.restclient.model.location.request.LocationUserAccessLevelRequest.Limited
import com.bratelor.smartclient.restclient.model.location.request.LocationUserAccessLevelRequest.LimitedDevices
import app.polymorphic.ChildTypeInfo
import app.polymorphic.PolymorphicDataContainer
import app.polymorphic.TypeValueInfo

open class LocationUserAccessLevelRequest_PolymorphicDataContainer : PolymorphicDataContainer<LocationUserAccessLevelRequest> {
    override val parentClass: Class<LocationUserAccessLevelRequest> =
        LocationUserAccessLevelRequest::class.java
    /**
     * The remaining empty string and two false flags go to TypeValueInfo as they stand.
     */
    override val polymorphic: TypeValueInfo =
        TypeValueInfo("access", TypeValueType.STRING, "", false, false)
    /**
     * Each subclass gets its own value: Full maps to "FULL", Limited to "LIMITED", and
     * LimitedDevices to "LIMITED_DEVICES". All three use NestingStrategy.DEFAULT.
     */
    override val childAnnotationMap: Map<Class<out LocationUserAccessLevelRequest>, ChildTypeInfo> =
        mapOf(
                Pair(Full::class.java, ChildTypeInfo("FULL", "", NestingStrategy.DEFAULT)),
                Pair(Limited::class.java, ChildTypeInfo("LIMITED", "", NestingStrategy.DEFAULT)),
                Pair(LimitedDevices::class.java, ChildTypeInfo("LIMITED_DEVICES", "", NestingStrategy.DEFAULT))
        )
    /**
     * Has the same three keys as childAnnotationMap, but every key is paired with null rather than
     * an instance.
     */
    override val childObjectMap: Map<Class<out LocationUserAccessLevelRequest>, LocationUserAccessLevelRequest?> =
        mapOf(
                Pair(Full::class.java, null),
                Pair(Limited::class.java, null),
                Pair(LimitedDevices::class.java, null)
        )
}
