/*
 * Builds the client's whole object graph as lazily created properties and starts the parts that
 * must run once at startup. Each `by lazy` property is constructed on first read, so the real
 * build order depends on which property is touched first, mostly by the init block and by
 * CacheManager's list of caches. RestClientCore sits at the centre: the REST clients,
 * repositories, telemetry service and cloud event stream are all read from it, and it is also
 * exposed as the RestClientState. State managers follow one pattern: a concrete suspending
 * implementation, an interface view of that same object, and a blocking wrapper built with the
 * DispatcherManager. The constructor must run on the main thread, and the rest of startup runs in
 * a coroutine on the manager's dispatcher.
 */
package com.bratelor.smartclient

import android.app.Application
import android.os.Looper
import android.provider.Settings
import avpclip.SuspendingAvpClipRepository
import com.google.gson.Gson
import com.bratelor.smartclient.common.cache.CacheManager
import com.bratelor.smartclient.common.cache.LocationCacheManager
import com.bratelor.smartclient.common.internal.SmartClientMetadataHelper
import com.bratelor.smartclient.manager.avplatform.AvpManagerImpl
import com.bratelor.smartclient.manager.download.av.AvDownloadManager
import com.bratelor.smartclient.manager.download.av.SuspendingAvDownloadManager
import com.bratelor.smartclient.manager.download.av.SuspendingAvDownloadManagerImpl
import com.bratelor.smartclient.manager.download.avp.SuspendingAvpDownloadManagerImpl
import com.bratelor.smartclient.manager.download.cache.DownloadEncryptionInfoCache
import com.bratelor.smartclient.manager.foreground.AppForegroundManager
import com.bratelor.smartclient.manager.foreground.SuspendingAppForegroundManager
import com.bratelor.smartclient.manager.foreground.SuspendingAppForegroundManagerImpl
import com.bratelor.smartclient.manager.hub.HubClaimManagerImpl
import com.bratelor.smartclient.manager.hubdevice.ConnectedHubDeviceManager
import com.bratelor.smartclient.manager.hubdevice.ConnectedHubDeviceManagerImpl
import com.bratelor.smartclient.manager.idle.IdleStateManager
import com.bratelor.smartclient.manager.idle.SuspendingIdleStateManager
import com.bratelor.smartclient.manager.idle.SuspendingIdleStateManagerImpl
import com.bratelor.smartclient.manager.interactive.InteractiveStateManager
import com.bratelor.smartclient.manager.interactive.SuspendingInteractiveStateManager
import com.bratelor.smartclient.manager.interactive.SuspendingInteractiveStateManagerImpl
import com.bratelor.smartclient.manager.network.NetworkAwaitManager
import com.bratelor.smartclient.manager.network.NetworkChangeManager
import com.bratelor.smartclient.manager.network.SuspendingNetworkChangeManager
import com.bratelor.smartclient.manager.network.SuspendingNetworkChangeManagerImpl
import com.bratelor.smartclient.manager.scheduler.SchedulerManager
import com.bratelor.smartclient.manager.sse.CloudSseConnectManager
import com.bratelor.smartclient.manager.sse.GlobalSseConnectManager
import com.bratelor.smartclient.manager.sse.GlobalSseConnectManagerImpl
import com.bratelor.smartclient.manager.sse.HubSseConnectManager
import com.bratelor.smartclient.manager.sse.HubSseConnectManagerImpl
import com.bratelor.smartclient.manager.sse.SseConfig
import com.bratelor.smartclient.manager.sse.SseConnectManager
import com.bratelor.smartclient.manager.sse.SseLifecycleWrapper
import com.bratelor.smartclient.manager.sse.SuspendingSseConnectManager
import com.bratelor.smartclient.manager.status.DeviceHealthManager
import com.bratelor.smartclient.manager.status.DeviceHealthManagerImpl
import com.bratelor.smartclient.manager.status.LocalCloudStatusManager
import com.bratelor.smartclient.manager.status.LocalCloudStatusManagerImpl
import com.bratelor.smartclient.manager.status.LocalDeviceCapabilityStatusManager
import com.bratelor.smartclient.manager.status.LocalDeviceCapabilityStatusManagerImpl
import com.bratelor.smartclient.manager.status.LocalDeviceGroupCapabilityStatusManager
import com.bratelor.smartclient.manager.status.LocalDeviceGroupCapabilityStatusManagerImpl
import com.bratelor.smartclient.manager.status.cache.DeviceHealthDataCache
import com.bratelor.smartclient.manager.status.cache.DeviceHealthDataDatabase
import com.bratelor.smartclient.manager.status.cache.DeviceHealthDataRoomWrapper
import com.bratelor.smartclient.manager.status.cache.LocalCloudStatusCache
import com.bratelor.smartclient.manager.status.cache.LocalCloudStatusDatabase
import com.bratelor.smartclient.manager.status.cache.LocalCloudStatusRoomWrapper
import com.bratelor.smartclient.manager.status.cache.LocalDeviceCapabilityStatusCache
import com.bratelor.smartclient.manager.status.cache.LocalDeviceCapabilityStatusDatabase
import com.bratelor.smartclient.manager.status.cache.LocalDeviceCapabilityStatusRoomWrapper
import com.bratelor.smartclient.manager.status.cache.LocalDeviceGroupCapabilityStatusCache
import com.bratelor.smartclient.manager.status.cache.LocalDeviceGroupCapabilityStatusDatabase
import com.bratelor.smartclient.manager.status.cache.LocalDeviceGroupCapabilityStatusRoomWrapper
import com.bratelor.smartclient.manager.status.command.LocalDeviceCommandExecutor
import com.bratelor.smartclient.manager.status.command.LocalDeviceGroupCommandExecutor
import com.bratelor.smartclient.manager.swatch.DetailSwatchManagerImpl
import com.bratelor.smartclient.manager.swatch.DeviceGroupSwatchManagerImpl
import com.bratelor.smartclient.manager.swatch.MainSwatchManagerImpl
import com.bratelor.smartclient.manager.telemetry.analytics.analyzer.NativeAppCommandManager
import com.bratelor.smartclient.manager.telemetry.analytics.analyzer.ScreenAnalyticsManager
import com.bratelor.smartclient.manager.telemetry.analytics.analyzer.TelemetryAnalyticsManager
import com.bratelor.smartclient.manager.telemetry.analytics.model.ScreenAnalytics
import com.bratelor.smartclient.manager.telemetry.database.TelemetryDatabase
import com.bratelor.smartclient.manager.telemetry.logs.logger.TelemetryLogsManager
import com.bratelor.smartclient.manager.work.DelegateWorker
import com.bratelor.smartclient.restclient.internal.PluginRestClientImpl
import com.bratelor.smartclient.restclient.internal.RestClientCore
import com.bratelor.smartclient.restclient.internal.RestClientImpl
import com.bratelor.smartclient.restclient.internal.SuspendingPluginRestClientImpl
import com.bratelor.smartclient.restclient.internal.SuspendingRestClientImpl
import com.bratelor.smartclient.restclient.internal.auth.OAuthManager
import com.bratelor.smartclient.restclient.internal.auth.TokenManager
import com.bratelor.smartclient.restclient.internal.retrofit.CacheManagerDiskImpl
import com.bratelor.smartclient.restclient.internal.retrofit.RetryPolicy
import com.bratelor.smartclient.restclient.internal.sse.SseSubscriptionStorage
import com.bratelor.smartclient.restclient.internal.sse.lifecycle.SseLifecycleManager
import com.bratelor.smartclient.restclient.manager.LocaleManager
import com.bratelor.smartclient.restclient.manager.LocaleManagerImpl
import com.bratelor.smartclient.restclient.manager.OkHttpDiskCacheManager
import com.bratelor.smartclient.restclient.manager.RandomDisasterManager
import com.bratelor.smartclient.restclient.model.telemetry.request.TelemetryDevice
import com.bratelor.smartclient.restclient.operation.sse.SseOperations
import com.bratelor.smartclient.util.AppUtils
import dispatcher.DispatcherManager
import downloader.DownloadManager
import downloader.DownloadManagerImpl
import interceptor.RequestInterceptorImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import logging.LogCallbacks
import logupload.LogUploadManager
import logupload.SuspendingLogUploadManager
import logupload.SuspendingLogUploadManagerImpl
import paging.PageManager
import paging.SuspendingPageManager
import restapi.ClientConfiguration
import restapi.SuspendingRestClient
import restcore.BuildInfo
import restcore.HubConfiguration
import restcore.RestClientState
import sseadapter.createSseConnectManager
import ssetracker.SseEventTrackerFactory
import telemetry.TelemetryCallbacks

