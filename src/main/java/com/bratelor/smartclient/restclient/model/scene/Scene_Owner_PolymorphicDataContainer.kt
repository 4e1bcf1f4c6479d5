/*
 * Registers Scene.Owner with the polymorphic serializer in the same way as the Rule.Owner
 * container. "ownerType" carries a string naming the subtype, and Location, Unknown and User are
 * each listed with a type value equal to their class name. Location and User carry only an
 * ownerId, while Unknown, an object, is supplied from childObjectMap.
 */
package com.bratelor.smartclient.restclient.model.scene

import app.polymorphic.ChildTypeInfo
import app.polymorphic.PolymorphicDataContainer
import app.polymorphic.TypeValueInfo as PolymorphicInfo
import com.bratelor.smartclient.annotation.PolymorphicChildData.NestingStrategy
import com.bratelor.smartclient.annotation.PolymorphicData.TypeValueType

class Scene_Owner_PolymorphicDataContainer : PolymorphicDataContainer<Scene.Owner> {
  override val parentClass: Class<Scene.Owner> = Scene.Owner::class.java

  /**
   * Shares its "Unknown" value with the entry for Scene.Owner.Unknown below.
   */
  override val polymorphic: PolymorphicInfo = PolymorphicInfo("ownerType",
        TypeValueType.STRING,
        "Unknown",
        false,
        false)

  override val childAnnotationMap: Map<Class<out Scene.Owner>, ChildTypeInfo> = mapOf(
    Scene.Owner.Location::class.java to ChildTypeInfo("Location", "", NestingStrategy.DEFAULT),
    Scene.Owner.Unknown::class.java to ChildTypeInfo("Unknown", "", NestingStrategy.DEFAULT),
    Scene.Owner.User::class.java to ChildTypeInfo("User", "", NestingStrategy.DEFAULT)
  )

  // Singleton instance for object subtypes, null for the others
  override val childObjectMap: Map<Class<out Scene.Owner>, Scene.Owner?> = mapOf(
    Scene.Owner.Location::class.java to null,
    Scene.Owner.Unknown::class.java to Scene.Owner.Unknown,
    Scene.Owner.User::class.java to null
  )
}
