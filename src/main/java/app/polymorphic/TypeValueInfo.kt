package app.polymorphic

import com.bratelor.smartclient.annotation.PolymorphicData.TypeValueType

/**
 * Metadata for a polymorphic type value.
 */
class TypeValueInfo(
    val propertyName: String,
    val typeValueType: TypeValueType,
    val typeValue: String,
    val required: Boolean,
    val nullable: Boolean
)
