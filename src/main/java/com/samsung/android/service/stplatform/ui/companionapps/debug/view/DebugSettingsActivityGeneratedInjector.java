/*
 * Empty interface that Hilt_DebugSettingsActivity.inject casts its component to.
 */
package com.samsung.android.service.stplatform.ui.companionapps.debug.view;

public interface DebugSettingsActivityGeneratedInjector {
}
