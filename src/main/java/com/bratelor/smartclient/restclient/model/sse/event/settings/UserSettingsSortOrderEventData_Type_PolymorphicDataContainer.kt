/*
 * Declares, as fixed data, how the sealed Type hierarchy of UserSettingsSortOrderEventData is told
 * apart by a string discriminator named sortOrder with fallback value unknown. Each subclass gets
 * a ChildTypeInfo and an entry in childObjectMap. Everything is set at construction and only read
 * back through the PolymorphicDataContainer overrides.
 */
package com.bratelor.smartclient.restclient.model.sse.event.settings

import com.bratelor.smartclient.annotation.PolymorphicChildData.NestingStrategy
import com.bratelor.smartclient.annotation.PolymorphicData.TypeValueType
import com.bratelor.smartclient.restclient.model.sse.event.settings.UserSettingsSortOrderEventData.Type

import app.polymorphic.ChildTypeInfo
import app.polymorphic.PolymorphicDataContainer
import app.polymorphic.TypeValueInfo

public class UserSettingsSortOrderEventData_Type_PolymorphicDataContainer : PolymorphicDataContainer<Type> {
  public override val parentClass: Class<Type> = Type::class.java

  /**
   * The two trailing booleans are passed by position, so their meaning is fixed by the order of
   * TypeValueInfo's parameters.
   */
  public override val polymorphic: TypeValueInfo = TypeValueInfo("sortOrder", TypeValueType.STRING,
      "unknown", true, false)

  /**
   * The eight subclasses each pair an upper-case constant with a camel-case name, for example
   * Type.Rooms with UPDATE_ROOMS_ORDER and updateRoomsOrder, and all use NestingStrategy.DEFAULT.
   * The key set matches childObjectMap's exactly.
   */
  public override val childAnnotationMap: Map<Class<out Type>, ChildTypeInfo> =
      mapOf(Type.Automations::class.java to ChildTypeInfo("UPDATE_AUTOMATIONS_ORDER",
      "updateAutomationsOrder", NestingStrategy.DEFAULT), Type.Devices::class.java to
      ChildTypeInfo("UPDATE_DEVICES_ORDER", "updateDevicesOrder", NestingStrategy.DEFAULT),
      Type.LifeServices::class.java to ChildTypeInfo("UPDATE_LIFE_SERVICES_ORDER",
      "updateLifeServicesOrder", NestingStrategy.DEFAULT), Type.Locations::class.java to
      ChildTypeInfo("UPDATE_LOCATIONS_ORDER", "updateLocationsOrder", NestingStrategy.DEFAULT),
      Type.Rooms::class.java to ChildTypeInfo("UPDATE_ROOMS_ORDER", "updateRoomsOrder",
      NestingStrategy.DEFAULT), Type.Scenes::class.java to ChildTypeInfo("UPDATE_SCENES_ORDER",
      "updateScenesOrder", NestingStrategy.DEFAULT), Type.SmartApps::class.java to
      ChildTypeInfo("UPDATE_SMART_APPS_ORDER", "updateSmartAppsOrder", NestingStrategy.DEFAULT),
      Type.Unknown::class.java to ChildTypeInfo("UNKNOWN", "", NestingStrategy.DEFAULT))

  /**
   * Only Locations and Unknown map to their object instances; the other six subclasses map to
   * null.
   */
  public override val childObjectMap: Map<Class<out Type>, Type?> = mapOf(Type.Automations::class.java
      to null, Type.Devices::class.java to null, Type.LifeServices::class.java to null,
      Type.Locations::class.java to Type.Locations, Type.Rooms::class.java to null, Type.Scenes::class.java
      to null, Type.SmartApps::class.java to null, Type.Unknown::class.java to Type.Unknown)
}
