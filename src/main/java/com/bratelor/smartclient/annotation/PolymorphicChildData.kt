/*
 * Holds a type string and a nested data key, together with one of three nesting strategies.
 */
package com.bratelor.smartclient.annotation

class PolymorphicChildData(
    val type: String,
    val nestedDataKey: String,
    val nestingStrategy: NestingStrategy
) {
    enum class NestingStrategy {
        DEFAULT,
        FORCE_FLATTENED,
        FORCE_NESTED
    }
}
