/*
 * Builds one object per call, such as a repository, data source, database, client or helper,
 * choosing it by the index fixed at construction. Each case either calls new on an implementation
 * or calls a DataDiModule factory. It gets every input through a StPlatformComponent accessor
 * whose get() result is cast to the needed type, or through Hilt's application-context factory.
 * The cases line up into chains by type, for example an OkHttpClient feeding a Retrofit that feeds
 * a StubUpdateApi. Indexes 0 to 39 are handled, and any other index fails with an AssertionError.
 */
package com.samsung.android.service.stplatform;

import stub.update.StubUpdateApi;

import com.samsung.android.location.SemLocationManager;
import com.samsung.android.service.stplatform.data.datasource.local.database.catalog.CatalogDatabase;
import com.samsung.android.service.stplatform.data.datasource.local.database.policy.PolicyDatabase;
import com.samsung.android.service.stplatform.data.datasource.local.database.user.UserDatabase;
import com.samsung.android.service.stplatform.data.datasource.local.datastore.AuthProtoDataSource;
import com.samsung.android.service.stplatform.data.datasource.local.datastore.PreferencesDataSource;
import com.samsung.android.service.stplatform.data.datasource.local.external.AppContextHolder;
import com.samsung.android.service.stplatform.data.datasource.local.external.ExternalSettingsDataSource;
import com.samsung.android.service.stplatform.data.datasource.local.external.ModeStatusMonitor;
import com.samsung.android.service.stplatform.data.datasource.local.external.ParentalCareDataSource;
import com.samsung.android.service.stplatform.data.datasource.remote.SmartKitExecuteDataSource;
import com.samsung.android.service.stplatform.data.datasource.remote.SmartKitStatusDataSource;
import com.samsung.android.service.stplatform.data.datasource.remote.SmartKitUserDataSource;
import com.samsung.android.service.stplatform.data.datasource.remote.auth.SaTokenRequester;
import com.samsung.android.service.stplatform.data.datasource.remote.auth.SmartClientAuthenticator;
import com.samsung.android.service.stplatform.data.di.DataDiModule;
import com.samsung.android.service.stplatform.data.repository.impl.CatalogRepositoryImpl;
import com.samsung.android.service.stplatform.data.repository.impl.ExternalAppDataRepositoryImpl;
import com.samsung.android.service.stplatform.data.repository.impl.GeofenceRepositoryImpl;
import com.samsung.android.service.stplatform.data.repository.impl.LocalUserDataRepositoryImpl;
import com.samsung.android.service.stplatform.data.repository.impl.PolicyRepositoryImpl;
import com.samsung.android.service.stplatform.data.repository.impl.PreferencesRepositoryImpl;
import com.samsung.android.service.stplatform.data.repository.impl.ProtoRepositoryImpl;
import com.samsung.android.service.stplatform.data.repository.impl.RemoteDeviceDataRepositoryImpl;
import com.samsung.android.service.stplatform.data.repository.impl.RemoteLocationSummaryRepositoryImpl;
import com.samsung.android.service.stplatform.data.repository.impl.RemoteUserDataRepositoryImpl;
import com.samsung.android.service.stplatform.data.repository.impl.ResourceRepositoryImpl;
import com.samsung.android.service.stplatform.data.repository.impl.ScpmRepositoryImpl;
import com.samsung.android.service.stplatform.data.repository.impl.StubRepositoryImpl;
import com.samsung.android.service.stplatform.domain.usecase.configuration.ConfigurationEncoder;
import com.samsung.android.service.stplatform.external.util.TelemetryLogger;
import com.samsung.android.service.stplatform.external.util.checker.AccessPermissionChecker;
import com.samsung.android.service.stplatform.ui.callwidget.view.CallWidgetManager;
import com.samsung.android.service.stplatform.ui.common.viewmodel.ConfigurationStateManager;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

import okhttp3.OkHttpClient;

import app.preferences.keys.PolicyRepository;
import app.preferences.keys.PreferencesRepository;
import app.preferences.keys.ProtoRepository;

import retrofit2.Retrofit;

import scpm.policy.ScpmPolicyProvider;

