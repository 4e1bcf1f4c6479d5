package com.bratelor.smartclient.restclient.internal.auth

import android.content.Context
import androidx.core.view.h_2
import authenticator.AuthenticatorKit2
import com.bratelor.smartclient.common.result.SmartClientResult
import com.bratelor.smartclient.common.result.util.toSmartClientResult
import com.bratelor.smartclient.restclient.configuration.DnsConfig
import com.bratelor.smartclient.restclient.internal.gson.GsonCreator
import com.bratelor.smartclient.restclient.internal.retrofit.OkHttpClients
import com.bratelor.smartclient.restclient.model.auth.TokenRequestArguments
import com.bratelor.smartclient.restclient.rx.util.awaitResult
import logging.LoggingInterceptor
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import app.rx.schedulers.SchedulerRegistry

internal class InternalOauthAuthenticatorKit(context: Context, dnsConfig: DnsConfig) : AuthenticatorKit2 {

    // region fields
    private val oauthService: OauthService
    private val tokenHandler = SharedPreferencesTokenHandler(context)
    // endregion fields

    // region public methods
    override fun isLoggedIn(): Boolean {
        // Only checks that an access token is stored, not whether it has expired.
        return getAccessToken() != null
    }

    override suspend fun requestAccessToken(arguments: TokenRequestArguments): SmartClientResult {
        // Only PKCE arguments are accepted; any other subtype throws instead of returning a failed
        // result.
        if (arguments !is TokenRequestArguments.PkceOauth) {
            throw IllegalArgumentException("Invalid token type")
        }

        // The client id is stored before the exchange, so it is kept even when the exchange fails,
        // and refreshAccessToken reads it later.
        tokenHandler.setClientId(arguments.clientId)

        // Tokens are saved only on success, and the response is then reduced to Unit, so callers
        // see only success or failure.
        val result = oauthService.exchangeAuthorizationCode(
            arguments.code,
            arguments.codeVerifier,
            arguments.redirectUri,
            arguments.clientId,
            "authorization_code"
        ).doOnSuccess { tokenHandler.saveTokens(it.accessToken, it.refreshToken) }
            .map { Unit }
            .awaitResult()

        return result
    }

    override suspend fun refreshAccessToken(): SmartClientResult? {
        // Null when no refresh token is stored; otherwise the inner return leaves with the refresh
        // result. A stored client id is required here, or this throws.
        val refreshToken = tokenHandler.refreshToken?.let { refreshToken ->
            val clientId = tokenHandler.clientId!!

            return oauthService.refreshToken(
                refreshToken,
                clientId,
                "refresh_token"
            ).doOnSuccess { tokenHandler.saveTokens(it.accessToken, it.refreshToken) }
                .map { Unit }
                .awaitResult()
        }

        return refreshToken
    }

    override suspend fun execute(block: suspend () -> Unit) {
        block()
    }

    override suspend fun clearTokens(): SmartClientResult {
        // The stored client id is kept.
        tokenHandler.clearTokens()
        return Unit.toSmartClientResult()
    }

    override fun getAccessToken(): String? {
        return tokenHandler.accessToken
    }
    // endregion public methods

    // region constructors
    init {
        val builder = OkHttpClients.buildClient(null, null).newBuilder()
        builder.addInterceptor(FormUrlEncodedInterceptor())
        builder.addInterceptor(LoggingInterceptor(h_2()).apply { level = HttpLoggingInterceptor.Level.BASIC })
        val client = builder.build()

        val scheduler = SchedulerRegistry.io
        val gson = GsonCreator.gson

        // Calls are subscribed on the io scheduler rather than the caller's thread.
        val retrofit = Retrofit.Builder()
            .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(scheduler))
            .addConverterFactory(GsonConverterFactory.create(gson))
            .baseUrl(dnsConfig.publicUrl)
            .client(client)
            .build()

        oauthService = retrofit.create(OauthService::class.java)
    }
    // endregion constructors
}
