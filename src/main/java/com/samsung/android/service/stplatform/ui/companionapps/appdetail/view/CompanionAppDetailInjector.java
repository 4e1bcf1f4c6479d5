package com.samsung.android.service.stplatform.ui.companionapps.appdetail.view;

/**
 * The activity component injects the detail activity's holder through this.
 */
public interface CompanionAppDetailInjector {
    void injectCompanionAppDetailActivity(CompanionAppDetailActivity activity);
}
