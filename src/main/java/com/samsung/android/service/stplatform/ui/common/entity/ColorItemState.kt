/*
 * Ties each color state to a ColorItemType value. Single and range states share a mode; for
 * example, CT_RANGE gives 2.
 */
package com.samsung.android.service.stplatform.ui.common.entity

enum class ColorItemState(val recentMode: Int) {
    CT_AND_CC_SINGLE(ColorItemType.MODE_COLOR_AND_COLOR_TEMPERATURE.value),
    CT_AND_CC_RANGE(ColorItemType.MODE_COLOR_AND_COLOR_TEMPERATURE.value),
    CT_SINGLE(ColorItemType.MODE_COLOR_TEMPERATURE.value),
    CT_RANGE(ColorItemType.MODE_COLOR_TEMPERATURE.value),
    CC_SINGLE(ColorItemType.MODE_COLOR.value)
}
