/*
 * Builds the shared networking core of the REST client. Authenticators, Retrofit instances, device
 * services, SSE factories and repositories are each created lazily on first use, and their
 * dependencies run from the configuration through RetrofitFactory and Retrofits to the service
 * interfaces. Repositories built through register() are collected in suspendingListeners, which
 * clearCache() walks. SuspendingLoginRepository reports tokens to setAccessToken, which posts them
 * to TokenManager, informs the user repository and updates a StateFlow that both observe methods
 * expose. Subclasses supply deviceLookup and build on the protected members.
 */
package com.bratelor.smartclient.restclient.internal

import android.content.SharedPreferences
import authkit.AuthenticatorKit2
import clientconfig.ClientIdentifiers
import clientconfig.HubConfiguration
import clientconfig.RestClientState
import com.google.gson.Gson
import com.bratelor.smartclient.common.cache.CacheManager.CacheClearable
import com.bratelor.smartclient.common.internal.SmartClientMetadataHelper
import com.bratelor.smartclient.manager.sse.SseConfig
import com.bratelor.smartclient.restclient.configuration.LoggedInState
import com.bratelor.smartclient.restclient.internal.auth.CloudAuthenticator
import com.bratelor.smartclient.restclient.internal.auth.GlobalAuthenticator
import com.bratelor.smartclient.restclient.internal.auth.HubAuthenticator
import com.bratelor.smartclient.restclient.internal.auth.LoginRepository
import com.bratelor.smartclient.restclient.internal.auth.OAuthManager
import com.bratelor.smartclient.restclient.internal.auth.SuspendingLoginRepository
import com.bratelor.smartclient.restclient.internal.auth.TokenManager
import com.bratelor.smartclient.restclient.internal.core.PageRequester
import com.bratelor.smartclient.restclient.internal.core.PagedResultSource
import com.bratelor.smartclient.restclient.internal.core.PagedService
import com.bratelor.smartclient.restclient.internal.core.SuspendingPagedResultRepository
import com.bratelor.smartclient.restclient.internal.core.SuspendingPagedResultSource
import com.bratelor.smartclient.restclient.internal.device.CloudDeviceService
import com.bratelor.smartclient.restclient.internal.device.GlobalDeviceService
import com.bratelor.smartclient.restclient.internal.device.GlobalDeviceServiceImpl
import com.bratelor.smartclient.restclient.internal.device.SuspendingHubDeviceService
import com.bratelor.smartclient.restclient.internal.gson.GsonCreator
import com.bratelor.smartclient.restclient.internal.retrofit.Endpoints
import com.bratelor.smartclient.restclient.internal.retrofit.LoggingInterceptors
import com.bratelor.smartclient.restclient.internal.retrofit.RetrofitFactory
import com.bratelor.smartclient.restclient.internal.retrofit.Retrofits
import com.bratelor.smartclient.restclient.internal.sse.CloudSseConnectFactory
import com.bratelor.smartclient.restclient.internal.sse.HubSseConnectFactory
import com.bratelor.smartclient.restclient.internal.sse.HubSseConnectRepository
import com.bratelor.smartclient.restclient.internal.sse.HubSseService
import com.bratelor.smartclient.restclient.internal.sse.SseConnect
import com.bratelor.smartclient.restclient.internal.sse.SseConnectFactory
import com.bratelor.smartclient.restclient.internal.sse.SseConnectRepository
import com.bratelor.smartclient.restclient.internal.sse.SseRepositoryProvider
import com.bratelor.smartclient.restclient.internal.sse.SseRepositoryService
import com.bratelor.smartclient.restclient.manager.LocaleManager
import com.bratelor.smartclient.restclient.model.device.Device
import config.ClientConfiguration
import dispatcher.DispatcherManager
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.MutableStateFlow
import app.logging.Logger
import okhttp3.OkHttpClient
import com.bratelor.smartclient.common.cache.CacheClearable as Repository
import tokenevent.TokenEvents
import tokenstate.hasValue
import uuid.UuidProvider

/**
 * Abstract base that also acts as the RestClientState handed to the authenticators and SSE
 * factories as `this`, so they can push token changes back through setAccessToken.
 */
