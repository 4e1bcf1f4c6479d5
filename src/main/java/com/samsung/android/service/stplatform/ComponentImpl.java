/*
 * Serves as the per-view-model Hilt component: HiltViewModelFactory reaches it through the
 * ViewModelFactoriesEntryPoint interface and takes, from getHiltViewModelMap, the provider
 * registered under the requested view model's class. The constructor builds 34 ViewModelSupplier
 * instances, each given the application component, the singleton component, this object and a
 * distinct index from 0 to 33. getHiltViewModelMap then binds each supplier to one view model
 * class name. The SavedStateHandle passed in is kept in owner, and no assisted-injection entries
 * are offered.
 */
package com.samsung.android.service.stplatform;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.LazyClassKeyMap;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.inject.Provider;

/**
 * Holds one {@link ViewModelSupplier} per index, all bound to the given owner.
 */
public final class ComponentImpl implements HiltViewModelFactory.ViewModelFactoriesEntryPoint, ViewModelComponent, GeneratedComponent {
    /**
     * Application-level component, the same object each supplier receives.
     */
    public final StPlatformComponent component;

    /**
     * Saved-state handle given at construction; suppliers are not passed it directly and can reach
     * it only through this component, which they receive.
     */
    public final SavedStateHandle owner;

    /**
     * Index 0 supplier, registered under the AirConditionerViewModel key; field names in this
     * class do not match the view model each supplier is bound to, so go by the map.
     */
    public final ViewModelSupplier settingsRepository;

    /**
     * Index 1; bound to HaBaseViewModel.
     */
    public final ViewModelSupplier preferencesDataStore;

    /**
     * Index 2; bound to AppCommonViewModel.
     */
    public final ViewModelSupplier applicationScope;

    /**
     * Index 3; bound to AudioVolumeViewModel.
     */
    public final ViewModelSupplier userRepository;

    /**
     * Index 4; bound to BlindViewModel.
     */
    public final ViewModelSupplier remoteApiClient;

    /**
     * Index 5; bound to CalendarListViewModel.
     */
    public final ViewModelSupplier interceptorChain;

    /**
     * Index 6; bound to CallAndMessageSettingViewModel.
     */
    public final ViewModelSupplier deviceRemoteSource;

    /**
     * Index 7; bound to CallSettingMainViewModel.
     */
    public final ViewModelSupplier authRemoteService;

    /**
     * Index 8; bound to CallWidgetNotiSettingViewModel.
     */
    public final ViewModelSupplier authSessionSource;

    /**
     * Index 9; bound to ColorDataViewModel.
     */
    public final ViewModelSupplier localStatusStore;

    /**
     * Index 10; bound to CompanionAppDetailViewModel.
     */
    public final ViewModelSupplier cacheDataStore;

    /**
     * Index 11; bound to CompanionAppsListViewModel.
     */
    public final ViewModelSupplier keyValueStore;

    /**
     * Index 12; bound to DebugSettingsViewModel.
     */
    public final ViewModelSupplier tokenProvider;

    /**
     * Index 13; bound to DeviceListViewModel.
     */
    public final ViewModelSupplier clockSource;

    /**
     * Index 14; bound to DeviceSetupViewModel.
     */
    public final ViewModelSupplier locationRepository;

    /**
     * Index 15; bound to InitialSetupViewModel.
     */
    public final ViewModelSupplier deviceRemoteService;

    /**
     * Index 16; bound to IntroViewModel.
     */
    public final ViewModelSupplier groupRemoteService;

    /**
     * Index 17; bound to LedLightSettingDetailViewModel.
     */
    public final ViewModelSupplier policyRepository;

    /**
     * Index 18; bound to LedLightSettingMainViewModel.
     */
    public final ViewModelSupplier gsonSerializer;

    /**
     * Index 19; bound to SwitchLevelViewModel.
     */
    public final ViewModelSupplier locationStatusRepository;

    /**
     * Index 20; bound to LightViewModel.
     */
    public final ViewModelSupplier systemInfoProvider;

    /**
     * Index 21; bound to LocationViewModel.
     */
    public final ViewModelSupplier catalogRepository;

    /**
     * Index 22; bound to MoreOptionsBaseViewModel.
     */
    public final ViewModelSupplier retrofitFactory;

    /**
     * Index 23; bound to MoreOptionsViewModel, not to a call widget class.
     */
    public final ViewModelSupplier callWidgetViewModel;

    /**
     * Index 24; bound to NotificationSettingMainViewModel.
     */
    public final ViewModelSupplier deviceRepository;

    /**
     * Index 25; bound to NotificationSettingViewModel.
     */
    public final ViewModelSupplier networkModule;

    /**
     * Index 26; bound to PermissionViewModel.
     */
    public final ViewModelSupplier analyticsClient;

    /**
     * Index 27; bound to RunScenesViewModel.
     */
    public final ViewModelSupplier httpClientFactory;

    /**
     * Index 28; bound to HaSimpleViewModel.
     */
    public final ViewModelSupplier loggerFactory;

    /**
     * Index 29; bound to SceneSelectionViewModel.
     */
    public final ViewModelSupplier emptyRepository;

