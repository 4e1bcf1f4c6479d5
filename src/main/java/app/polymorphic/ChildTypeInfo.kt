package app.polymorphic

import com.bratelor.smartclient.annotation.PolymorphicChildData.NestingStrategy

/**
 * Metadata for a polymorphic child type.
 */
class ChildTypeInfo(
    val typeName: String,
    val typeValue: String,
    val nestingStrategy: NestingStrategy
)