/**
 * Creates the dependency selected by its index from the component.
 */
public final class DependencyProvider implements dagger.internal.Provider {
    /**
     * Component whose accessors supply every input; get() reads it again on each call.
     */
    public final StPlatformComponent component;

    /**
     * Selects the case in get(); valid values are 0 to 39.
     */
    public final int index;

    public DependencyProvider(StPlatformComponent stPlatformComponent, int i) {
        this.component = stPlatformComponent;
        this.index = i;
    }

    @Override
    public final Object get() {
        // Accessor names do not describe what they return: exposeClock yields the UserDatabase and
        // exposeDispatcher the Gson, for example, so go by the casts. Cases that call new build a
        // fresh object every time get() runs.
        switch (this.index) {
            // Wraps a PreferencesDataSource; case 1 builds that type from a DataStore, and case 2
            // builds a preferences DataStore from the app context.
            case 0:
                return new PreferencesRepositoryImpl((PreferencesDataSource) StPlatformComponent.exposePreferenceStore(this.component).get());
            case 1:
                return DataDiModule.providePreferencesDataSource((androidx.datastore.core.DataStore) StPlatformComponent.exposeConfigRepository(this.component).get());
            case 2:
                return DataDiModule.providePreferencesDataStore(ApplicationContextModule_ProvideContextFactory.provideContext(StPlatformComponent.exposeContextHolder(this.component)));
            // User repository over a UserDatabase; case 4 builds that database from the app
            // context, a Gson (made by case 5) and a PreferencesRepository.
            case 3:
                return new LocalUserDataRepositoryImpl((UserDatabase) StPlatformComponent.exposeClock(this.component).get());
            case 4:
                return DataDiModule.provideUserDatabase(ApplicationContextModule_ProvideContextFactory.provideContext(StPlatformComponent.exposeContextHolder(this.component)), (com.google.gson.Gson) StPlatformComponent.exposeDispatcher(this.component).get(), (PreferencesRepository) StPlatformComponent.exposePreferencesRepository(this.component).get());
            case 5:
                return DataDiModule.provideGson();
            // Remote user repository over the SmartKitUserDataSource type that case 7 builds.
            case 6:
                return new RemoteUserDataRepositoryImpl((SmartKitUserDataSource) StPlatformComponent.exposeAlarmScheduler(this.component).get());
            // Cases 7, 15 and 16 build three data sources from the same SmartClient and
            // SmartClientAuthenticator accessors.
            case 7:
                return DataDiModule.provideSmartKitUserDataSource((com.bratelor.smartclient.SmartClient) StPlatformComponent.exposePolicyStore(this.component).get(), (SmartClientAuthenticator) StPlatformComponent.exposeSessionStore(this.component).get());
            // The SmartClient also takes the authenticator and a DNS config; createDnsConfig is
            // called here directly rather than fetched through a provider's get().
            case 8:
                return DataDiModule.provideSmartClient(ApplicationContextModule_ProvideContextFactory.provideContext(StPlatformComponent.exposeContextHolder(this.component)), StPlatformComponent.createDnsConfig(this.component), (SmartClientAuthenticator) StPlatformComponent.exposeSessionStore(this.component).get());
            // Proto repository over an AuthProtoDataSource (case 10), which in turn sits over the
            // auth proto DataStore from case 11.
            case 9:
                return new ProtoRepositoryImpl((AuthProtoDataSource) StPlatformComponent.exposeSettingsStore(this.component).get());
            case 10:
                return DataDiModule.provideAuthProtoDataSource((androidx.datastore.core.DataStore) StPlatformComponent.exposeDeviceInfo(this.component).get());
            case 11:
                return DataDiModule.provideAuthProtoDataStore(ApplicationContextModule_ProvideContextFactory.provideContext(StPlatformComponent.exposeContextHolder(this.component)));
            // The authenticator needs a ProtoRepository and a SaTokenRequester; case 13's
            // requester takes the same ProtoRepository accessor, exposeDnsProvider.
            case 12:
                return DataDiModule.provideSmartClientAuthenticator((ProtoRepository) StPlatformComponent.exposeDnsProvider(this.component).get(), (SaTokenRequester) StPlatformComponent.exposeNetworkState(this.component).get());
            case 13:
                return DataDiModule.provideSaTokenRequester(ApplicationContextModule_ProvideContextFactory.provideContext(StPlatformComponent.exposeContextHolder(this.component)), (ProtoRepository) StPlatformComponent.exposeDnsProvider(this.component).get());
            // Device repository combining the execute and status data-source types of cases 15 and
            // 16.
            case 14:
                return new RemoteDeviceDataRepositoryImpl((SmartKitExecuteDataSource) StPlatformComponent.exposeMobileRepository(this.component).get(), (SmartKitStatusDataSource) StPlatformComponent.exposeMobileStore(this.component).get());
            case 15:
                return DataDiModule.provideSmartKitExecuteDataSource((com.bratelor.smartclient.SmartClient) StPlatformComponent.exposePolicyStore(this.component).get(), (SmartClientAuthenticator) StPlatformComponent.exposeSessionStore(this.component).get());
            case 16:
                return DataDiModule.provideSmartKitStatusDataSource((com.bratelor.smartclient.SmartClient) StPlatformComponent.exposePolicyStore(this.component).get(), (SmartClientAuthenticator) StPlatformComponent.exposeSessionStore(this.component).get());
            // PolicyRepositoryImpl here and ScpmRepositoryImpl in case 31 read the PolicyDatabase
            // through the same accessor, exposeNotificationStore; case 18 builds such a database
            // from the app context and Gson.
            case 17:
                return new PolicyRepositoryImpl(ApplicationContextModule_ProvideContextFactory.provideContext(StPlatformComponent.exposeContextHolder(this.component)), (PolicyDatabase) StPlatformComponent.exposeNotificationStore(this.component).get());
            case 18:
                return DataDiModule.providePolicyDatabase(ApplicationContextModule_ProvideContextFactory.provideContext(StPlatformComponent.exposeContextHolder(this.component)), (com.google.gson.Gson) StPlatformComponent.exposeDispatcher(this.component).get());
            // Geofence repository; it needs a SemLocationManager, which case 20 builds from the
            // app context, plus the same PreferencesDataSource accessor as case 0.
            case 19:
                return new GeofenceRepositoryImpl(ApplicationContextModule_ProvideContextFactory.provideContext(StPlatformComponent.exposeContextHolder(this.component)), (SemLocationManager) StPlatformComponent.exposeConfigurationStore(this.component).get(), (PreferencesDataSource) StPlatformComponent.exposePreferenceStore(this.component).get());
            case 20:
                return DataDiModule.provideSemLocationManager(ApplicationContextModule_ProvideContextFactory.provideContext(StPlatformComponent.exposeContextHolder(this.component)));
            // Catalog repository over the CatalogDatabase type that case 22 builds from the app
            // context.
            case 21:
                return new CatalogRepositoryImpl(ApplicationContextModule_ProvideContextFactory.provideContext(StPlatformComponent.exposeContextHolder(this.component)), (CatalogDatabase) StPlatformComponent.exposeLifecycleStore(this.component).get());
            case 22:
                return DataDiModule.provideCatalogDatabase(ApplicationContextModule_ProvideContextFactory.provideContext(StPlatformComponent.exposeContextHolder(this.component)));
            // CallWidgetManager gets its view model from the createCallWidgetViewModel method, not
            // from a provider's get().
            case 23:
                return new CallWidgetManager(ApplicationContextModule_ProvideContextFactory.provideContext(StPlatformComponent.exposeContextHolder(this.component)), StPlatformComponent.createCallWidgetViewModel(this.component));
            // Takes six inputs; cases 25 to 28 build the AppContextHolder,
            // ExternalSettingsDataSource, ParentalCareDataSource and ModeStatusMonitor types from
            // the app context alone.
            case 24:
                return new ExternalAppDataRepositoryImpl(ApplicationContextModule_ProvideContextFactory.provideContext(StPlatformComponent.exposeContextHolder(this.component)), (AppContextHolder) StPlatformComponent.exposeCallStore(this.component).get(), (PreferencesDataSource) StPlatformComponent.exposePreferenceStore(this.component).get(), (ExternalSettingsDataSource) StPlatformComponent.exposeCallWidgetStore(this.component).get(), (ParentalCareDataSource) StPlatformComponent.exposeMigrationStore(this.component).get(), (ModeStatusMonitor) StPlatformComponent.exposeFeatureFlags(this.component).get());
            case 25:
                return DataDiModule.provideAppContextHolder(ApplicationContextModule_ProvideContextFactory.provideContext(StPlatformComponent.exposeContextHolder(this.component)));
            case 26:
                return DataDiModule.provideExternalSettingsDataSource(ApplicationContextModule_ProvideContextFactory.provideContext(StPlatformComponent.exposeContextHolder(this.component)));
            case 27:
                return DataDiModule.provideParentalCareDataSource(ApplicationContextModule_ProvideContextFactory.provideContext(StPlatformComponent.exposeContextHolder(this.component)));
            case 28:
                return DataDiModule.provideModeStatusMonitor(ApplicationContextModule_ProvideContextFactory.provideContext(StPlatformComponent.exposeContextHolder(this.component)));
            // Needs no inputs at all.
            case 29:
                return new ResourceRepositoryImpl();
            // Policy provider built from the app context; case 31 takes this type.
            case 30:
                return DataDiModule.provideScpmPolicyProvider(ApplicationContextModule_ProvideContextFactory.provideContext(StPlatformComponent.exposeContextHolder(this.component)));
            case 31:
                return new ScpmRepositoryImpl((ScpmPolicyProvider) StPlatformComponent.exposePolicyRepository(this.component).get(), (PolicyDatabase) StPlatformComponent.exposeNotificationStore(this.component).get());
            // Mixes input styles: three component getters, one create method, a fresh
            // ConfigurationEncoder, exposeCacheStore passed as is without get(), and the
            // PreferencesRepository.
            case 32:
                return new ConfigurationStateManager(this.component.getConfigurationStateUseCase(), this.component.getConfigurationValueUseCase(), StPlatformComponent.createDeviceConfigurationUseCase(this.component), new ConfigurationEncoder(), StPlatformComponent.exposeCacheStore(this.component), this.component.getUserDataUseCase(), (PreferencesRepository) StPlatformComponent.exposePreferencesRepository(this.component).get());
            // Stub repository over a StubUpdateApi; cases 34, 35 and 36 build that API from a
            // Retrofit, the Retrofit from an OkHttpClient, and the client from no inputs.
            case 33:
                return new StubRepositoryImpl(ApplicationContextModule_ProvideContextFactory.provideContext(StPlatformComponent.exposeContextHolder(this.component)), (StubUpdateApi) StPlatformComponent.exposeMobileCache(this.component).get());
            case 34:
                return DataDiModule.provideStubUpdateApi((Retrofit) StPlatformComponent.exposeStatusStore(this.component).get());
            case 35:
                return DataDiModule.provideRetrofit((OkHttpClient) StPlatformComponent.exposePrivacyStore(this.component).get());
            case 36:
                return DataDiModule.provideOkHttpClient();
            // Location summary repository over the same user and status data-source accessors as
            // cases 6 and 14.
            case 37:
                return new RemoteLocationSummaryRepositoryImpl((SmartKitUserDataSource) StPlatformComponent.exposeAlarmScheduler(this.component).get(), (SmartKitStatusDataSource) StPlatformComponent.exposeMobileStore(this.component).get());
            // Permission checker built from the policy use case and the PolicyRepository accessor.
            case 38:
                return new AccessPermissionChecker(this.component.getPolicyUseCase(), (PolicyRepository) StPlatformComponent.exposeUserRepository(this.component).get());
            // Telemetry logger from the PreferencesRepository and a telemetry use case made by a
            // create method.
            case 39:
                return new TelemetryLogger((PreferencesRepository) StPlatformComponent.exposePreferencesRepository(this.component).get(), StPlatformComponent.createTelemetryUseCase(this.component));
            default:
                // Reached for any index outside 0 to 39; the index becomes the error's message.
                throw new AssertionError(this.index);
        }
    }
}