    /**
     * Index 30; bound to SupportedDevicesViewModel.
     */
    public final ViewModelSupplier clientStore;

    /**
     * Index 31; bound to HaExtendedViewModel.
     */
    public final ViewModelSupplier policyCacheRepository;

    /**
     * Index 32; bound to WatchBedtimeMoreOptionsViewModel.
     */
    public final ViewModelSupplier viewModelFactory;

    /**
     * Index 33, the last one; bound to WatchViewModel.
     */
    public final ViewModelSupplier usageRepository;

    /**
     * The index is the only argument that differs between the 34 suppliers, so it alone decides
     * what each one yields. Changing a field's index changes what its class name returns from the
     * map, and the suppliers are handed this object before construction has finished.
     */
    public ComponentImpl(StPlatformComponent stPlatformComponent, SingletonCImpl singletonCImpl, SavedStateHandle owner) {
        this.component = stPlatformComponent;
        this.owner = owner;
        this.settingsRepository = new ViewModelSupplier(stPlatformComponent, singletonCImpl, this, 0);
        this.preferencesDataStore = new ViewModelSupplier(stPlatformComponent, singletonCImpl, this, 1);
        this.applicationScope = new ViewModelSupplier(stPlatformComponent, singletonCImpl, this, 2);
        this.userRepository = new ViewModelSupplier(stPlatformComponent, singletonCImpl, this, 3);
        this.remoteApiClient = new ViewModelSupplier(stPlatformComponent, singletonCImpl, this, 4);
        this.interceptorChain = new ViewModelSupplier(stPlatformComponent, singletonCImpl, this, 5);
        this.deviceRemoteSource = new ViewModelSupplier(stPlatformComponent, singletonCImpl, this, 6);
        this.authRemoteService = new ViewModelSupplier(stPlatformComponent, singletonCImpl, this, 7);
        this.authSessionSource = new ViewModelSupplier(stPlatformComponent, singletonCImpl, this, 8);
        this.localStatusStore = new ViewModelSupplier(stPlatformComponent, singletonCImpl, this, 9);
        this.cacheDataStore = new ViewModelSupplier(stPlatformComponent, singletonCImpl, this, 10);
        this.keyValueStore = new ViewModelSupplier(stPlatformComponent, singletonCImpl, this, 11);
        this.tokenProvider = new ViewModelSupplier(stPlatformComponent, singletonCImpl, this, 12);
        this.clockSource = new ViewModelSupplier(stPlatformComponent, singletonCImpl, this, 13);
        this.locationRepository = new ViewModelSupplier(stPlatformComponent, singletonCImpl, this, 14);
        this.deviceRemoteService = new ViewModelSupplier(stPlatformComponent, singletonCImpl, this, 15);
        this.groupRemoteService = new ViewModelSupplier(stPlatformComponent, singletonCImpl, this, 16);
        this.policyRepository = new ViewModelSupplier(stPlatformComponent, singletonCImpl, this, 17);
        this.gsonSerializer = new ViewModelSupplier(stPlatformComponent, singletonCImpl, this, 18);
        this.locationStatusRepository = new ViewModelSupplier(stPlatformComponent, singletonCImpl, this, 19);
        this.systemInfoProvider = new ViewModelSupplier(stPlatformComponent, singletonCImpl, this, 20);
        this.catalogRepository = new ViewModelSupplier(stPlatformComponent, singletonCImpl, this, 21);
        this.retrofitFactory = new ViewModelSupplier(stPlatformComponent, singletonCImpl, this, 22);
        this.callWidgetViewModel = new ViewModelSupplier(stPlatformComponent, singletonCImpl, this, 23);
        this.deviceRepository = new ViewModelSupplier(stPlatformComponent, singletonCImpl, this, 24);
        this.networkModule = new ViewModelSupplier(stPlatformComponent, singletonCImpl, this, 25);
        this.analyticsClient = new ViewModelSupplier(stPlatformComponent, singletonCImpl, this, 26);
        this.httpClientFactory = new ViewModelSupplier(stPlatformComponent, singletonCImpl, this, 27);
        this.loggerFactory = new ViewModelSupplier(stPlatformComponent, singletonCImpl, this, 28);
        this.emptyRepository = new ViewModelSupplier(stPlatformComponent, singletonCImpl, this, 29);
        this.clientStore = new ViewModelSupplier(stPlatformComponent, singletonCImpl, this, 30);
        this.policyCacheRepository = new ViewModelSupplier(stPlatformComponent, singletonCImpl, this, 31);
        this.viewModelFactory = new ViewModelSupplier(stPlatformComponent, singletonCImpl, this, 32);
        this.usageRepository = new ViewModelSupplier(stPlatformComponent, singletonCImpl, this, 33);
    }

