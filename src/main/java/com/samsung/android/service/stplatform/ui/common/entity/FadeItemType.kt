package com.samsung.android.service.stplatform.ui.common.entity

/**
 * This class represents a fade item type that simply enumerates different options.
 */
enum class FadeItemType {
    /**
     * These options carry no explicit value; only name and ordinal identify them.
     */
    FADE_DURATION,
    WHEN_DURATION_ENDS,
    NOT_SET
}
