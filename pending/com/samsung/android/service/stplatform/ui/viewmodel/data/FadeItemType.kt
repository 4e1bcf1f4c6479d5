/*
 * Fade setting for a capability item; CapabilityItem defaults to NOT_SET.
 */
package com.samsung.android.service.stplatform.ui.viewmodel.data

enum class FadeItemType {
    FADE_DURATION,
    WHEN_DURATION_ENDS,
    NOT_SET,
}
