/*
 * Builds Retrofit instances for an endpoint and a content type, each with its own OkHttpClient
 * derived from one base client. createRetrofit picks converters and call adapters, then calls
 * createClient, which layers a fixed chain of interceptors and an authenticator over the base
 * client. Apart from the per-call AuthHeaderInterceptor and the endpoint's own interceptor, every
 * interceptor is a single instance held by the factory and shared by all clients it builds.
 */
package com.bratelor.smartclient.restclient.internal.retrofit

import android.content.Context
import androidx.appcompat.app.b0_2
import app.network.adapter.ResultCallAdapterFactory
import com.google.gson.Gson
import com.bratelor.smartclient.restclient.configuration.DebugConfig
import com.bratelor.smartclient.restclient.configuration.DnsConfig
import com.bratelor.smartclient.restclient.configuration.ExtendedClientAppInfo
import com.bratelor.smartclient.restclient.internal.auth.AuthStateHolder
import com.bratelor.smartclient.restclient.internal.auth.RoutingAuthenticator
import com.bratelor.smartclient.restclient.internal.gson.converterfactory.EnumConverterFactory
import com.bratelor.smartclient.restclient.manager.RestClientManagerContract
import com.bratelor.smartclient.restclient.retrofit.EndpointRejectionInterceptor
import com.bratelor.smartclient.restclient.retrofit.ForbiddenReasonInterceptor
import com.bratelor.smartclient.restclient.retrofit.RateLimitInterceptor
import com.bratelor.smartclient.restclient.retrofit.RequestRewriteInterceptor
import smartclient.config.DnsConfigs
import smartclient.config.Endpoint
import converter.ApiConverterFactory
import app.network.converter.GsonAdapterFactory
import listener.SuspendFunction
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import app.rx.schedulers.SchedulerRegistry

internal class RetrofitFactory(
    context: Context,
    dnsConfig: DnsConfig,
    val localeManager: RestClientManagerContract,
    internal val client: OkHttpClient,
    private val appInfo: ExtendedClientAppInfo?,
    private val debugConfig: DebugConfig,
    private val tokenManager: AuthStateHolder,
    private val loggingInterceptors: LogLevelHolder,
    private val authenticator: RoutingAuthenticator,
    private val gson: Gson,
    private val sdkVersion: String,
    forbiddenListener: SuspendFunction?,
) {
    private val headerInterceptor = RequestRewriteInterceptor(0)

    /**
     * Enabled only when rate-limit alerts are on in the debug config and the DNS config is neither
     * production nor productionChina; with either of those two configs it is off even if alerts
     * are on.
     */
    private val debugInterceptor = RateLimitInterceptor(
        context,
        debugConfig.enableRateLimitAlert &&
            dnsConfig != DnsConfigs.production &&
            dnsConfig != DnsConfigs.productionChina
    )

    private val errorInterceptor = EndpointRejectionInterceptor()

    private val authHeaderInterceptor = RequestRewriteInterceptor(2)

    private val tokenInterceptor = RequestRewriteInterceptor(3)

    private val cacheInterceptor = RequestRewriteInterceptor(1)

    private val mockInterceptor = ForbiddenReasonInterceptor(forbiddenListener)

    internal fun createClient(endpoint: Endpoint, retrofitType: b0_2): OkHttpClient {
        // newBuilder shares the base client's connection pool and dispatcher. Application
        // interceptors run in the order added, so authHeaderInterceptor sees each request first
        // and cacheInterceptor last before the network.
        val builder = client.newBuilder()
            .addInterceptor(authHeaderInterceptor)
            .addInterceptor(endpoint.retrofitBuilder)
            .addInterceptor(
                AuthHeaderInterceptor(retrofitType, appInfo, debugConfig, localeManager, tokenManager, sdkVersion)
            )
            .addInterceptor(headerInterceptor)
            .addInterceptor(errorInterceptor)
            .addInterceptor(debugInterceptor)
            .addInterceptor(mockInterceptor)
            .addInterceptor(loggingInterceptors.loggingInterceptor)
            .addInterceptor(cacheInterceptor)
        // As a network interceptor it runs once per network attempt, including redirects and
        // retries, and sees the request as actually sent.
        builder.addNetworkInterceptor(tokenInterceptor)
        // OkHttp calls this on a 401 response to get a retried request, or gives up if it returns
        // null.
        builder.authenticator(authenticator)
        return builder.build()
    }

    internal fun createRetrofit(endpoint: Endpoint, retrofitType: b0_2): Retrofit {
        val restAdapterBuilder = Retrofit.Builder()

        /* Placeholder base url. */
        restAdapterBuilder.baseUrl("https://example.com/")

        // Retrofit queries converter factories in the order added and the first non-null converter
        // wins, so for JSON ApiConverterFactory gets first chance.
        if (retrofitType == JsonContentType.JSON) {
            restAdapterBuilder.addConverterFactory(ApiConverterFactory())
        }

        restAdapterBuilder.addConverterFactory(
            ModelValidatingConverterFactory(
                delegate = GsonAdapterFactory(gson),
                gson = gson,
                mode = debugConfig.modelValidationMode
            )
        )

        // Earlier factories already answer body conversions, so this one is consulted mainly for
        // ones they decline, such as stringConverter, which ModelValidatingConverterFactory does
        // not override.
        restAdapterBuilder.addConverterFactory(EnumConverterFactory.create())

        // Rx calls are subscribed on SchedulerRegistry.secondScheduler, which must be set before
        // this runs, or the throw below aborts building the Retrofit.
        val RxJava2CallAdapterFactory = RxJava2CallAdapterFactory.createWithScheduler(
            SchedulerRegistry.secondScheduler ?: throw NullPointerException("scheduler == null")
        )
        restAdapterBuilder.addCallAdapterFactory(RxJava2CallAdapterFactory)

        // Call adapter factories are also tried in order: Rx return types go to the Rx factory,
        // and the rest can fall through to ResultCallAdapterFactory.
        restAdapterBuilder.addCallAdapterFactory(ResultCallAdapterFactory())

        // Each Retrofit gets a fresh OkHttpClient from createClient, built for the same endpoint
        // and type.
        restAdapterBuilder.callFactory(createClient(endpoint, retrofitType))
        return restAdapterBuilder.build()
    }
}
