/*
 * Creates a new object on every call, chosen by the index given at construction. SingletonCImpl
 * wraps each index in SingleCheck, so callers there see one cached object per index.
 */
package com.samsung.android.service.stplatform;

import com.samsung.android.service.stplatform.entity.common.ConfigurationGroupType;
import com.samsung.android.service.stplatform.ui.common.viewmodel.ConfigurationParams;
import com.samsung.android.service.stplatform.ui.companionapps.appdetail.viewmodel.AppDetailPair;
import com.samsung.android.service.stplatform.ui.configuration.notificationsetting.viewmodel.CallAndMessageSettingViewModel2;
import com.samsung.android.service.stplatform.ui.configuration.notificationsetting.viewmodel.CallWidgetSettingViewModel;

import dagger.internal.Provider;

import app.viewmodel.MainThreadQueue;

public final class SwitchingProvider implements Provider {
    public final int providerIndex;

    public SwitchingProvider(int i) {
        this.providerIndex = i;
    }

    @Override
    public final Object get() {
        // Indexes 0 to 4 are valid; for example, index 2 returns a ConfigurationParams whose
        // groupType starts at NotDefined.
        switch (this.providerIndex) {
            case 0:
                return new MainThreadQueue();
            case 1:
                AppDetailPair appDetailPair = new AppDetailPair();
                appDetailPair.appName = "";
                return appDetailPair;
            case 2:
                ConfigurationParams configurationParams = new ConfigurationParams();
                configurationParams.groupType = ConfigurationGroupType.NotDefined;
                return configurationParams;
            case 3:
                return new CallWidgetSettingViewModel();
            case 4:
                return new CallAndMessageSettingViewModel2();
            default:
                // Any other index, such as 5, fails with an AssertionError that carries the index;
                // SingletonCImpl creates only indexes 0 to 4.
                throw new AssertionError(this.providerIndex);
        }
    }
}