internal abstract class PublicRestClientCore constructor(
    protected val deviceIdProvider: () -> String?,
    processName: String,
    private val localeManager: LocaleManager,
    private val tokenManager: TokenManager,
    private val oauthManager: OAuthManager,
    private val dispatcherManager: DispatcherManager,
    smartClientMetadataHelper: SmartClientMetadataHelper,
    sharedPreferences: SharedPreferences,
    client: OkHttpClient,
    configuration: ClientConfiguration,
    sseConfiguration: SseConfig,
    hubConfiguration: HubConfiguration,
    uuidProvider: UuidProvider,
    sdkVersion: String
) : CacheClearable, RestClientState {

    /**
     * Assigned only in the init block, which runs after every initializer above it. The lazies
     * that read it (cloudAuthenticator and suspendingLoginRepository) must not be forced before
     * construction finishes.
     */
    private var settings: AuthenticatorKit2

    protected val gson: Gson by lazy {
        GsonCreator.gson
    }

    private val cloudAuthenticator: CloudAuthenticator by lazy {
        CloudAuthenticator(settings, this, suspendingLoginRepository)
    }

    /**
     * Supplied by the subclass and read only when globalDeviceService is first built.
     */
    protected abstract val deviceLookup: (String) -> Device?

    private val cloudSseConnectFactory: CloudSseConnectFactory by lazy {
        // Gets the SSE repository through a provider lambda rather than the instance, so this
        // initializer does not itself force sseConnectRepository or the Retrofits it needs.
        CloudSseConnectFactory(
            this,
            sseConnectFactory,
            SseRepositoryProvider.create { sseConnectRepository },
            sharedPreferences,
            dispatcherManager,
            gson,
            configuration.network.sseBackoff,
            sseConfiguration.strictValidation
        )
    }

    private val hubAuthenticator: HubAuthenticator by lazy {
        HubAuthenticator {
            throw NotImplementedError("An operation is not implemented: Have provider function passed into RestClientCore (MOBI-3214)")
        }
    }

    /**
     * Unlike the cloud factory, this one receives the hubSseConnectRepositoryFactory function, so
     * it can build a hub repository per connected-hub data provider.
     */
    protected val hubSseConnectFactory: HubSseConnectFactory by lazy {
        HubSseConnectFactory(
            this,
            sseConnectFactory,
            sharedPreferences,
            dispatcherManager,
            gson,
            hubSseConnectRepositoryFactory,
            configuration.network.sseBackoff
        )
    }

    /**
     * Combines the cloud and hub authenticators into one instance that RetrofitFactory and
     * SseConnectFactory both use.
     */
    private val globalAuthenticator by lazy {
        GlobalAuthenticator(cloudAuthenticator, hubAuthenticator)
    }

    private val loggingInterceptors: LoggingInterceptors by lazy {
        LoggingInterceptors(configuration.loggingEnabled, configuration.network.loggingLevel)
    }

    /**
     * Building this forces globalAuthenticator, then cloudAuthenticator, then
     * suspendingLoginRepository. None of these needs Retrofit, so the chain has no cycle.
     */
    protected val retrofitFactory: RetrofitFactory by lazy {
        RetrofitFactory(
            localeManager,
            client,
            ClientIdentifiers.build(configuration.clientId, processName),
            configuration.network,
            tokenManager,
            loggingInterceptors,
            globalAuthenticator,
            gson,
            sdkVersion) {
            // The callback launches logout on coroutineScope and returns at once without waiting
            // for logout to finish.
            coroutineScope.launch {
                suspendingLoginRepository.logout(it)
            }
        }
    }

    /**
     * Shares the logging interceptors and authenticator with the Retrofit clients, so SSE requests
     * are logged and authenticated the same way.
     */
    private val sseConnectFactory: SseConnectFactory by lazy {
        SseConnectFactory(loggingInterceptors, globalAuthenticator, retrofitFactory)
    }

    protected val endpoints: Endpoints by lazy {
        Endpoints(configuration.endpoints)
    }

    protected val retrofits: Retrofits by lazy {
        Retrofits(retrofitFactory, endpoints)
    }

    /**
     * Built from the public API Retrofit, while suspendingHubDeviceService below uses the hub
     * Retrofit. globalDeviceService routes between the two using hubOptions.
     */
    protected val cloudDeviceService: CloudDeviceService by lazy {
        retrofits.publicApi.retrofit.create(CloudDeviceService::class.java)
    }

    protected val globalDeviceService: GlobalDeviceService by lazy {
        GlobalDeviceServiceImpl(
            cloudDeviceService,
            suspendingHubDeviceService,
            hubConfiguration.hubOptions,
            deviceLookup
        )
    }

    private val cachedDeviceProvider: (String) -> Device? = { deviceId ->
        publicRepositoryHolder.suspendingPublicDeviceRepository.cachedDevices[deviceId]
    }

    protected val suspendingHubDeviceService: SuspendingHubDeviceService by lazy {
        retrofits.hub.retrofit.create(SuspendingHubDeviceService::class.java)
    }

    /**
     * A plain function, not a lazy: each call creates a new repository with a fresh HubSseService.
     * These repositories are not passed to register(), so clearCache() does not reach them.
     */
    protected val hubSseConnectRepositoryFactory: (() -> Any?) -> HubSseConnectRepository =
        { connectedHubDataProvider ->
            HubSseConnectRepository(
                retrofits.hub.retrofit.create(HubSseService::class.java),
                connectedHubDataProvider
            )
        }

    // Repositories passed to register() have their caches cleared by clearCache()
    protected val pageRequester: PagedResultSource by lazy {
        register(PageRequester(suspendingPageRequester, dispatcherManager), suspendingListeners)
    }

    /**
     * Page size comes from the network configuration. PageRequester above wraps this instance, so
     * forcing either one creates both.
     */
    protected val suspendingPageRequester: SuspendingPagedResultSource by lazy {
        register(
            SuspendingPagedResultRepository(
                retrofits.pageRequester.create(PagedService::class.java),
                gson,
                configuration.network.pageSize
            ),
            suspendingListeners
        )
    }

    /**
     * A CopyOnWriteArrayList, so clearCache() iterates a snapshot. A repository registered by a
     * lazy that fires during the loop does not raise ConcurrentModificationException, but it is
     * not cleared in that pass either.
     */
    protected val suspendingListeners = CopyOnWriteArrayList<Repository>()

    protected val loginRepository: LoginRepository by lazy {
        register(LoginRepository(suspendingLoginRepository), suspendingListeners)
    }

    protected val sseConnectRepository: SseConnectRepository by lazy {
        register(
            SseConnectRepository(
                retrofits.publicApi.sseRetrofit.create(SseRepositoryService::class.java)
            ),
            suspendingListeners
        )
    }

    /**
     * The trailing lambda routes every token the repository produces into setAccessToken, which is
     * how logins and logouts reach TokenManager and the logged-in flows.
     */
    protected val suspendingLoginRepository: SuspendingLoginRepository by lazy {
        register(
            SuspendingLoginRepository(
                settings,
                oauthManager
            ) { setAccessToken(it) },
            suspendingListeners
        )
    }

    /**
     * Receives the same listener list and shared services as this class. setAccessToken reads it,
     * so the first token update forces its creation along with Retrofits.
     */
    protected val publicRepositoryHolder: PublicRepositoryHolder by lazy {
        PublicRepositoryHolder(
            suspendingListeners,
            retrofits,
            suspendingPageRequester,
            suspendingHubDeviceService,
            cloudDeviceService,
            globalDeviceService,
            smartClientMetadataHelper,
            uuidProvider,
            endpoints
        )
    }

    /**
     * Runs on the dispatcher from DispatcherManager and is used only by the logout callback passed
     * to RetrofitFactory.
     */
    private val coroutineScope: CoroutineScope = CoroutineScope(dispatcherManager.dispatcher)

    /**
     * The single cloud SSE connection, labelled "Cloud", built on first access.
     */
    protected val sseConnect: SseConnect by lazy {
        cloudSseConnectFactory.createSseConnect("Cloud")
    }

    /**
     * Starts as UNKNOWN until the first setAccessToken call. Because it is a StateFlow, setting
     * the same state twice emits only once.
     */
    private val loggedInStateFlow = MutableStateFlow(LoggedInState.UNKNOWN)
    private val loggedInStateReadOnly = loggedInStateFlow.asStateFlow()

    /**
     * Dropping UNKNOWN means collectors of observeLoggedIn receive nothing until a token has been
     * set. After that, true follows LOGGED_IN and false follows LOGGED_OUT.
     */
    private val mappedLoggedInState: Flow<Boolean> = loggedInStateFlow.mapNotNull { loggedInState ->
        when (loggedInState) {
            LoggedInState.UNKNOWN -> null
            LoggedInState.LOGGED_IN -> true
            LoggedInState.LOGGED_OUT -> false
        }
    }

    override fun observeLoggedIn(): Flow<Boolean> = mappedLoggedInState

    init {
        settings = configuration.authenticatorKit
    }

    /**
     * Final, so subclasses cannot change this sequence. For example, moving from no token to a
     * non-null token gives wasLoggedIn false and isLoggedIn true, which logs "Is Logged In: true"
     * and ends with LOGGED_IN.
     */
    final override fun setAccessToken(token: String?) {
        // Read before the event is posted below, so it reflects the previous token and the log
        // fires only on a transition.
        val wasLoggedIn = tokenManager.currentState().hasValue
        val isLoggedIn = token != null
        if (wasLoggedIn != isLoggedIn) {
            Logger.info("Is Logged In: $isLoggedIn")
        }

        // The TokenManager is updated before the user repository and the flow, so observers
        // reacting to the new state see the updated token.
        tokenManager.post(TokenEvents.AccessTokenUpdated(token))
        publicRepositoryHolder.publicUserRepository.isLoggedIn(isLoggedIn)
        val loggedIn = if (token == null) LoggedInState.LOGGED_OUT else LoggedInState.LOGGED_IN
        loggedInStateFlow.value = loggedIn
    }

    /**
     * Unlike observeLoggedIn, this flow exposes UNKNOWN and always holds a current value.
     */
    override fun observeLoggedInReadOnly(): StateFlow<LoggedInState> {
        return loggedInStateReadOnly
    }

    /**
     * Clears only repositories whose lazies have already been forced, since register() runs inside
     * each lazy initializer.
     */
    override fun clearCache() {
        for (listener in suspendingListeners) {
            listener.clearCache()
        }
    }
}
