package com.bratelor.smartclient

import android.app.Application
import android.os.Looper
import app.network.adapter.ResultCallAdapterFactory
import clientconfig.ClientConfiguration
import com.bratelor.smartclient.manager.scheduler.SchedulerManager
import com.bratelor.smartclient.manager.sse.SseLifecycleHolder
import com.bratelor.smartclient.restclient.internal.ExecutionRestClient
import com.bratelor.smartclient.restclient.configuration.ExtendedClientAppInfo
import com.bratelor.smartclient.restclient.internal.auth.AuthStateHolder
import com.bratelor.smartclient.restclient.internal.auth.BaseAuthenticator
import com.bratelor.smartclient.restclient.internal.auth.EmptyAccessToken
import com.bratelor.smartclient.restclient.internal.gson.converterfactory.EnumConverterFactory
import com.bratelor.smartclient.restclient.internal.retrofit.AuthHeaderInterceptor
import com.bratelor.smartclient.restclient.internal.retrofit.EventStreamMediaType
import com.bratelor.smartclient.restclient.internal.retrofit.HeaderOptions
import com.bratelor.smartclient.restclient.internal.retrofit.JsonMediaType
import com.bratelor.smartclient.restclient.internal.retrofit.ModelValidatingConverterFactory
import com.bratelor.smartclient.restclient.manager.LocaleManagerImpl
import com.bratelor.smartclient.restclient.model.auth.Authorization
import com.bratelor.smartclient.util.processName
import com.bratelor.smartclient.restclient.internal.sse.CloudSseClient
import com.bratelor.smartclient.restclient.internal.sse.SubscriptionService
import com.google.gson.Gson
import dispatcher.DispatcherManager
import kotlinx.coroutines.delay
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The client's composition root, with the members the app calls: one OkHttp client that renews the
 * access token through the app's authenticator on a 401, the library's AuthHeaderInterceptor on each
 * Retrofit and on the event stream (the token of the AuthStateHolder, the client headers, the media
 * type's Accept), the library's Gson, converter and result adapter, the REST calls on the hosts of the
 * DnsConfig and the cloud's event stream.
 */
public class SmartClient(
    application: Application,
    restClientConfiguration: ClientConfiguration,
    sseConfiguration: SseLifecycleHolder,
) {
    /** The access token that AuthHeaderInterceptor puts on each request (setAccessToken). */
    private val tokenManager: AuthStateHolder by lazy { TokenManagerFactory() }

    internal val dispatcherManager: DispatcherManager by lazy { SmartClientDispatcherManagerFactory() }

    /** The Accept-Language of each request: the configured locale, else the system's. */
    private val localeManager: LocaleManagerImpl by lazy {
        SmartClientLocaleManagerFactory(application, restClientConfiguration, this)()
    }

    private val clientAppInfo: ExtendedClientAppInfo by lazy {
        restClientConfiguration.clientAppInfo.let { ExtendedClientAppInfo(it.name, it.version, application.processName) }
    }

    internal val gson: Gson by lazy { SmartClientGsonFactory() }

    /** Shared with the managers the client's factories build (SmartClientHubEdgeManagerFactory). */
    internal val schedulerManager: SchedulerManager by lazy { SmartClientSchedulerManagerFactory() }

    /** The device's Android id (empty when it has none), that SmartClientAndroidIdGetter reads. */
    internal val androidId: String by lazy { SmartClientAndroidIdProvider(application)() ?: "" }

    private val okHttpClient: OkHttpClient by lazy {
        OkHttpClient.Builder()
            .authenticator(
                object : BaseAuthenticator(
                    authenticatorKitProvider = { restClientConfiguration.authenticatorKit },
                    accessTokenUpdateHandler = { setAccessToken(it) },
                    retryDelay = { delay(RETRY_DELAY_MS) },
                ) {},
            )
            .build()
    }

    /** The client of one media type: its requests pass the library's AuthHeaderInterceptor. */
    private val clientFor: (HeaderOptions) -> OkHttpClient = { headerOptions ->
        okHttpClient.newBuilder()
            .addInterceptor(
                AuthHeaderInterceptor(
                    headerOptions, clientAppInfo, restClientConfiguration.debugConfig, localeManager, tokenManager, SDK_VERSION,
                ),
            )
            .build()
    }

    private val restOkHttpClient: OkHttpClient by lazy { clientFor(JsonMediaType.INSTANCE) }

    private val retrofitFor: (String) -> Retrofit = { baseUrl ->
        Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(restOkHttpClient)
            .addConverterFactory(EnumConverterFactory.create())
            .addConverterFactory(ModelValidatingConverterFactory(GsonConverterFactory.create(gson), gson, restClientConfiguration.debugConfig.modelValidationMode))
            .addCallAdapterFactory(ResultCallAdapterFactory())
            .build()
    }

    private val executionRestClient: ExecutionRestClient by lazy {
        ExecutionRestClient(ExecutionRestClient.Services(retrofitFor, restClientConfiguration.dnsConfig))
    }

    /** The cloud's server-sent events (subscriptions on the public API host). */
    internal val sseConnectManager: CloudSseClient by lazy {
        CloudSseClient(
            clientFor(EventStreamMediaType.INSTANCE).newBuilder().readTimeout(0, java.util.concurrent.TimeUnit.MILLISECONDS).build(),
            retrofitFor(restClientConfiguration.dnsConfig.publicUrl).create(SubscriptionService::class.java),
            gson,
        )
    }

    init {
        check(Looper.getMainLooper().isCurrentThread) {
            "SmartClient must be initialized on an app's main thread in Application.onCreate."
        }
        setAccessToken(restClientConfiguration.authenticatorKit.currentAccessToken())
    }

    /** The REST calls, against the hosts of the configuration's DnsConfig. */
    public fun restClient(): ExecutionRestClient = executionRestClient

    /** Every later request carries this token; with null, one that needs a token fails Unauthenticated before it is sent. */
    public fun setAccessToken(accessToken: String?) {
        val state = accessToken?.let(::Authorization) ?: EmptyAccessToken.instance
        tokenManager.currentState = state
        tokenManager.stateProcessor.onNext(state)
    }

    public companion object {
        private const val RETRY_DELAY_MS = 1_000L

        /** The library's version in the User-Agent (as TelemetryNetworkProvider gives it). */
        private const val SDK_VERSION = "4.428.0"
    }
}
