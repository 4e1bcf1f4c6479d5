package com.samsung.android.service.stplatform.ui.companionapps.appdetail.view;

/**
 * Declares no members, so implementing it adds nothing to implement.
 */
public interface CompanionAppDetailInjector {}
