package com.samsung.android.service.stplatform;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import app.util4.ResponseAdapter;

import app.util5.Callback;

import components.GeneratedComponent;

import app.network.CallbackAdapter;

import privacypolicy.PrivacyPolicyInjector;

import providers.MapProvider;

import viewmodel.ViewModelInjector;

import com.samsung.android.service.stplatform.ui.companionapps.appdetail.view.CompanionAppDetailInjector;
import com.samsung.android.service.stplatform.ui.companionapps.debug.view.DebugSettingsActivityGeneratedInjector;
import com.samsung.android.service.stplatform.ui.companionapps.supportedapps.view.CompanionAppsActivityGeneratedInjector;
import com.samsung.android.service.stplatform.ui.configuration.main.view.ConfigurationMarker;
import com.samsung.android.service.stplatform.ui.configuration.notificationsetting.view.NotificationSettingListener;
import com.samsung.android.service.stplatform.ui.configuration.notificationsetting.view.NotificationSettingEntryPoint;

/**
 * Activity-retained component. It keeps the singleton component and a SingletonCImpl and builds
 * the view-model factory from them.
 */
public final class ActivityRetainedCImpl implements CompanionAppDetailInjector, DebugSettingsActivityGeneratedInjector, CompanionAppsActivityGeneratedInjector, ConfigurationMarker, NotificationSettingListener, NotificationSettingEntryPoint, PrivacyPolicyInjector, ViewModelInjector, dagger.hilt.android.internal.managers.h_2, GeneratedComponent {
    public final SingletonCImpl activityComponent;
    public final ActivityRetainedCImpl self = this;
    public final StPlatformComponent singletonComponent;

    public ActivityRetainedCImpl(StPlatformComponent stPlatformComponent, SingletonCImpl singletonCImpl) {
        this.singletonComponent = stPlatformComponent;
        this.activityComponent = singletonCImpl;
    }

    /**
     * Builds a factory keyed by fully qualified view-model class names, with every key mapped to
     * TRUE.
     */
    public final Callback buildViewModelFactory() {
        ResponseAdapter responseAdapter = new ResponseAdapter(4);
        Boolean bool = Boolean.TRUE;
        // The cast requires the adapter's delegate to be a LinkedHashMap, which keeps keys in
        // insertion order.
        Map map = (LinkedHashMap) responseAdapter.delegate;
        // Each key must match its class name exactly, short names included. A renamed class needs
        // its key changed too, and a duplicate key just overwrites and leaves one entry.
        map.put("com.samsung.android.service.stplatform.ui.configuration.device.viewmodel.ha.a", bool);
        map.put("com.samsung.android.service.stplatform.ui.configuration.device.viewmodel.ha.b", bool);
        map.put("com.samsung.android.service.stplatform.ui.common.viewmodel.common.c", bool);
        map.put("com.samsung.android.service.stplatform.ui.configuration.device.viewmodel.a", bool);
        map.put("com.samsung.android.service.stplatform.ui.configuration.device.viewmodel.others.a", bool);
        map.put("n8.a", bool);
        map.put("com.samsung.android.service.stplatform.ui.configuration.notificationsetting.viewmodel.CallAndMessageSettingViewModel", bool);
        map.put("com.samsung.android.service.stplatform.ui.configuration.call.viewmodel.b", bool);
        map.put("com.samsung.android.service.stplatform.ui.configuration.notificationsetting.viewmodel.CallWidgetNotiSettingViewModel", bool);
        map.put("com.samsung.android.service.stplatform.ui.common.viewmodel.color.ColorDataViewModel", bool);
        map.put("com.samsung.android.service.stplatform.ui.companionapps.appdetail.viewmodel.CompanionAppDetailViewModel", bool);
        map.put("com.samsung.android.service.stplatform.ui.companionapps.supportedapps.viewmodel.a", bool);
        map.put("com.samsung.android.service.stplatform.ui.companionapps.debug.viewmodel.b", bool);
        map.put("com.samsung.android.service.stplatform.ui.configuration.main.viewmodel.devices.DeviceListViewModel", bool);
        map.put("com.samsung.android.service.stplatform.ui.configuration.device.viewmodel.e", bool);
        map.put("com.samsung.android.service.stplatform.ui.common.viewmodel.common.InitialSetupViewModel", bool);
        map.put("com.samsung.android.service.stplatform.ui.common.viewmodel.intro.g", bool);
        map.put("com.samsung.android.service.stplatform.ui.configuration.device.viewmodel.ledlight.LedLightSettingDetailViewModel", bool);
        map.put("com.samsung.android.service.stplatform.ui.configuration.main.viewmodel.ledlight.LedLightSettingMainViewModel", bool);
        map.put("com.samsung.android.service.stplatform.ui.configuration.device.viewmodel.h", bool);
        map.put("com.samsung.android.service.stplatform.ui.configuration.device.viewmodel.light.c", bool);
        map.put("com.samsung.android.service.stplatform.ui.configuration.main.viewmodel.location.LocationViewModel", bool);
        map.put("com.samsung.android.service.stplatform.ui.configuration.main.viewmodel.moreoptions.a", bool);
        map.put("com.samsung.android.service.stplatform.ui.configuration.main.viewmodel.moreoptions.MoreOptionsViewModel", bool);
        map.put("com.samsung.android.service.stplatform.ui.configuration.notificationsetting.viewmodel.NotificationSettingMainViewModel", bool);
        map.put("com.samsung.android.service.stplatform.ui.configuration.notificationsetting.viewmodel.f", bool);
        map.put("com.samsung.android.service.stplatform.ui.common.viewmodel.common.PermissionViewModel", bool);
        map.put("com.samsung.android.service.stplatform.ui.configuration.main.viewmodel.scene.RunScenesViewModel", bool);
        map.put("com.samsung.android.service.stplatform.ui.configuration.device.viewmodel.ha.c", bool);
        map.put("com.samsung.android.service.stplatform.ui.configuration.main.viewmodel.scene.SceneSelectionViewModel", bool);
        map.put("com.samsung.android.service.stplatform.ui.common.viewmodel.common.SupportedDevicesViewModel", bool);
        map.put("com.samsung.android.service.stplatform.ui.configuration.device.viewmodel.ha.d", bool);
        map.put("com.samsung.android.service.stplatform.ui.configuration.main.viewmodel.moreoptions.WatchBedtimeMoreOptionsViewModel", bool);
        map.put("com.samsung.android.service.stplatform.ui.configuration.main.viewmodel.moreoptions.WatchViewModel", bool);
        // 34 keys are added above, so the empty branch never runs here. unmodifiableMap is a view:
        // the factory cannot change it, but later puts to map would show through. Both components
        // go to CallbackAdapter.
        return new Callback(new MapProvider(map.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(map)), new CallbackAdapter(this.singletonComponent, this.activityComponent));
    }
}
