/*
 * Tells the polymorphic reader how to map a JSON string field named "type" onto a StatisticsValue
 * subtype. "enum" maps to Enum, "scalar" maps to Number and "unknown" maps to Unknown, so the tags
 * do not follow the class names. childObjectMap gives a ready instance only for the Unknown
 * singleton. Its null entries mark Enum and Number as classes that are built from the JSON fields.
 * Adding a subtype needs an entry in both maps.
 */
package com.bratelor.smartclient.restclient.model.homeinsight

import com.bratelor.smartclient.annotation.PolymorphicChildData.NestingStrategy
import com.bratelor.smartclient.annotation.PolymorphicData.TypeValueType
import app.polymorphic.ChildTypeInfo
import app.polymorphic.PolymorphicDataContainer
import app.polymorphic.TypeValueInfo

open class StatisticsValue_PolymorphicDataContainer : PolymorphicDataContainer<StatisticsValue> {
    override val parentClass: Class<StatisticsValue> = StatisticsValue::class.java
    /**
     * The "unknown" argument is the same string as the tag given to Unknown below.
     */
    override val polymorphic: TypeValueInfo = TypeValueInfo("type", TypeValueType.STRING, "unknown", false, false)

    override val childAnnotationMap: Map<Class<out StatisticsValue>, ChildTypeInfo> = mapOf(
            StatisticsValue.Enum::class.java to ChildTypeInfo("enum", "", NestingStrategy.DEFAULT),
            StatisticsValue.Number::class.java to ChildTypeInfo("scalar", "", NestingStrategy.DEFAULT),
            StatisticsValue.Unknown::class.java to ChildTypeInfo("unknown", "", NestingStrategy.DEFAULT)
        )

    override val childObjectMap: Map<Class<out StatisticsValue>, StatisticsValue?> = mapOf(
            StatisticsValue.Enum::class.java to null,
            StatisticsValue.Number::class.java to null,
            StatisticsValue.Unknown::class.java to StatisticsValue.Unknown,
        )
}
