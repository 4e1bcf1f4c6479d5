/*
 * Kinds of preference a capability row can be shown as, including no preference.
 */
package com.samsung.android.service.stplatform.ui.view.configuration.provider.preference

enum class CapabilityPreferenceType {
    NO_PREFERENCE,
    NORMAL_PREFERENCE,
    SWITCH_PREFERENCE,
    SESL_SWITCH_PREFERENCE,
    EDITTEXT_PREFERENCE
}
