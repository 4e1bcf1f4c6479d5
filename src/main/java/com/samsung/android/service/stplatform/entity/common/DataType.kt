/*
 * Lists eight value kinds, NONE among them.
 */
package com.samsung.android.service.stplatform.entity.common

enum class DataType {
    NONE,
    NUMBER,
    STRING,
    COLOR_MAP,
    JSON,
    DATE,
    ARRAY,
    OBJECT
}
