/*
 * Registers Rule.Owner with the polymorphic serializer. The subtype is chosen by the string value
 * of "ownerType", and each of the three subtypes is listed with a type value equal to its simple
 * class name. Only Unknown has a ready instance.
 */
package com.bratelor.smartclient.restclient.model.rule

import app.polymorphic.ChildTypeInfo
import app.polymorphic.PolymorphicDataContainer
import app.polymorphic.TypeValueInfo as PolymorphicInfo
import com.bratelor.smartclient.annotation.PolymorphicChildData.NestingStrategy
import com.bratelor.smartclient.annotation.PolymorphicData.TypeValueType

class Rule_Owner_PolymorphicDataContainer : PolymorphicDataContainer<Rule.Owner> {
  override val parentClass: Class<Rule.Owner> = Rule.Owner::class.java

  /**
   * The "Unknown" passed here is the same value that childAnnotationMap gives Rule.Owner.Unknown,
   * so both name one subtype.
   */
  override val polymorphic: PolymorphicInfo = PolymorphicInfo("ownerType",
        TypeValueType.STRING,
        "Unknown",
        false,
        false)

  override val childAnnotationMap: Map<Class<out Rule.Owner>, ChildTypeInfo> = mapOf(
    Rule.Owner.Location::class.java to ChildTypeInfo("Location", "", NestingStrategy.DEFAULT),
    Rule.Owner.Unknown::class.java to ChildTypeInfo("Unknown", "", NestingStrategy.DEFAULT),
    Rule.Owner.User::class.java to ChildTypeInfo("User", "", NestingStrategy.DEFAULT)
  )

  // Singleton instance for object subtypes, null for the others
  override val childObjectMap: Map<Class<out Rule.Owner>, Rule.Owner?> = mapOf(
    Rule.Owner.Location::class.java to null,
    Rule.Owner.Unknown::class.java to Rule.Owner.Unknown,
    Rule.Owner.User::class.java to null
  )
}
