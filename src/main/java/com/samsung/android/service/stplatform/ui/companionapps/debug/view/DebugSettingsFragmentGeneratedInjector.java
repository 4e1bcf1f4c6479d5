/*
 * Empty interface that Hilt_DebugSettingsFragment casts its component to on attach.
 */
package com.samsung.android.service.stplatform.ui.companionapps.debug.view;

public interface DebugSettingsFragmentGeneratedInjector {
}
