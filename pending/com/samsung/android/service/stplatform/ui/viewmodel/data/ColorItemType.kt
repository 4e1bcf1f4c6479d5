/*
 * Gives each color mode a fixed int; modes use 1 to 3, NOT_SET uses 5.
 */
package com.samsung.android.service.stplatform.ui.viewmodel.data

/**
 * ColorItemType
 * - Define color mode type
 */
enum class ColorItemType(
    val value: Int,
) {
    MODE_COLOR(1),
    MODE_COLOR_TEMPERATURE(2),
    MODE_COLOR_AND_COLOR_TEMPERATURE(3),
    NOT_SET(
        value = 5,
    ),
}
