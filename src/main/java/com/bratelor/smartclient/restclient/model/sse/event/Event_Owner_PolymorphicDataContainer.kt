/*
 * Supplies the polymorphic container interface with what it needs for Event.Owner: a type value
 * named "ownerType" of type STRING, and the three subclasses Location, Unknown and User, each
 * paired with an upper-case tag.
 */
package com.bratelor.smartclient.restclient.model.sse.event

import com.bratelor.smartclient.annotation.PolymorphicChildData.NestingStrategy
import com.bratelor.smartclient.annotation.PolymorphicData.TypeValueType

import app.polymorphic.ChildTypeInfo
import app.polymorphic.TypeValueInfo
import app.polymorphic.PolymorphicDataContainer

public class Event_Owner_PolymorphicDataContainer : PolymorphicDataContainer<Event.Owner> {
  override val parentClass: Class<Event.Owner> = Event.Owner::class.java

  override val polymorphic: TypeValueInfo =
      TypeValueInfo("ownerType", TypeValueType.STRING, "unknown", false, false)

  override val childAnnotationMap: Map<Class<out Event.Owner>, ChildTypeInfo> = mapOf(
      Event.Owner.Location::class.java to ChildTypeInfo("LOCATION", "", NestingStrategy.DEFAULT),
      Event.Owner.Unknown::class.java to ChildTypeInfo("UNKNOWN", "", NestingStrategy.DEFAULT),
      Event.Owner.User::class.java to ChildTypeInfo("USER", "", NestingStrategy.DEFAULT),
  )

  /**
   * Lists the same three keys as childAnnotationMap, in the same order, with every value null.
   */
  override val childObjectMap: Map<Class<out Event.Owner>, Event.Owner?> = mapOf(
      Event.Owner.Location::class.java to null,
      Event.Owner.Unknown::class.java to null,
      Event.Owner.User::class.java to null,
  )
}
