package com.samsung.android.service.stplatform.ui.common.entity

/**
 * This class represents a color item type that is represented by an integer value.
 */
enum class ColorItemType(val value: Int) {
    /**
     * Compare by value, not ordinal: NOT_SET has ordinal 3 but value 5.
     */
    MODE_COLOR(1),
    MODE_COLOR_TEMPERATURE(2),
    MODE_COLOR_AND_COLOR_TEMPERATURE(3),
    NOT_SET(5)
}
