/*
 * Registers DoorLockUser's subtypes with the polymorphic library. A string field named "type"
 * selects the subtype through the child values "guest", "member" and "unknown". childAnnotationMap
 * ties each subclass to its type value, and childObjectMap pairs each subclass with a prepared
 * instance or null.
 */
package com.bratelor.smartclient.restclient.model.e2ee

import app.polymorphic.ChildTypeInfo
import app.polymorphic.PolymorphicDataContainer
import app.polymorphic.TypeValueInfo
import com.bratelor.smartclient.annotation.PolymorphicChildData.NestingStrategy
import com.bratelor.smartclient.annotation.PolymorphicData.TypeValueType

/**
 * Polymorphic data container definition for base class [DoorLockUser].
 */
class DoorLockUser_PolymorphicDataContainer : PolymorphicDataContainer<DoorLockUser> {
    override val parentClass = DoorLockUser::class.java
    /**
     * The third argument is the same "unknown" string that the Unknown child uses below.
     */
    override val polymorphic =
        TypeValueInfo("type", TypeValueType.STRING, "unknown", false, false)
    override val childAnnotationMap =
        mapOf<Class<out DoorLockUser>, ChildTypeInfo>(
            DoorLockUser.Guest::class.java to ChildTypeInfo("guest", "", NestingStrategy.DEFAULT),
            DoorLockUser.Member::class.java to ChildTypeInfo("member", "", NestingStrategy.DEFAULT),
            DoorLockUser.Unknown::class.java to ChildTypeInfo("unknown", "", NestingStrategy.DEFAULT)
        )
    /**
     * Only Unknown maps to an instance, its single object. Guest and Member map to null.
     */
    override val childObjectMap =
        mapOf<Class<out DoorLockUser>, DoorLockUser?>(
            DoorLockUser.Guest::class.java to null,
            DoorLockUser.Member::class.java to null,
            DoorLockUser.Unknown::class.java to DoorLockUser.Unknown
        )
}
