package com.samsung.android.service.stplatform.ui.viewmodel.data

/**
 * SeekBarUnit
 * - Define seek bar unit
 */
enum class SeekBarUnit {
    /**
     * DEFAULT and SHADE_LEVEL use this, so their values show without a unit.
     */
    NOT_VISIBLE,
    PERCENT,
    TEMPERATURE,
}
