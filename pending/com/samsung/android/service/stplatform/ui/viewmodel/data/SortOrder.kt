/*
 * Ranks sort orders by orderValue: NORMAL 0, COLOR 1, CIRCADIAN 2.
 */
package com.samsung.android.service.stplatform.ui.viewmodel.data

enum class SortOrder(
    var orderValue: Int,
) {
    NORMAL(
        orderValue = 0,
    ),
    COLOR(
        orderValue = 1,
    ),
    CIRCADIAN(
        orderValue = 2,
    ),
}