/**
 * The constructor is internal, so only code in this module can create a client. Its three
 * parameters are not stored as properties; the lazy initializers and the init block capture them
 * and read them when each property is first built.
 */
public class SmartClient internal constructor(
    application: Application,
    restClientConfiguration: ClientConfiguration,
    sseConfiguration: SseConfig,
) {

    /**
     * One instance is shared by the media-server interceptor's token getter and by RestClientCore,
     * which are both built from this property.
     */
    private val tokenManager: TokenManager by lazy { TokenManagerFactory() }
    /**
     * Supplies the dispatcher of the startup coroutine in init. It is handed to the blocking
     * wrappers and to the SSE, status, swatch, download and telemetry managers.
     */
    internal val dispatcherManager: DispatcherManager by lazy { SmartClientDispatcherManagerFactory() }
    private val delayManager by lazy { SmartClientDelayManagerFactory() }
    /**
     * The getter is created once here and only its get function is passed on, so the interceptor
     * holds a function bound to a getter over the shared tokenManager, not a token value.
     */
    private val mediaServerAuthInterceptor: RequestInterceptorImpl by lazy {
        RequestInterceptorImpl(SmartClientMediaServerAccessTokenGetter(tokenManager)::get)
    }

    /**
     * Combines locale, OS, app version and telemetry device into the metadata that RestClientCore
     * and TelemetryAnalyticsManager receive. Building it forces localeManager, and therefore
     * localeManagerImpl, to be created first.
     */
    private val smartClientMetadataHelper: SmartClientMetadataHelper by lazy {
        // A configuration without a telemetry device falls back to a default-constructed
        // TelemetryDevice, so the helper never receives null here.
        val device = restClientConfiguration.telemetryDevice ?: TelemetryDevice()
        SmartClientMetadataHelper(
            localeManager = localeManager,
            os = AppUtils.getOs(application),
            osVersion = AppUtils.getOsVersion(application),
            build = BuildInfo.create(
                appName = restClientConfiguration.appName,
                appVersion = AppUtils.getAppVersion(application),
            ),
            buildCode = "4.389.0",
            telemetryDevice = device,
        )
    }
    /**
     * One Gson instance is shared by avpManager and by the native-command and screen analytics
     * managers.
     */
    internal val gson: Gson by lazy { SmartClientGsonFactory() }

    /**
     * The same disk cache is wrapped with randomDisasterManager for RestClientCore and is also
     * listed directly among CacheManager's caches.
     */
    private val diskCacheManager: OkHttpDiskCacheManager by lazy { SmartClientDiskCacheManagerFactory(application)() }
    /**
     * Kept as the concrete type because init calls registerLifecycleCallbacks on it. The internal
     * interface view below is this same object, and the public AppForegroundManager wraps that
     * view with the dispatcher manager.
     */
    private val suspendingAppForegroundManagerImpl: SuspendingAppForegroundManagerImpl by lazy {
        SmartClientAppForegroundManagerFactory()
    }
    internal val suspendingAppForegroundManager: SuspendingAppForegroundManager by lazy {
        suspendingAppForegroundManagerImpl
    }
    /**
     * Blocking wrapper for app code. SseLifecycleWrapper takes both this and the suspending view,
     * and each of them reaches the one implementation.
     */
    public val appForegroundManager: AppForegroundManager by lazy {
        AppForegroundManager(suspendingAppForegroundManager, dispatcherManager)
    }
    /**
     * Shared by avpManager, hubClaimManager, networkAwaitManager and both local command executors.
     */
    internal val schedulerManager: SchedulerManager by lazy {
        SmartClientSchedulerManagerFactory()
    }
    /**
     * Shared by the main and device-group swatch managers; the detail swatch manager is built
     * without it.
     */
    private val swatchResourcesProvider by lazy {
        SmartClientSwatchResourcesProvider(application)()
    }
    /**
     * Concrete type, because the startup coroutine calls registerIdleReceiver on it.
     */
    private val suspendingIdleStateManagerImpl: SuspendingIdleStateManagerImpl by lazy {
        SmartClientIdleStateManagerFactory()
    }
    internal val suspendingIdleStateManager: SuspendingIdleStateManager by lazy { suspendingIdleStateManagerImpl }
    /**
     * Wraps the concrete implementation directly instead of the view on the line above; both are
     * the same object. The native-command and screen analytics managers take this blocking form.
     */
    public val idleStateManager: IdleStateManager by lazy {
        IdleStateManager(suspendingIdleStateManagerImpl, dispatcherManager)
    }
    /**
     * init both registers this instance's screen receiver and adds it to DelegateWorker.delegates,
     * so this single object is reachable from that collection as well as from the views below.
     */
    private val suspendingInteractiveStateManagerImpl: SuspendingInteractiveStateManagerImpl by lazy {
        SmartClientInteractiveStateManagerFactory(application)()
    }
    internal val suspendingInteractiveStateManager: SuspendingInteractiveStateManager by lazy {
        suspendingInteractiveStateManagerImpl
    }
    public val interactiveStateManager: InteractiveStateManager by lazy {
        InteractiveStateManager(suspendingInteractiveStateManager, dispatcherManager)
    }
    private val hubEdgeManager by lazy {
        SmartClientHubEdgeManagerFactory(application, this)()
    }
    /**
     * Passed into CacheManagerDiskImpl.create together with the disk cache manager when
     * RestClientCore is built.
     */
    internal val randomDisasterManager: RandomDisasterManager by lazy {
        SmartClientRandomDisasterManagerFactory(application, restClientConfiguration)()
    }
    /**
     * Receives this client and the configuration. init calls startObserving on it after the caches
     * are initialized, and every other consumer reads it through the LocaleManager view on the
     * next line.
     */
    private val localeManagerImpl: LocaleManagerImpl by lazy {
        SmartClientLocaleManagerFactory(application, restClientConfiguration, this)()
    }
    private val localeManager: LocaleManager by lazy { localeManagerImpl }
    /**
     * Each of the four Room databases here is wrapped the same way: its data and metadata DAOs go
     * into a RoomWrapper. That wrapper becomes the cache handed to one health or status manager
     * and to CacheManager.
     */
    private val deviceHealthDataDb: DeviceHealthDataDatabase by lazy { SmartClientDeviceHealthDataDbFactory(application)() }
    private val deviceHealthDataCache: DeviceHealthDataCache by lazy {
        DeviceHealthDataCache(
            DeviceHealthDataRoomWrapper(
                deviceHealthDataDb.dataDao(),
                deviceHealthDataDb.metadataDao(),
            ),
        )
    }
    private val lcsDb: LocalCloudStatusDatabase by lazy { SmartClientLcsDbFactory(application)() }
    private val localCloudStatusCache: LocalCloudStatusCache by lazy {
        LocalCloudStatusCache(
            LocalCloudStatusRoomWrapper(
                lcsDb.dataDao(),
                lcsDb.metadataDao(),
            ),
        )
    }
    private val ldcsDb: LocalDeviceCapabilityStatusDatabase by lazy { SmartClientLdcsDbFactory(application)() }
    private val localDeviceCapabilityStatusCache: LocalDeviceCapabilityStatusCache by lazy {
        LocalDeviceCapabilityStatusCache(
            cache = LocalDeviceCapabilityStatusRoomWrapper(
                ldcsDb.dataDao(),
                ldcsDb.metadataDao(),
            ),
        )
    }
    private val ldgcsDb: LocalDeviceGroupCapabilityStatusDatabase by lazy { SmartClientLdgcsDbFactory(application)() }
    private val localDeviceGroupCapabilityStatusCache: LocalDeviceGroupCapabilityStatusCache by lazy {
        LocalDeviceGroupCapabilityStatusCache(
            cache = LocalDeviceGroupCapabilityStatusRoomWrapper(
                ldgcsDb.dataDao(),
                ldgcsDb.metadataDao(),
            ),
        )
    }
    /**
     * The configuration factory object is passed as is, without being invoked, while the devices
     * loader is built around this client. The result goes only to RestClientCore.
     */
    private val hubConfiguration: HubConfiguration by lazy {
        HubConfiguration(
            hubConfiguration = SmartClientHubConfigurationFactory,
            callbacks = SmartClientHubDevicesLoader(this),
        )
    }
    /**
     * Concrete type, because init calls registerNetworkCallback on it. The interface view and the
     * public wrapper both resolve to this same object.
     */
    private val suspendingNetworkChangeManagerImpl: SuspendingNetworkChangeManagerImpl by lazy {
        SmartClientNetworkChangeManagerFactory()
    }
    internal val suspendingNetworkChangeManager: SuspendingNetworkChangeManager by lazy {
        suspendingNetworkChangeManagerImpl
    }
    public val networkChangeManager: NetworkChangeManager by lazy {
        NetworkChangeManager(suspendingNetworkChangeManager, dispatcherManager)
    }

    /**
     * Falls back to an empty string when the provider returns null, so the property type stays
     * non-null.
     */
    private val androidId: String by lazy {
        SmartClientAndroidIdProvider(application)() ?: ""
    }

    /**
     * Every REST client, repository, SSE connection and telemetry endpoint in this class comes
     * from this core. It is also the RestClientState and one of CacheManager's caches, so
     * CacheManager.initialize in init builds it if nothing has read it earlier. Building it also
     * builds diskCacheManager and randomDisasterManager for its disk cache argument.
     */
    private val restClientCore: RestClientCore by lazy {
        RestClientCore(
            callbacks = SmartClientAndroidIdGetter(this),
            appVersion = AppUtils.getAppVersion(application),
            localeManager = localeManager,
            tokenManager = tokenManager,
            oAuthTokenManager = OAuthManager,
            dispatcherManager = dispatcherManager,
            smartClientMetadataHelper = smartClientMetadataHelper,
            isDebuggable = AppUtils.isDebuggable(application),
            diskCacheManager = CacheManagerDiskImpl.create(
                cacheManagerDisk = diskCacheManager,
                randomDisasterManager = randomDisasterManager,
            ),
            restClientConfig = restClientConfiguration,
            sseConfig = sseConfiguration,
            hubConfiguration = hubConfiguration,
        )
    }

    /**
     * Returns the [RestClientImpl] used to make REST API calls
     */
    private val restClientImpl: RestClientImpl by lazy { RestClientImpl(restClientCore) }
    /**
     * This client and the two suspending clients below each receive the same RestClientCore
     * instance.
     */
    private val pluginRestClient: PluginRestClientImpl by lazy {
        PluginRestClientImpl(
            restClientCore = restClientCore,
        )
    }

    /**
     * Returns the [RestClientImpl] used to make REST API calls
     */
    public val restClient: RestClientImpl by lazy { restClientImpl }

    /**
     * Exposes the core itself through the RestClientState type. CacheManager, SseLifecycleManager
     * and the telemetry managers all read state from this one object.
     */
    public val restClientState: RestClientState by lazy { restClientCore }

    private val suspendingRestClientImpl: SuspendingRestClientImpl by lazy {
        SuspendingRestClientImpl(
            restClientCore = restClientCore,
        )
    }

    private val suspendingPluginRestClientImpl: SuspendingPluginRestClientImpl by lazy {
        SuspendingPluginRestClientImpl(
            restClientCore = restClientCore,
        )
    }

    /**
     * Returns the [SuspendingRestClient] used to make REST API calls
     */
    private val suspendingRestClient: SuspendingRestClient by lazy { suspendingRestClientImpl }
    private val suspendingPluginRestClient: SuspendingPluginRestClientImpl by lazy {
        suspendingPluginRestClientImpl
    }

    /**
     * Its connectedHubDevices flow is collected at the end of init, and each emission goes to
     * SmartClientSseHubUpdater. Reading this property builds hubSseConnectManager, which is
     * declared further down but resolved lazily.
     */
    private val connectedHubDeviceManager: ConnectedHubDeviceManager by lazy {
        ConnectedHubDeviceManagerImpl(
            restClientImpl,
            hubSseConnectManager,
            suspendingNetworkChangeManager,
            suspendingAppForegroundManager,
            dispatcherManager,
        )
    }

    /**
     * Not a new object but the core's own sseConnect. The same connection owns
     * sseSubscriptionStorage and is the event source of the hub manager.
     */
    private val cloudSseConnectManager: CloudSseConnectManager by lazy {
        restClientCore.sseConnect
    }
    /**
     * Joins the cloud and hub connect managers into one. The public sseConnectManager and the
     * internal suspending view both resolve to this instance.
     */
    private val globalSseConnectManager: GlobalSseConnectManager by lazy {
        GlobalSseConnectManagerImpl(
            sseConnectManager = cloudSseConnectManager,
            hubSseConnectManager = hubSseConnectManager,
        )
    }
    /**
     * Takes events from the core's cloud connection and hub connections from
     * restClientCore.hubSseConnect, and dispatches with the shared dispatcher manager.
     */
    private val hubSseConnectManager: HubSseConnectManager by lazy {
        HubSseConnectManagerImpl(
            hubEventManager = cloudSseConnectManager,
            hubManager = restClientCore.hubSseConnect,
            dispatcherManager = dispatcherManager,
        )
    }
    /**
     * The public blocking entry point, built around the global manager. hubClaimManager takes this
     * form, while the health, status and swatch managers take the suspending view.
     */
    public val sseConnectManager: SseConnectManager by lazy {
        createSseConnectManager(globalSseConnectManager, dispatcherManager)
    }
    /**
     * Reached through the core's cloud connection. init calls clearOldSubscriptions on it after
     * the SSE lifecycle has been initialized.
     */
    private val sseSubscriptionStorage: SseSubscriptionStorage by lazy {
        restClientCore.sseConnect.subscriptionStorage
    }

    /**
     * Watches network, foreground, idle and interactive state through their suspending views and
     * performs SSE operations through a factory built on this client. init starts it with
     * sseConfiguration.settings, after the access token has been set on the core.
     */
    private val sseLifecycleManager: SseLifecycleManager by lazy {
        SseLifecycleManager(
            restClientState = restClientState,
            sseOperations = SseOperations.from(SmartClientSseLifecycleFactory(this)),
            networkChangeManager = suspendingNetworkChangeManager,
            appForegroundManager = suspendingAppForegroundManager,
            idleStateManager = suspendingIdleStateManager,
            interactiveStateManager = suspendingInteractiveStateManager,
            dispatcherManager = dispatcherManager,
        )
    }
    /**
     * Receives both the blocking and the suspending form of the foreground, idle and interactive
     * managers. Each pair wraps one underlying implementation.
     */
    private val sseLifecycleWrapper: SseLifecycleWrapper by lazy {
        SseLifecycleWrapper(
            appForegroundManager = appForegroundManager,
            idleStateManager = idleStateManager,
            interactiveStateManager = interactiveStateManager,
            suspendingAppForegroundManager = suspendingAppForegroundManager,
            suspendingIdleStateManager = suspendingIdleStateManager,
            suspendingInteractiveStateManager = suspendingInteractiveStateManager,
        )
    }
    /**
     * The same object as globalSseConnectManager, seen through the suspending interface. It is
     * passed to the health, status and swatch managers.
     */
    internal val suspendingSseConnectManager: SuspendingSseConnectManager by lazy {
        globalSseConnectManager
    }
    private val suspendingSseEventTrackerFactory: SseEventTrackerFactory by lazy {
        SseEventTrackerFactory(dispatcherManager = dispatcherManager)
    }

    /**
     * One clip repository from the core's AVP provider serves twice. It is the source for the
     * download URL provider, which uses the default backoff retry policy, and it supplies the
     * endpoint given to the AVP callbacks.
     */
    private val avpManager: AvpManagerImpl by lazy {
        val avpClipRepository = restClientCore
            .avpRepositoryProvider
            .clipRepository
        AvpManagerImpl(
            restClientImpl = restClientImpl,
            gson = gson,
            schedulerManager = schedulerManager,
            clipDownloadUrlProvider = restClientCore.downloadUrlProviderFactory.create(
                clipRepository = avpClipRepository,
                retry = RetryPolicy.Backoff.DEFAULT,
            ),
            avpCallbacks = SmartClientAvpEndpointProvider(avpClipRepository.endpoint),
        )
    }

    /**
     * Shared by downloadManager, by the AV and AVP download managers, and by CacheManager's list
     * of caches.
     */
    private val downloadEncryptionInfoCache: DownloadEncryptionInfoCache by lazy {
        SmartClientDownloadEncryptionInfoCacheFactory(application)()
    }
    /**
     * Blocking wrapper around the suspending AV download manager; the public avDownloadManager
     * below returns this same instance.
     */
    private val avDownloadManagerImpl: AvDownloadManager by lazy {
        AvDownloadManager(suspendingAvDownloadManager, dispatcherManager)
    }

    public val avDownloadManager: AvDownloadManager by lazy {
        avDownloadManagerImpl
    }

    /**
     * Takes download URLs from the core's download repository. The AV and AVP download managers
     * both receive this one instance.
     */
    private val downloadManager: DownloadManager by lazy {
        DownloadManagerImpl(
            downloadUrl = restClientCore.repositoryProvider.downloadRepository,
            dispatcherManager = dispatcherManager,
            downloadEncryptionInfoCache = downloadEncryptionInfoCache,
        )
    }

    /**
     * Built on the blocking REST client and the public SSE connect manager, with the scheduler
     * manager shared with the other managers.
     */
    public val hubClaimManager: HubClaimManagerImpl by lazy {
        HubClaimManagerImpl(
            restClientImpl = restClientImpl,
            sseConnectionManager = sseConnectManager,
            schedulerManager = schedulerManager,
        )
    }

    /**
     * Blocking form of the public suspendingLogUploadManager declared further down.
     */
    private val logUploadManager: LogUploadManager by lazy {
        LogUploadManager(
            suspendingLogUploadManager = suspendingLogUploadManager,
            dispatcherManager = dispatcherManager,
        )
    }
    /**
     * Uses the blocking network change manager rather than the suspending view.
     */
    private val networkAwaitManager: NetworkAwaitManager by lazy {
        NetworkAwaitManager(
            networkChangeManager = networkChangeManager,
            schedulerManager = schedulerManager,
        )
    }

    /**
     * Each health and status manager below gets the same REST client, the suspending SSE, network
     * and foreground views, and the dispatcher manager. What differs is the Room-backed cache and,
     * for the three status managers, the command executor.
     */
    private val deviceHealthManager: DeviceHealthManager by lazy {
        DeviceHealthManagerImpl(
            restClientImpl = restClientImpl,
            deviceHealthDataCache = deviceHealthDataCache,
            sseConnectManager = suspendingSseConnectManager,
            networkChangeManager = suspendingNetworkChangeManager,
            appForegroundManager = suspendingAppForegroundManager,
            dispatcherManager = dispatcherManager,
        )
    }
    /**
     * Shared by the cloud status and device capability status managers; device groups use their
     * own executor below.
     */
    private val localDeviceCommandExecutor: LocalDeviceCommandExecutor by lazy {
        LocalDeviceCommandExecutor(
            restClientImpl = restClientImpl,
            schedulerManager = schedulerManager,
        )
    }
    private val localDeviceGroupCommandExecutor: LocalDeviceGroupCommandExecutor by lazy {
        LocalDeviceGroupCommandExecutor(
            restClientImpl = restClientImpl,
            schedulerManager = schedulerManager,
        )
    }
    private val localCloudStatusManager: LocalCloudStatusManager by lazy {
        LocalCloudStatusManagerImpl(
            restClientImpl = restClientImpl,
            localCloudStatusCache = localCloudStatusCache,
            localDeviceCommandExecutor = localDeviceCommandExecutor,
            sseConnectManager = suspendingSseConnectManager,
            networkChangeManager = suspendingNetworkChangeManager,
            appForegroundManager = suspendingAppForegroundManager,
            dispatcherManager = dispatcherManager,
        )
    }
    private val localDeviceCapabilityStatusManager: LocalDeviceCapabilityStatusManager by lazy {
        LocalDeviceCapabilityStatusManagerImpl(
            restClientImpl = restClientImpl,
            localDeviceCapabilityStatusCache = localDeviceCapabilityStatusCache,
            localDeviceCommandExecutor = localDeviceCommandExecutor,
            sseConnectManager = suspendingSseConnectManager,
            networkChangeManager = suspendingNetworkChangeManager,
            appForegroundManager = suspendingAppForegroundManager,
            dispatcherManager = dispatcherManager,
        )
    }
    private val localDeviceGroupCapabilityStatusManager: LocalDeviceGroupCapabilityStatusManager by lazy {
        LocalDeviceGroupCapabilityStatusManagerImpl(
            restClientImpl = restClientImpl,
            localDeviceGroupCapabilityStatusCache = localDeviceGroupCapabilityStatusCache,
            localDeviceGroupCommandExecutor = localDeviceGroupCommandExecutor,
            sseConnectManager = suspendingSseConnectManager,
            networkChangeManager = suspendingNetworkChangeManager,
            appForegroundManager = suspendingAppForegroundManager,
            dispatcherManager = dispatcherManager,
        )
    }

    /**
     * This blocking page manager works through restClientImpl, while suspendingPageManager further
     * down reads the core's page repository directly.
     */
    private val pageManager: PageManager by lazy {
        PageManager(restClientImpl = restClientImpl)
    }
    /**
     * All three swatch managers share the same REST, SSE, network, foreground and dispatcher
     * inputs. The group one reads only the group capability status manager, the main one combines
     * device capability, cloud status and device health, and the detail one reads only device
     * capability.
     */
    public val deviceGroupSwatchManager: DeviceGroupSwatchManagerImpl by lazy {
        DeviceGroupSwatchManagerImpl(
            restClientImpl = restClientImpl,
            localDeviceGroupCapabilityStatusManager = localDeviceGroupCapabilityStatusManager,
            sseConnectManager = suspendingSseConnectManager,
            networkChangeManager = suspendingNetworkChangeManager,
            appForegroundManager = suspendingAppForegroundManager,
            dispatcherManager = dispatcherManager,
            swatchResourcesProvider = swatchResourcesProvider,
        )
    }
    public val mainSwatchManager: MainSwatchManagerImpl by lazy {
        MainSwatchManagerImpl(
            restClientImpl = restClientImpl,
            localDeviceStatusManager = localDeviceCapabilityStatusManager,
            cloudStatusManager = localCloudStatusManager,
            deviceHealthManager = deviceHealthManager,
            sseConnectManager = suspendingSseConnectManager,
            networkChangeManager = suspendingNetworkChangeManager,
            appForegroundManager = suspendingAppForegroundManager,
            dispatcherManager = dispatcherManager,
            swatchResourcesProvider = swatchResourcesProvider,
        )
    }
    public val detailSwatchManager: DetailSwatchManagerImpl by lazy {
        DetailSwatchManagerImpl(
            restClientImpl = restClientImpl,
            localDeviceStatusManager = localDeviceCapabilityStatusManager,
            sseConnectManager = suspendingSseConnectManager,
            networkChangeManager = suspendingNetworkChangeManager,
            appForegroundManager = suspendingAppForegroundManager,
            dispatcherManager = dispatcherManager,
        )
    }

    /**
     * telemetryDatabase is declared further down, so reading its DAO here builds it on first use.
     * Both analytics managers post to the core's telemetry service and take the blocking idle
     * state manager and the app's debuggable flag.
     */
    private val nativeAppCommandManager: NativeAppCommandManager by lazy {
        NativeAppCommandManager(
            nativeAppCommandDataDao = telemetryDatabase.nativeAppCommandDataDao(),
            telemetryEndpoint = restClientCore.serviceProvider.telemetryService,
            restClientState = restClientState,
            dispatcherManager = dispatcherManager,
            isDebuggable = AppUtils.isDebuggable(application),
            idleStateManager = idleStateManager,
            gson = gson,
        )
    }
    private val screenAnalyticsManager: ScreenAnalyticsManager by lazy {
        ScreenAnalyticsManager(
            screenAnalyticsDataDao = telemetryDatabase.screenAnalyticsDataDao(),
            telemetryEndpoint = restClientCore.serviceProvider.telemetryService,
            restClientState = restClientState,
            dispatcherManager = dispatcherManager,
            isDebuggable = AppUtils.isDebuggable(application),
            idleStateManager = idleStateManager,
            gson = gson,
        )
    }
    /**
     * Clips go into the app-private directory that getDir returns for "av_clips", which Android
     * creates if it is missing. The AVP download manager below is given the same directory.
     */
    private val suspendingAvDownloadManagerImpl: SuspendingAvDownloadManagerImpl by lazy {
        val clipRepository = restClientCore.repositoryProvider.avClipRepository
        val downloadManager = downloadManager
        val dir = application.getDir(
            "av_clips",
            android.content.Context.MODE_PRIVATE,
        )
        SuspendingAvDownloadManagerImpl(
            avClipRepository = clipRepository,
            downloadManager = downloadManager,
            avDownloadDirectory = dir,
            downloadEncryptionInfoCache = downloadEncryptionInfoCache,
            dispatcherManager = dispatcherManager,
        )
    }
    /**
     * Built from the core's AVP clip repository. It shares downloadManager, the clip directory,
     * the encryption info cache and the dispatcher manager with the AV manager above.
     */
    private val suspendingAvpDownloadManagerImpl: SuspendingAvpDownloadManagerImpl by lazy {
        val clipRepository: SuspendingAvpClipRepository =
            restClientCore.repositoryProvider.avpClipRepository

        SuspendingAvpDownloadManagerImpl(
            avClipRepository = clipRepository,
            downloadManager = downloadManager,
            avpDownloadDirectory = application.getDir("av_clips", android.content.Context.MODE_PRIVATE),
            downloadEncryptionInfoCache = downloadEncryptionInfoCache,
            dispatcherManager = dispatcherManager,
        )
    }
    /**
     * The concrete AV implementation is itself one of CacheManager's caches, while the
     * AvDownloadManager wrapper reaches it through this view.
     */
    internal val suspendingAvDownloadManager: SuspendingAvDownloadManager by lazy { suspendingAvDownloadManagerImpl }
    private val suspendingAvpDownloadManager by lazy { suspendingAvpDownloadManagerImpl }

    /**
     * Public suspending log upload over the core's log upload repository; logUploadManager is its
     * blocking wrapper.
     */
    public val suspendingLogUploadManager: SuspendingLogUploadManager by lazy {
        SuspendingLogUploadManagerImpl(
            restClientCore.repositoryProvider.logUploadRepository,
            dispatcherManager = dispatcherManager,
        )
    }
    private val telemetryDatabase: TelemetryDatabase by lazy { TelemetryDatabaseFactory(application)() }
    /**
     * Receives the screen enter and exit events from the TelemetryCallbacks listener registered in
     * init. It is built from the screen and native-command analytics managers and the metadata
     * helper.
     */
    private val telemetryAnalyticsManager: TelemetryAnalyticsManager by lazy {
        TelemetryAnalyticsManager(
            screenAnalyticsManager = screenAnalyticsManager,
            nativeAppCommandManager = nativeAppCommandManager,
            smartClientMetadataHelper = smartClientMetadataHelper,
        )
    }
    /**
     * Started near the end of startup. Unlike the analytics managers, it takes the suspending
     * network change manager instead of the idle state manager.
     */
    private val telemetryLogsManager: TelemetryLogsManager by lazy {
        TelemetryLogsManager(
            telemetryLogsDataDao = telemetryDatabase.telemetryLogsDataDao(),
            telemetryEndpoint = restClientCore.serviceProvider.telemetryService,
            restClientState = restClientState,
            dispatcherManager = dispatcherManager,
            suspendingNetworkChangeManager = suspendingNetworkChangeManager,
            isDebuggable = AppUtils.isDebuggable(application),
        )
    }
    /**
     * The same analytics manager, seen through TelemetryCallbacks.AnalyticsConfiguration.
     */
    private val telemetryAnalyticsConfiguration: TelemetryCallbacks.AnalyticsConfiguration by lazy {
        telemetryAnalyticsManager
    }

    private val suspendingPageManager: SuspendingPageManager by lazy {
        SuspendingPageManager(restClientCore.pageRepository)
    }
    /**
     * Listing the caches makes the first access build each of them, including RestClientCore, the
     * disk cache and all four Room-backed caches. init's call to initialize is that first access
     * unless something read the property earlier.
     */
    private val cacheManager: CacheManager by lazy {
        CacheManager(
            restClientState = restClientState,
            localeManager = localeManager,
            dispatcherManager = dispatcherManager,
            caches = listOf(
                restClientCore,
                suspendingAvDownloadManagerImpl,
                diskCacheManager,
                localDeviceCapabilityStatusCache,
                localCloudStatusCache,
                downloadEncryptionInfoCache,
                deviceHealthDataCache,
                localDeviceGroupCapabilityStatusCache,
            ),
        )
    }
    /**
     * Receives this client; init calls refreshLoggedInState after the SSE lifecycle has started.
     */
    private val locationCacheManager: LocationCacheManager by lazy {
        SmartClientLocationCacheManagerFactory(application, this)()
    }

    init {
        // check throws IllegalStateException with this message when the constructor runs on any
        // other thread, before any listener or receiver is registered.
        check(Looper.getMainLooper().isCurrentThread) {
            "SmartClient must be initialized on an app's main thread in Application.onCreate."
        }
        restClientConfiguration.authentication
        // The listener forwards each screen enter and exit to telemetryAnalyticsManager. Being
        // lazy, that manager is built by whichever comes first: the first screen event, or the
        // clear call in the startup coroutine.
        TelemetryCallbacks
            .register(object : TelemetryCallbacks.ScreenAnalyticsListener {
                override fun onScreenEntered(screenAnalytics: ScreenAnalytics) {
                    telemetryAnalyticsManager.onScreenEntered(screenAnalytics)
                }

                override fun onScreenExited(screenAnalytics: ScreenAnalytics) {
                    telemetryAnalyticsManager.onScreenExited(screenAnalytics)
                }
            })
        LogCallbacks.register(
            object : LogCallbacks.Listener {},
        )
        // Runs synchronously on the main thread inside the constructor, before the coroutine is
        // launched, unlike the registrations that follow.
        suspendingAppForegroundManagerImpl.registerLifecycleCallbacks(application)
        // The scope is created inline and not stored. The steps below run one after another in
        // this single coroutine on the dispatcher manager's dispatcher.
        CoroutineScope(dispatcherManager.dispatcher).launch {
            suspendingIdleStateManagerImpl.registerIdleReceiver(application)

            suspendingInteractiveStateManagerImpl.registerScreenReceiver(application)
            // delegates is read through the DelegateWorker type rather than through an instance,
            // and the interactive state implementation is added to it.
            val delegateWorker = DelegateWorker.delegates
            delegateWorker.add(suspendingInteractiveStateManagerImpl)

            // The first read of cacheManager builds RestClientCore and every listed cache before
            // initialize runs, so the later steps that touch the core find it already built.
            cacheManager.initialize()
            localeManagerImpl.startObserving()
            suspendingNetworkChangeManagerImpl.registerNetworkCallback(application)
            // Hands the configured access token to the core before the SSE lifecycle manager is
            // initialized in the next step.
            restClientCore.setAccessToken(accessToken = restClientConfiguration.authentication.accessToken)
            sseLifecycleManager.initialize(
                sseConfig = sseConfiguration.settings,
            )
            locationCacheManager.refreshLoggedInState()
            sseSubscriptionStorage.clearOldSubscriptions()

            // If no screen event has arrived yet, this call is where the analytics manager, its
            // database and its DAOs get built.
            telemetryAnalyticsManager.clear()
            telemetryLogsManager.start()

            // launchIn(this) starts the collection as a child of the startup coroutine, so that
            // coroutine's job stays active for as long as the flow is collected. The updater is
            // created once, when the method reference is evaluated, and receives every emission.
            connectedHubDeviceManager.connectedHubDevices.onEach(
                SmartClientSseHubUpdater(this@SmartClient)::invoke,
            ).launchIn(this)
        }
    }

    public companion object
}
