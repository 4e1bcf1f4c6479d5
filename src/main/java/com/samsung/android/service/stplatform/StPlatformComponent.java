/*
 * Builds the application's shared repositories once each and assembles use cases over them on
 * demand. The constructor wraps one DependencyProvider per index, 0 to 39, in DoubleCheck, so each
 * binding is made on its first get() and then reused; the named Provider fields are aliases for
 * those slots. Private accessors such as localUserData() and policy() cast a cached binding to the
 * repository type that callers need. The use-case factories, UseCaseProvider getters and
 * injectSTBroadcastReceiver use these accessors to build fresh use-case objects around the shared
 * repositories. The static expose methods hand out a binding's provider, and the two builder
 * methods return builders whose build() wraps this component in ConnectorCImpl or SingletonCImpl.
 */
package com.samsung.android.service.stplatform;

import android.content.Context;

import com.samsung.android.service.stplatform.data.di.DataDiModule;
import com.samsung.android.service.stplatform.data.repository.impl.CatalogRepositoryImpl;
import com.samsung.android.service.stplatform.domain.usecase.call.MigrateCallWidgetDataUseCase;
import com.samsung.android.service.stplatform.domain.usecase.configuration.AddConfigurationDeviceUseCase;
import com.samsung.android.service.stplatform.domain.usecase.configuration.DecodeConfigurationUseCase;
import com.samsung.android.service.stplatform.domain.usecase.configuration.DefaultActionUseCase;
import com.samsung.android.service.stplatform.domain.usecase.configuration.LocalUserDataUseCase;
import com.samsung.android.service.stplatform.domain.usecase.configuration.NewConfigurationUseCase;
import com.samsung.android.service.stplatform.domain.usecase.configuration.ResetConfigurationUseCase;
import com.samsung.android.service.stplatform.domain.usecase.execute.ExecuteConfigurationUseCase;
import com.samsung.android.service.stplatform.domain.usecase.execute.ExecuteSleepModeUseCase;
import com.samsung.android.service.stplatform.domain.usecase.execute.GetCurrentLocationUseCase;
import com.samsung.android.service.stplatform.domain.usecase.lifecycle.FinalizeAppUseCase;
import com.samsung.android.service.stplatform.domain.usecase.lifecycle.InitializeAppUseCase;
import com.samsung.android.service.stplatform.domain.usecase.mobile.UpdateBroadcastReceiverUseCase;
import com.samsung.android.service.stplatform.domain.usecase.notification.CheckExistNotificationDeviceUseCase;
import com.samsung.android.service.stplatform.domain.usecase.notification.ExecuteNotificationCommandUseCase;
import com.samsung.android.service.stplatform.domain.usecase.policy.UpdatePolicyUseCase;
import com.samsung.android.service.stplatform.data.repository.impl.ScpmRepositoryImpl;
import com.samsung.android.service.stplatform.receivers.NotificationExecutionManager;
import com.samsung.android.service.stplatform.receivers.STBroadcastReceiver;
import com.samsung.android.service.stplatform.receivers.STReceiverEntryPoint;
import com.samsung.android.service.stplatform.ui.callwidget.view.CallWidgetManager;
import com.samsung.android.service.stplatform.domain.usecase.migration.MigrateConfigurationUseCase;
import com.samsung.android.service.stplatform.domain.usecase.policy.InitializeScpmUseCase;
import com.samsung.android.service.stplatform.domain.usecase.privacy.CheckPPVersionUpdatedUseCase;
import com.samsung.android.service.stplatform.domain.usecase.status.GetDeviceHealthUseCase;
import com.samsung.android.service.stplatform.domain.usecase.status.GetDeviceStatusUseCase;
import com.samsung.android.service.stplatform.domain.usecase.privacy.GetPrivacyStatusUseCase;
import com.samsung.android.service.stplatform.domain.usecase.telemetry.WriteTelemetryUseCase;
import com.samsung.android.service.stplatform.domain.usecase.userdata.GetAvailableDevicesUseCase;
import com.samsung.android.service.stplatform.domain.usecase.userdata.RefreshDeviceUseCase;
import com.samsung.android.service.stplatform.domain.usecase.userdata.RefreshGeofenceUseCase;
import com.samsung.android.service.stplatform.domain.usecase.userdata.RefreshLocationUseCase;
import com.samsung.android.service.stplatform.domain.usecase.userdata.RefreshSceneUseCase;
import com.samsung.android.service.stplatform.domain.usecase.userdata.RefreshUserDataIfNeededUseCase;
import com.samsung.android.service.stplatform.domain.usecase.userdata.RefreshUserDataUseCase;
import com.samsung.android.service.stplatform.ui.callwidget.viewmodel.CallWidgetCustomViewModel;
import com.bratelor.smartclient.restclient.configuration.DnsConfig;

