/*
 * The kinds of row a capability can be shown with, including none.
 */
package com.samsung.android.service.stplatform.ui.configuration.widget.preference

enum class CapabilityPreferenceType {
    NO_PREFERENCE,
    NORMAL_PREFERENCE,
    SWITCH_PREFERENCE,
    SESL_SWITCH_PREFERENCE,
    EDITTEXT_PREFERENCE,
}