    /** Each view model's supplier under its class name, the same names as the activity's key set. */
    @Override
    public Map<Class<?>, Provider<ViewModel>> getHiltViewModelMap() {
        // The initial capacity of 34 equals the number of entries put below. Keys are fully
        // qualified class-name strings in a raw map, and LazyClassKeyMap.of wraps them so the
        // result can be queried with Class keys, as the return type declares.
        Map map = new LinkedHashMap(34);
        map.put("com.samsung.android.service.stplatform.ui.configuration.device.viewmodel.ha.AirConditionerViewModel", settingsRepository);
        map.put("com.samsung.android.service.stplatform.ui.configuration.device.viewmodel.ha.HaBaseViewModel", preferencesDataStore);
        map.put("com.samsung.android.service.stplatform.ui.common.viewmodel.common.AppCommonViewModel", applicationScope);
        map.put("com.samsung.android.service.stplatform.ui.configuration.device.viewmodel.AudioVolumeViewModel", userRepository);
        map.put("com.samsung.android.service.stplatform.ui.configuration.device.viewmodel.others.BlindViewModel", remoteApiClient);
        map.put("com.samsung.android.service.stplatform.ui.configuration.main.viewmodel.calendar.CalendarListViewModel", interceptorChain);
        map.put("com.samsung.android.service.stplatform.ui.configuration.notificationsetting.viewmodel.CallAndMessageSettingViewModel", deviceRemoteSource);
        map.put("com.samsung.android.service.stplatform.ui.configuration.call.viewmodel.CallSettingMainViewModel", authRemoteService);
        map.put("com.samsung.android.service.stplatform.ui.configuration.notificationsetting.viewmodel.CallWidgetNotiSettingViewModel", authSessionSource);
        map.put("com.samsung.android.service.stplatform.ui.common.viewmodel.color.ColorDataViewModel", localStatusStore);
        map.put("com.samsung.android.service.stplatform.ui.companionapps.appdetail.viewmodel.CompanionAppDetailViewModel", cacheDataStore);
        map.put("com.samsung.android.service.stplatform.ui.companionapps.supportedapps.viewmodel.CompanionAppsListViewModel", keyValueStore);
        map.put("com.samsung.android.service.stplatform.ui.companionapps.debug.viewmodel.DebugSettingsViewModel", tokenProvider);
        map.put("com.samsung.android.service.stplatform.ui.configuration.main.viewmodel.devices.DeviceListViewModel", clockSource);
        map.put("com.samsung.android.service.stplatform.ui.configuration.device.viewmodel.DeviceSetupViewModel", locationRepository);
        map.put("com.samsung.android.service.stplatform.ui.common.viewmodel.common.InitialSetupViewModel", deviceRemoteService);
        map.put("com.samsung.android.service.stplatform.ui.common.viewmodel.intro.IntroViewModel", groupRemoteService);
        map.put("com.samsung.android.service.stplatform.ui.configuration.device.viewmodel.ledlight.LedLightSettingDetailViewModel", policyRepository);
        map.put("com.samsung.android.service.stplatform.ui.configuration.main.viewmodel.ledlight.LedLightSettingMainViewModel", gsonSerializer);
        map.put("com.samsung.android.service.stplatform.ui.configuration.device.viewmodel.SwitchLevelViewModel", locationStatusRepository);
        map.put("com.samsung.android.service.stplatform.ui.configuration.device.viewmodel.light.LightViewModel", systemInfoProvider);
        map.put("com.samsung.android.service.stplatform.ui.configuration.main.viewmodel.location.LocationViewModel", catalogRepository);
        map.put("com.samsung.android.service.stplatform.ui.configuration.main.viewmodel.moreoptions.MoreOptionsBaseViewModel", retrofitFactory);
        map.put("com.samsung.android.service.stplatform.ui.configuration.main.viewmodel.moreoptions.MoreOptionsViewModel", callWidgetViewModel);
        map.put("com.samsung.android.service.stplatform.ui.configuration.notificationsetting.viewmodel.NotificationSettingMainViewModel", deviceRepository);
        map.put("com.samsung.android.service.stplatform.ui.configuration.notificationsetting.viewmodel.NotificationSettingViewModel", networkModule);
        map.put("com.samsung.android.service.stplatform.ui.common.viewmodel.common.PermissionViewModel", analyticsClient);
        map.put("com.samsung.android.service.stplatform.ui.configuration.main.viewmodel.scene.RunScenesViewModel", httpClientFactory);
        map.put("com.samsung.android.service.stplatform.ui.configuration.device.viewmodel.ha.HaSimpleViewModel", loggerFactory);
        map.put("com.samsung.android.service.stplatform.ui.configuration.main.viewmodel.scene.SceneSelectionViewModel", emptyRepository);
        map.put("com.samsung.android.service.stplatform.ui.common.viewmodel.common.SupportedDevicesViewModel", clientStore);
        map.put("com.samsung.android.service.stplatform.ui.configuration.device.viewmodel.ha.HaExtendedViewModel", policyCacheRepository);
        map.put("com.samsung.android.service.stplatform.ui.configuration.main.viewmodel.moreoptions.WatchBedtimeMoreOptionsViewModel", viewModelFactory);
        map.put("com.samsung.android.service.stplatform.ui.configuration.main.viewmodel.moreoptions.WatchViewModel", usageRepository);
        return LazyClassKeyMap.of(map);
    }

    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
        // No view model here is registered for assisted injection, so this map is always empty.
        return Collections.emptyMap();
    }
}