import app.preferences.keys.ExternalAppDataRepository;
import app.preferences.keys.ResourceRepository;
import app.usecase.UseCaseProvider;
import com.samsung.android.service.stplatform.domain.usecase.configuration.ConfigurationEncoder;
import com.samsung.android.service.stplatform.domain.usecase.configuration.ConfigurationResourceUseCase;
import com.samsung.android.service.stplatform.domain.usecase.notification.GetNotificationDeviceUseCase;
import com.samsung.android.service.stplatform.domain.usecase.userdata.GetSupportedDeviceTypesUseCase;
import app.preferences.keys.GeofenceRepository;
import app.preferences.keys.LocalUserDataRepository;
import app.preferences.keys.PolicyRepository;
import app.preferences.keys.PreferencesRepository;
import app.preferences.keys.ProtoRepository;
import app.preferences.keys.RemoteDeviceDataRepository;
import app.preferences.keys.RemoteUserDataRepository;

import android.app.Service;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import scpm.policy.ScpmPolicyProvider;

/**
 * The application's singleton component, in the form Hilt's compiler generates: the application context module, one
 * cached provider per binding that {@link DependencyProvider} builds by its index, and the use cases made anew from them
 * on each call.
 */
public final class StPlatformComponent implements ServiceListener, UseCaseProvider, STReceiverEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
        FragmentGetContextFix.FragmentGetContextFixEntryPoint, ServiceComponentManager.ServiceComponentBuilderEntryPoint, GeneratedComponent {
    /**
     * Source of the application Context: context() reads it through
     * ApplicationContextModule_ProvideContextFactory on every call.
     */
    public final ApplicationContextModule contextHolder;
    /**
     * Each Provider field below is the bindings slot whose index matches its position in this
     * list, starting at 0 here. Its object is read under whatever type the cast at its use names,
     * which need not match the field's name.
     */
    public final Provider<PreferencesRepository> preferencesRepository;
    public final Provider preferenceStore;
    public final Provider configRepository;
    /**
     * Read as the LocalUserDataRepository by localUserData(), which most use cases here depend on.
     */
    public final Provider accountRepository;
    public final Provider clock;
    public final Provider dispatcher;
    /**
     * Read as the RemoteUserDataRepository by remoteUserData(), not as a logger.
     */
    public final Provider telemetryLogger;
    public final Provider alarmScheduler;
    public final Provider policyStore;
    /**
     * Read as the ProtoRepository, both in createDnsConfig and in the account, privacy, lifecycle
     * and receiver wiring.
     */
    public final Provider dnsProvider;
    public final Provider settingsStore;
    public final Provider deviceInfo;
    public final Provider sessionStore;
    public final Provider networkState;
    /**
     * Read as the RemoteDeviceDataRepository by the status, sleep-mode, execute and device-refresh
     * use cases.
     */
    public final Provider statusRepository;
    public final Provider mobileRepository;
    public final Provider mobileStore;
    /**
     * Read as the PolicyRepository by policy().
     */
    public final Provider userRepository;
    public final Provider notificationStore;
    public final Provider geofenceRepository;
    public final Provider configurationStore;
    public final Provider catalogRepository;
    public final Provider lifecycleStore;
    public final Provider callWidgetManager;
    /**
     * Read as the ExternalAppDataRepository by the sleep-mode use case, the receiver and
     * getSubscriptionUseCase.
     */
    public final Provider analyticsLogger;
    public final Provider callStore;
    public final Provider callWidgetStore;
    public final Provider migrationStore;
    public final Provider featureFlags;
    /**
     * Read as the ResourceRepository by getConfigurationUseCase and getSettingsUseCase.
     */
    public final Provider remoteConfig;
    /**
     * Read as the ScpmPolicyProvider by getPolicyUseCase.
     */
    public final Provider policyRepository;
    public final Provider scpmRepository;
    public final Provider settingsCache;
    public final Provider eventBus;
    public final Provider mobileCache;
    public final Provider statusStore;
    public final Provider privacyStore;
    public final Provider scheduler;
    public final Provider userDataStore;
    public final Provider userCache;

    /** Each binding is built once, on its first get(), by DependencyProvider's case of the same index. */
    public StPlatformComponent(ApplicationContextModule contextHolder) {
        this.contextHolder = contextHolder;
        // The length must cover the highest index assigned below, 39 for userCache. A new binding
        // needs a larger array, a matching DependencyProvider case and its own field assignment.
        Provider[] bindings = new Provider[40];
        for (int i = 0; i < bindings.length; i++) {
            // Passing this before the fields are set is fine only because DoubleCheck defers
            // creation: no get() runs inside the constructor, so every field is assigned before
            // any DependencyProvider case can read it. DoubleCheck then keeps the first created
            // instance for all later get() calls.
            bindings[i] = DoubleCheck.provider(new DependencyProvider(this, i));
        }
        // A field serves whatever DependencyProvider's case of its index builds. Swapping two
        // assignments would quietly swap the objects, and the compiler would not catch it, because
        // the casts are unchecked until runtime.
        preferencesRepository = bindings[0];
        preferenceStore = bindings[1];
        configRepository = bindings[2];
        accountRepository = bindings[3];
        clock = bindings[4];
        dispatcher = bindings[5];
        telemetryLogger = bindings[6];
        alarmScheduler = bindings[7];
        policyStore = bindings[8];
        dnsProvider = bindings[9];
        settingsStore = bindings[10];
        deviceInfo = bindings[11];
        sessionStore = bindings[12];
        networkState = bindings[13];
        statusRepository = bindings[14];
        mobileRepository = bindings[15];
        mobileStore = bindings[16];
        userRepository = bindings[17];
        notificationStore = bindings[18];
        geofenceRepository = bindings[19];
        configurationStore = bindings[20];
        catalogRepository = bindings[21];
        lifecycleStore = bindings[22];
        callWidgetManager = bindings[23];
        analyticsLogger = bindings[24];
        callStore = bindings[25];
        callWidgetStore = bindings[26];
        migrationStore = bindings[27];
        featureFlags = bindings[28];
        remoteConfig = bindings[29];
        policyRepository = bindings[30];
        scpmRepository = bindings[31];
        settingsCache = bindings[32];
        eventBus = bindings[33];
        mobileCache = bindings[34];
        statusStore = bindings[35];
        privacyStore = bindings[36];
        scheduler = bindings[37];
        userDataStore = bindings[38];
        userCache = bindings[39];
    }

    /**
     * These accessors return the provider rather than its value, so callers stay lazy and still
     * share the single cached instance; a field without an accessor here is reachable only inside
     * this class.
     */
    public static ApplicationContextModule exposeContextHolder(StPlatformComponent component) { return component.contextHolder; }
    public static Provider exposePreferencesRepository(StPlatformComponent component) { return component.preferencesRepository; }
    public static Provider exposePreferenceStore(StPlatformComponent component) { return component.preferenceStore; }
    public static Provider exposeConfigRepository(StPlatformComponent component) { return component.configRepository; }
    public static Provider exposeClock(StPlatformComponent component) { return component.clock; }
    public static Provider exposeDispatcher(StPlatformComponent component) { return component.dispatcher; }
    public static Provider exposeAlarmScheduler(StPlatformComponent component) { return component.alarmScheduler; }
    public static Provider exposePolicyStore(StPlatformComponent component) { return component.policyStore; }
    public static Provider exposeDnsProvider(StPlatformComponent component) { return component.dnsProvider; }
    public static Provider exposeSettingsStore(StPlatformComponent component) { return component.settingsStore; }
    public static Provider exposeDeviceInfo(StPlatformComponent component) { return component.deviceInfo; }
    public static Provider exposeSessionStore(StPlatformComponent component) { return component.sessionStore; }
    public static Provider exposeNetworkState(StPlatformComponent component) { return component.networkState; }
    public static Provider exposeMobileRepository(StPlatformComponent component) { return component.mobileRepository; }
    public static Provider exposeMobileStore(StPlatformComponent component) { return component.mobileStore; }
    public static Provider exposeUserRepository(StPlatformComponent component) { return component.userRepository; }
    public static Provider exposeNotificationStore(StPlatformComponent component) { return component.notificationStore; }
    public static Provider exposeConfigurationStore(StPlatformComponent component) { return component.configurationStore; }
    public static Provider exposeLifecycleStore(StPlatformComponent component) { return component.lifecycleStore; }
    public static Provider exposeCallStore(StPlatformComponent component) { return component.callStore; }
    public static Provider exposeCallWidgetStore(StPlatformComponent component) { return component.callWidgetStore; }
    public static Provider exposeMigrationStore(StPlatformComponent component) { return component.migrationStore; }
    public static Provider exposeFeatureFlags(StPlatformComponent component) { return component.featureFlags; }
    public static Provider exposePolicyRepository(StPlatformComponent component) { return component.policyRepository; }
    public static Provider exposeMobileCache(StPlatformComponent component) { return component.mobileCache; }
    public static Provider exposeStatusStore(StPlatformComponent component) { return component.statusStore; }
    public static Provider exposePrivacyStore(StPlatformComponent component) { return component.privacyStore; }

    /**
     * No cached copy is kept; each call asks the factory again for the module's context.
     */
    private Context context() {
        return ApplicationContextModule_ProvideContextFactory.provideContext(contextHolder);
    }

    /**
     * Casts the cached preferences binding, so every caller gets the same instance.
     */
    private PreferencesRepository preferences() {
        return (PreferencesRepository) preferencesRepository.get();
    }

    /**
     * Backed by accountRepository's slot (index 3), so every use case built here works on one
     * shared local user-data store.
     */
    private LocalUserDataRepository localUserData() {
        return (LocalUserDataRepository) accountRepository.get();
    }

    /**
     * Backed by telemetryLogger's slot (index 6).
     */
    private RemoteUserDataRepository remoteUserData() {
        return (RemoteUserDataRepository) telemetryLogger.get();
    }

    /**
     * Backed by userRepository's slot (index 17).
     */
    private PolicyRepository policy() {
        return (PolicyRepository) userRepository.get();
    }

    /** The cloud's address: chosen from the server environment and region stored in the preferences and the account. */
    public static DnsConfig createDnsConfig(StPlatformComponent component) {
        // Hands the context, the shared preferences and the ProtoRepository binding to
        // DataDiModule, which makes the DnsConfig from them.
        return DataDiModule.provideDnsConfig(component.context(), component.preferences(), (ProtoRepository) component.dnsProvider.get());
    }

    /**
     * Builds its own GetAvailableDevicesUseCase and DefaultActionUseCase through the instance
     * factories. Its LocalUserDataUseCase wraps the same shared local repository that the other
     * two read.
     */
    public static ResetConfigurationUseCase createDeviceConfigurationUseCase(StPlatformComponent component) {
        return new ResetConfigurationUseCase(component.context(), component.getUserDataUseCase(),
                component.createConfigurationRepositoryUseCase(), new LocalUserDataUseCase(component.localUserData()));
    }

    /**
     * A new wrapper on each call, always over the one cached PolicyRepository.
     */
    public DefaultActionUseCase createConfigurationRepositoryUseCase() {
        return new DefaultActionUseCase(policy());
    }

    /**
     * Despite its name, returns a new AddConfigurationDeviceUseCase, which has its own
     * DefaultActionUseCase.
     */
    public static AddConfigurationDeviceUseCase exposeCacheStore(StPlatformComponent component) {
        return new AddConfigurationDeviceUseCase(component.context(), component.createConfigurationRepositoryUseCase());
    }

    /** The call widget's view model, made for the CallWidgetManager that holds it. */
    public static CallWidgetCustomViewModel createCallWidgetViewModel(StPlatformComponent component) {
        // The status and execute use cases come from the instance factories, so each view model
        // gets its own use-case objects over the shared repositories.
        return new CallWidgetCustomViewModel(component.preferences(), (GeofenceRepository) component.geofenceRepository.get(),
                component.createStatusAggregateUseCase(), component.createExecuteUseCase());
    }

    /**
     * Static entry point that simply forwards to the instance factory below.
     */
    public static WriteTelemetryUseCase createTelemetryUseCase(StPlatformComponent component) {
        return component.createTelemetryLogger();
    }

    /**
     * Records telemetry through the remote user-data repository, not through any logger binding.
     */
    public WriteTelemetryUseCase createTelemetryLogger() {
        return new WriteTelemetryUseCase(context(), remoteUserData());
    }

    @Override
    public NewConfigurationUseCase getConfigurationStateUseCase() {
        return new NewConfigurationUseCase(context(), policy(), localUserData());
    }

    @Override
    public DecodeConfigurationUseCase getConfigurationValueUseCase() {
        // Gets a fresh NewConfigurationUseCase from getConfigurationStateUseCase(), so decoding
        // and state checks share repositories but not use-case instances. The
        // MigrateConfigurationUseCase needs no dependencies.
        return new DecodeConfigurationUseCase(context(), getConfigurationStateUseCase(), new MigrateConfigurationUseCase(),
                new LocalUserDataUseCase(localUserData()));
    }

    @Override
    public GetAvailableDevicesUseCase getUserDataUseCase() {
        // Combines the local user data with the policy to decide which devices are offered.
        return new GetAvailableDevicesUseCase(localUserData(), policy());
    }

    @Override
    public InitializeScpmUseCase getPolicyUseCase() {
        // The SCPM initialisation takes the policyRepository binding as its ScpmPolicyProvider.
        return new InitializeScpmUseCase(context(), (ScpmPolicyProvider) policyRepository.get());
    }

    public GetDeviceHealthUseCase createStatusUseCase() {
        // Health is computed from the local data and the remote device repository.
        return new GetDeviceHealthUseCase(localUserData(), (RemoteDeviceDataRepository) statusRepository.get());
    }

    public GetDeviceStatusUseCase createStatusAggregateUseCase() {
        // Builds a separate GetDeviceHealthUseCase through createStatusUseCase(). Both read the
        // same remote device repository instance, so status and health stay consistent.
        return new GetDeviceStatusUseCase(localUserData(), (RemoteDeviceDataRepository) statusRepository.get(), createStatusUseCase());
    }

    private ExecuteSleepModeUseCase executeSleepModeUseCase() {
        // Gets its own telemetry use case, and also the raw remote user-data repository that the
        // telemetry use case wraps.
        return new ExecuteSleepModeUseCase(localUserData(), (RemoteDeviceDataRepository) statusRepository.get(), preferences(),
                (ExternalAppDataRepository) analyticsLogger.get(), createTelemetryLogger(), remoteUserData());
    }

    /** Runs a configuration's or a control's actions on the user's devices and scenes. */
    public ExecuteConfigurationUseCase createExecuteUseCase() {
        // Each call builds its own sleep-mode, telemetry, migration and location use cases, so two
        // executions never share use-case state; only the cached repositories are common.
        return new ExecuteConfigurationUseCase(context(), new MigrateConfigurationUseCase(), createTelemetryLogger(),
                executeSleepModeUseCase(), new GetCurrentLocationUseCase(context()), localUserData(), remoteUserData(),
                (RemoteDeviceDataRepository) statusRepository.get());
    }

    public RefreshSceneUseCase createUserDataCacheUseCase() {
        // Scene refresh copies from the remote user-data repository into the local one.
        return new RefreshSceneUseCase(localUserData(), remoteUserData());
    }

    /** Checks whether the privacy policy's version moved past the one the user agreed to. */
    @Override
    public CheckPPVersionUpdatedUseCase getPrivacyUseCase() {
        // The outer and inner use cases receive the same preferences and remote user-data
        // instances, so the version check and the status lookup read identical data.
        return new CheckPPVersionUpdatedUseCase(preferences(), (ProtoRepository) dnsProvider.get(), remoteUserData(),
                new GetPrivacyStatusUseCase(preferences(), remoteUserData()));
    }

    // The use cases and repositories that the data providers for other apps take through UseCaseProvider.
    @Override
    public ProtoRepository getAccountUseCase() { return (ProtoRepository) dnsProvider.get(); }
    /**
     * Four of these getters build a new object on each call: this one through
     * getSupportedDeviceTypesUseCase, plus the configuration-resource, notification-device and
     * encoder getters. The others hand back a cached binding itself, so callers share it with the
     * rest of the component.
     */
    @Override
    public GetSupportedDeviceTypesUseCase getUserDataSyncUseCase() { return getSupportedDeviceTypesUseCase(); }
    @Override
    public PolicyRepository getPreferenceUseCase() { return policy(); }
    @Override
    public ConfigurationResourceUseCase getConfigurationUseCase() { return new ConfigurationResourceUseCase((ResourceRepository) remoteConfig.get()); }
    @Override
    public GetNotificationDeviceUseCase getNotificationUseCase() { return new GetNotificationDeviceUseCase(preferences()); }
    @Override
    public PreferencesRepository getDeviceUseCase() { return preferences(); }
    @Override
    public LocalUserDataRepository getColorUseCase() { return localUserData(); }
    @Override
    public CatalogRepositoryImpl getDataRepository() { return (CatalogRepositoryImpl) catalogRepository.get(); }
    @Override
    public ResourceRepository getSettingsUseCase() { return (ResourceRepository) remoteConfig.get(); }
    @Override
    public ExternalAppDataRepository getSubscriptionUseCase() { return (ExternalAppDataRepository) analyticsLogger.get(); }
    @Override
    public ConfigurationEncoder getConfigurationSyncUseCase() { return new ConfigurationEncoder(); }

    public GetSupportedDeviceTypesUseCase getSupportedDeviceTypesUseCase() {
        // The supported device types come from the policy repository alone.
        return new GetSupportedDeviceTypesUseCase(policy());
    }

    /** The refresh of the user's locations, devices and scenes from the cloud, with the privacy-policy version check. */
    public RefreshUserDataUseCase createUserDataStateUseCase() {
        // Taken once into a local for readability; every call returns the same cached object
        // anyway.
        RemoteUserDataRepository remote = remoteUserData();
        // The device refresh needs the policy and the preferences as well as both remote
        // repositories. The scene refresh comes from createUserDataCacheUseCase().
        return new RefreshUserDataUseCase(context(), preferences(), getPrivacyUseCase(),
                new RefreshLocationUseCase(localUserData(), remote),
                new RefreshDeviceUseCase(context(), localUserData(), remote, (RemoteDeviceDataRepository) statusRepository.get(),
                        policy(), preferences()),
                createUserDataCacheUseCase());
    }

    public RefreshGeofenceUseCase createUserDataUpdateUseCase() {
        // Geofences are rebuilt from local user data and preferences into the geofence repository
        // binding.
        return new RefreshGeofenceUseCase(context(), localUserData(), preferences(), (GeofenceRepository) geofenceRepository.get());
    }

    /** The app's initialisation, as the Application and the receivers run it. */
    public InitializeAppUseCase appServices() {
        // Built once and passed twice, so the conditional refresh and InitializeAppUseCase share
        // the same RefreshUserDataUseCase. createUserDataSyncUseCase, by contrast, makes an
        // independent one.
        RefreshUserDataUseCase refreshUserData = createUserDataStateUseCase();
        return new InitializeAppUseCase(
                new RefreshUserDataIfNeededUseCase(preferences(), refreshUserData),
                refreshUserData,
                createUserDataUpdateUseCase(),
                new MigrateCallWidgetDataUseCase(context(), preferences(), localUserData()),
                policy(),
                (CatalogRepositoryImpl) catalogRepository.get(),
                localUserData());
    }

    /** Clears the databases, the stored settings and the account's auth data (sign-out, the debug settings' reset). */
    public FinalizeAppUseCase createLifecycleUseCase() {
        // Takes every store that holds user or account state (local data, policy, catalog,
        // preferences, proto), so one call can clear them all.
        return new FinalizeAppUseCase(localUserData(), policy(), (CatalogRepositoryImpl) catalogRepository.get(), preferences(),
                (ProtoRepository) dnsProvider.get());
    }

    /** Turns the app's own receivers on or off by what the user has set up. */
    public UpdateBroadcastReceiverUseCase createMobileUseCase() {
        // Its own CheckExistNotificationDeviceUseCase decides, from preferences, whether
        // notification-related receivers should be enabled.
        return new UpdateBroadcastReceiverUseCase(context(), preferences(), (ProtoRepository) dnsProvider.get(),
                new CheckExistNotificationDeviceUseCase(preferences()));
    }

    public ExecuteNotificationCommandUseCase createNotificationUseCase() {
        // Notification commands run through a fresh execute use case, separate from the call
        // widget's.
        return new ExecuteNotificationCommandUseCase(context(), localUserData(), preferences(), createExecuteUseCase());
    }

    public RefreshUserDataIfNeededUseCase createUserDataSyncUseCase() {
        // Each call makes a new RefreshUserDataUseCase, unrelated to the one inside appServices().
        return new RefreshUserDataIfNeededUseCase(preferences(), createUserDataStateUseCase());
    }

    /** Sets the receivers' injected fields, each use case made anew, as Hilt's receiver injector does. */
    @Override
    public void injectSTBroadcastReceiver(STBroadcastReceiver receiver) {
        // The repository fields receive the cached singletons, so the receiver sees the same data
        // as the rest of the app.
        receiver.localUserDataRepository = localUserData();
        receiver.geofenceRepository = (GeofenceRepository) geofenceRepository.get();
        receiver.preferencesRepository = preferences();
        receiver.protoRepository = (ProtoRepository) dnsProvider.get();
        receiver.externalAppDataRepository = (ExternalAppDataRepository) analyticsLogger.get();
        // The manager's existence check and command use case are both new, separate from those
        // built for createMobileUseCase.
        receiver.notificationExecutionManager = new NotificationExecutionManager(new CheckExistNotificationDeviceUseCase(preferences()),
                createNotificationUseCase());
        // Every injection builds a whole new initialisation graph, including a fresh user-data
        // refresh.
        receiver.initializeAppUseCase = appServices();
        receiver.finalizeAppUseCase = createLifecycleUseCase();
        // The SCPM repository binding is cast to its concrete ScpmRepositoryImpl type for this use
        // case.
        receiver.updatePolicyUseCase = new UpdatePolicyUseCase(preferences(), (ScpmRepositoryImpl) scpmRepository.get());
        receiver.updateBroadcastReceiverUseCase = createMobileUseCase();
        receiver.executeSleepModeUseCase = executeSleepModeUseCase();
        receiver.refreshGeofenceUseCase = createUserDataUpdateUseCase();
        // The call widget manager is the shared cached instance, so the receiver and the UI drive
        // the same widget state.
        receiver.callWidgetManager = (CallWidgetManager) callWidgetManager.get();
    }

    /** The connector service's component, which builds its command dispatcher. */
    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
        // A new anonymous builder on each call.
        return new ServiceComponentBuilder() {
            @Override
            public ServiceComponentBuilder service(Service service) {
                // The Service argument is ignored; the builder keeps no state, so it returns
                // itself for chaining.
                return this;
            }

            @Override
            public ServiceComponent build() {
                // Every build() makes a new ConnectorCImpl around this component, so all service
                // components share its cached bindings.
                return new ConnectorCImpl(StPlatformComponent.this);
            }
        };
    }

    /** Each activity's retained component, kept by Hilt across the activity's configuration changes. */
    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
        return new ActivityRetainedComponentBuilder() {
            @Override
            public ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder holder) {
                // The holder argument is ignored and the same builder is returned.
                return this;
            }

            @Override
            public ActivityRetainedComponent build() {
                // Each build() returns a new SingletonCImpl over this component; its bindings come
                // from here rather than from per-activity copies.
                return new SingletonCImpl(StPlatformComponent.this);
            }
        };
    }

    /** The app binds no @DisableFragmentGetContextFix flag: its fragments keep Hilt's default context behaviour. */
    @Override
    public java.util.Set<Boolean> getDisableFragmentGetContextFix() {
        return java.util.Collections.emptySet();
    }
}
