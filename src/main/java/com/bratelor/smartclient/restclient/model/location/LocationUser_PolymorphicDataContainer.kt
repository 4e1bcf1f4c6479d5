/*
 * Describes the LocationUser hierarchy in the same form as the access-level container: the string
 * field "type" selects one of three subclasses by its type value.
 */
package com.bratelor.smartclient.restclient.model.location

import com.bratelor.smartclient.annotation.PolymorphicChildData.NestingStrategy
import com.bratelor.smartclient.annotation.PolymorphicData.TypeValueType
import app.polymorphic.ChildTypeInfo
import app.polymorphic.PolymorphicDataContainer
import app.polymorphic.TypeValueInfo

public class LocationUser_PolymorphicDataContainer : PolymorphicDataContainer<LocationUser> {
  public override val parentClass: Class<LocationUser> = LocationUser::class.java

  /**
   * The third argument, "unknown", equals the type value tied to Unknown in childAnnotationMap.
   */
  public override val polymorphic: TypeValueInfo = TypeValueInfo("type", TypeValueType.STRING, "unknown", false, false)

  /**
   * Only Unknown's value is lower case, while the other two are upper case.
   */
  public override val childAnnotationMap: Map<Class<out LocationUser>, ChildTypeInfo> = mapOf(
    LocationUser.Mfu::class.java to ChildTypeInfo("MFU_LOCATION_USER", "",
          NestingStrategy.DEFAULT),
    LocationUser.Standard::class.java to ChildTypeInfo("STANDARD_LOCATION_USER", "", NestingStrategy.DEFAULT),
    LocationUser.Unknown::class.java to ChildTypeInfo("unknown", "",
          NestingStrategy.DEFAULT)
  )

  /**
   * Every entry is null, so no LocationUser subclass is paired with a shared instance, unlike
   * Full, Owner and Unknown in the access-level container.
   */
  public override val childObjectMap: Map<Class<out LocationUser>, LocationUser?> = mapOf(
    LocationUser.Mfu::class.java to null,
    LocationUser.Standard::class.java to null,
    LocationUser.Unknown::class.java to null
  )
}
