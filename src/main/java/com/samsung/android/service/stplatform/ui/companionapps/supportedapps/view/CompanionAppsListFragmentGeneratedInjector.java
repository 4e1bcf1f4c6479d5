/*
 * Empty interface that Hilt_CompanionAppsListFragment casts its component to on attach.
 */
package com.samsung.android.service.stplatform.ui.companionapps.supportedapps.view;

public interface CompanionAppsListFragmentGeneratedInjector {
}
