/*
 * A marker type that the fragment's generated component is cast to; it declares no members.
 */
package com.samsung.android.service.stplatform.ui.companionapps.appdetail.view;

public interface CompanionAppDetailComponent {}
