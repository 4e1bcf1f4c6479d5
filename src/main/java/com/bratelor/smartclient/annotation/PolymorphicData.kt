/*
 * Holds a type key, its STRING or INTEGER value kind, a default type and three boolean flags.
 */
package com.bratelor.smartclient.annotation

class PolymorphicData(
    val typeKey: String,
    val typeValueType: TypeValueType,
    val defaultType: String,
    val nullable: Boolean,
    val flattened: Boolean,
    val required: Boolean
) {
    enum class TypeValueType {
        STRING, INTEGER
    }
}
