package com.samsung.android.service.stplatform;

import androidx.lifecycle.i0_2;

/**
 * Holds one {@link ViewModelSupplier} per index, all bound to the given owner.
 */
public final class ComponentImpl implements viewmodel.BedtimeBlindConfiguration, di.ComponentMarker {
    /**
     * Passed on to every supplier below.
     */
    public final StPlatformComponent component;

    /**
     * Owner shared by all suppliers created in this instance.
     */
    public final i0_2 owner;

    public final ViewModelSupplier settingsRepository;

    public final ViewModelSupplier preferencesDataStore;

    public final ViewModelSupplier applicationScope;

    public final ViewModelSupplier userRepository;

    public final ViewModelSupplier remoteApiClient;

    public final ViewModelSupplier interceptorChain;

    public final ViewModelSupplier deviceRemoteSource;

    public final ViewModelSupplier authRemoteService;

    public final ViewModelSupplier authSessionSource;

    public final ViewModelSupplier localStatusStore;

    public final ViewModelSupplier cacheDataStore;

    public final ViewModelSupplier keyValueStore;

    public final ViewModelSupplier tokenProvider;

    public final ViewModelSupplier clockSource;

    public final ViewModelSupplier locationRepository;

    public final ViewModelSupplier deviceRemoteService;

    public final ViewModelSupplier groupRemoteService;

    public final ViewModelSupplier policyRepository;

    public final ViewModelSupplier gsonSerializer;

    public final ViewModelSupplier locationStatusRepository;

    public final ViewModelSupplier systemInfoProvider;

    public final ViewModelSupplier catalogRepository;

    public final ViewModelSupplier retrofitFactory;

    public final ViewModelSupplier callWidgetViewModel;

    public final ViewModelSupplier deviceRepository;

    public final ViewModelSupplier networkModule;

    public final ViewModelSupplier analyticsClient;

    public final ViewModelSupplier httpClientFactory;

    public final ViewModelSupplier loggerFactory;

    public final ViewModelSupplier emptyRepository;

    public final ViewModelSupplier clientStore;

    public final ViewModelSupplier policyCacheRepository;

    public final ViewModelSupplier viewModelFactory;

    public final ViewModelSupplier usageRepository;

    /**
     * Builds 34 suppliers, indices 0 to 33. Apart from the index they get identical arguments, so
     * the index is the only thing that tells them apart; two fields with the same index would
     * behave the same.
     */
    public ComponentImpl(StPlatformComponent stPlatformComponent, SingletonCImpl singletonCImpl, i0_2 owner) {
        this.component = stPlatformComponent;
        // Assigned before any supplier is created, so the fields are already set when this is
        // handed to the suppliers below.
        this.owner = owner;
        // Each supplier receives this before the constructor returns.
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
}
