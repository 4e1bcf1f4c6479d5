/*
 * Describes the sealed LocationUserAccessLevel hierarchy to a PolymorphicDataContainer consumer:
 * the string field "access" selects a subclass, each of the five subclasses is tied to its own
 * type value, and the subclasses that are Kotlin objects are paired with their single instance.
 */
package com.bratelor.smartclient.restclient.model.location

import com.bratelor.smartclient.annotation.PolymorphicChildData.NestingStrategy
import com.bratelor.smartclient.annotation.PolymorphicData.TypeValueType
import app.polymorphic.ChildTypeInfo
import app.polymorphic.PolymorphicDataContainer
import app.polymorphic.TypeValueInfo

public class LocationUserAccessLevel_PolymorphicDataContainer :
    PolymorphicDataContainer<LocationUserAccessLevel> {
  public override val parentClass: Class<LocationUserAccessLevel> = LocationUserAccessLevel::class.java

  /**
   * The third argument, "UNKNOWN", is the same type value given to Unknown in childAnnotationMap
   * below.
   */
  public override val polymorphic: TypeValueInfo = TypeValueInfo("access", TypeValueType.STRING, "UNKNOWN", false, false)

  /**
   * Both maps list every subclass, so a new subclass of LocationUserAccessLevel needs an entry
   * here and in childObjectMap.
   */
  public override val childAnnotationMap: Map<Class<out LocationUserAccessLevel>, ChildTypeInfo>
      = mapOf(
    LocationUserAccessLevel.Full::class.java to ChildTypeInfo("FULL", "",
          NestingStrategy.DEFAULT),
    LocationUserAccessLevel.Limited::class.java to ChildTypeInfo("LIMITED", "", NestingStrategy.DEFAULT),
    LocationUserAccessLevel.LimitedDevices::class.java to ChildTypeInfo("LIMITED_DEVICES",
          "", NestingStrategy.DEFAULT),
    LocationUserAccessLevel.Owner::class.java to ChildTypeInfo("OWNER", "",
          NestingStrategy.DEFAULT),
    LocationUserAccessLevel.Unknown::class.java to ChildTypeInfo("UNKNOWN", "",
          NestingStrategy.DEFAULT)
  )

  /**
   * Full, Owner and Unknown are objects and map to their instance, while Limited and
   * LimitedDevices carry constructor data and map to null.
   */
  public override val childObjectMap: Map<Class<out LocationUserAccessLevel>,
      LocationUserAccessLevel?> = mapOf(
    LocationUserAccessLevel.Full::class.java to LocationUserAccessLevel.Full,
    LocationUserAccessLevel.Limited::class.java to null,
    LocationUserAccessLevel.LimitedDevices::class.java to null,
    LocationUserAccessLevel.Owner::class.java to LocationUserAccessLevel.Owner,
    LocationUserAccessLevel.Unknown::class.java to LocationUserAccessLevel.Unknown
  )
}
