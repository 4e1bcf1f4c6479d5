/*
 * Empty interface that Hilt_CompanionAppsActivity.inject casts its component to.
 */
package com.samsung.android.service.stplatform.ui.companionapps.supportedapps.view;

public interface CompanionAppsActivityGeneratedInjector {
}
