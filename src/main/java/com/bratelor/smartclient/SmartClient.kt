package com.bratelor.smartclient

import android.app.Application
import android.os.Looper
import app.network.adapter.ResultCallAdapterFactory
import clientconfig.ClientConfiguration
import com.bratelor.smartclient.manager.scheduler.SchedulerManager
import com.bratelor.smartclient.manager.sse.SseLifecycleHolder
import com.bratelor.smartclient.restclient.internal.ExecutionRestClient
import com.bratelor.smartclient.restclient.internal.auth.BaseAuthenticator
import com.bratelor.smartclient.restclient.internal.gson.GsonCreator
import com.bratelor.smartclient.restclient.internal.gson.converterfactory.EnumConverterFactory
import com.bratelor.smartclient.restclient.internal.sse.CloudSseClient
import com.bratelor.smartclient.restclient.internal.sse.SubscriptionService
import com.google.gson.Gson
import kotlinx.coroutines.delay
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The smallest form of the client's composition root that the built app needs: SmartClient.kt and
 * SmartClient.java (in pending/) build it from the whole library, whose managers are not in the
 * build yet. This one carries the members the app calls, built the way SmartClient.kt builds them:
 * one OkHttp client that sends the access token and renews it through the app's authenticator on
 * a 401, the library's Gson and result adapter, the REST calls on the hosts of the DnsConfig and
 * the cloud's event stream.
 */
public class SmartClient(
    application: Application,
    restClientConfiguration: ClientConfiguration,
    sseConfiguration: SseLifecycleHolder,
) {
    @Volatile
    private var accessToken: String? = null

    internal val gson: Gson by lazy { GsonCreator.gson }

    /** Shared with the managers the client's factories build (SmartClientHubEdgeManagerFactory). */
    internal val schedulerManager: SchedulerManager by lazy { SmartClientSchedulerManagerFactory() }

    /** The device's Android id (empty when it has none), that SmartClientAndroidIdGetter reads. */
    internal val androidId: String by lazy { SmartClientAndroidIdProvider(application)() ?: "" }

    private val okHttpClient: OkHttpClient by lazy {
        OkHttpClient.Builder()
            .addInterceptor { chain ->
                val token = accessToken
                chain.proceed(
                    if (token == null) chain.request()
                    else chain.request().newBuilder().header("Authorization", "Bearer $token").build(),
                )
            }
            .authenticator(
                object : BaseAuthenticator(
                    authenticatorKitProvider = { restClientConfiguration.authenticatorKit },
                    accessTokenUpdateHandler = { setAccessToken(it) },
                    retryDelay = { delay(RETRY_DELAY_MS) },
                ) {},
            )
            .build()
    }

    private val retrofitFor: (String) -> Retrofit = { baseUrl ->
        Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(okHttpClient)
            .addConverterFactory(EnumConverterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(ResultCallAdapterFactory())
            .build()
    }

    private val executionRestClient: ExecutionRestClient by lazy {
        ExecutionRestClient(ExecutionRestClient.Services(retrofitFor, restClientConfiguration.dnsConfig))
    }

    /** The cloud's server-sent events (subscriptions on the public API host). */
    internal val sseConnectManager: CloudSseClient by lazy {
        CloudSseClient(
            okHttpClient.newBuilder().readTimeout(0, java.util.concurrent.TimeUnit.MILLISECONDS).build(),
            retrofitFor(restClientConfiguration.dnsConfig.publicUrl).create(SubscriptionService::class.java),
            gson,
        )
    }

    init {
        check(Looper.getMainLooper().isCurrentThread) {
            "SmartClient must be initialized on an app's main thread in Application.onCreate."
        }
        accessToken = restClientConfiguration.authenticatorKit.currentAccessToken()
    }

    /** The REST calls, against the hosts of the configuration's DnsConfig. */
    public fun restClient(): ExecutionRestClient = executionRestClient

    /** Every later request carries this token (none when null). */
    public fun setAccessToken(accessToken: String?) {
        this.accessToken = accessToken
    }

    public companion object {
        private const val RETRY_DELAY_MS = 1_000L
    }
}
