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
   * The string under the "access" key picks the subclass. The default "UNKNOWN" matches the
   * Unknown entry below, so the two must stay in step.
   */
  public override val polymorphic: TypeValueInfo = TypeValueInfo(key = "access", typeValueType =
      TypeValueType.STRING, default = "UNKNOWN", compareUsing = false, exclude =
      false)

  /**
   * Each value must be unique and match the wire string exactly. A new subclass needs an entry
   * here and in childObjectMap.
   */
  public override val childAnnotationMap: Map<Class<out LocationUserAccessLevel>, ChildTypeInfo>
      = mapOf(
    LocationUserAccessLevel.Full::class.java to ChildTypeInfo(value = "FULL", objectName = "",
          nestingStrategy = NestingStrategy.DEFAULT),
    LocationUserAccessLevel.Limited::class.java to ChildTypeInfo(value = "LIMITED", objectName
          = "", nestingStrategy = NestingStrategy.DEFAULT),
    LocationUserAccessLevel.LimitedDevices::class.java to ChildTypeInfo(value = "LIMITED_DEVICES",
          objectName = "", nestingStrategy = NestingStrategy.DEFAULT),
    LocationUserAccessLevel.Owner::class.java to ChildTypeInfo(value = "OWNER", objectName = "",
          nestingStrategy = NestingStrategy.DEFAULT),
    LocationUserAccessLevel.Unknown::class.java to ChildTypeInfo(value = "UNKNOWN", objectName = "",
          nestingStrategy = NestingStrategy.DEFAULT)
  )

  /**
   * Singleton objects map to their one instance. Limited and LimitedDevices carry per-value fields
   * and have no shared instance, so they map to null.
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
