/*
 * Runs the PKCE authorization-code and refresh-token flows against oauth/token through a Retrofit
 * OauthService, and keeps the tokens in SharedPreferencesTokenHandler. The init block builds that
 * service once, so every call shares one HTTP client. requestAccessToken stores the client id
 * before the exchange, and refreshToken later reads it back. Both flows persist the returned token
 * pair on success and hand back only the access token, wrapped in Authorization. isEnabled and
 * currentAccessToken read the stored access token, and revokeToken only clears local storage.
 */
package com.bratelor.smartclient.restclient.internal.auth

import android.content.Context
import com.bratelor.smartclient.common.result.SmartClientResult
import com.bratelor.smartclient.common.result.util.toSmartClientResult
import com.bratelor.smartclient.restclient.configuration.DnsConfig
import com.bratelor.smartclient.restclient.internal.gson.GsonCreator
import com.bratelor.smartclient.restclient.internal.retrofit.OkHttpClients
import com.bratelor.smartclient.restclient.model.auth.Authorization
import com.bratelor.smartclient.restclient.model.auth.TokenRequestArguments
import com.bratelor.smartclient.restclient.model.auth.util.SuspendingAuthenticatorKit
import com.bratelor.smartclient.restclient.rx.util.awaitResult
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import app.rx.schedulers.SchedulerRegistry

internal class InternalOauthAuthenticatorKit(context: Context, dnsConfig: DnsConfig) : SuspendingAuthenticatorKit {

    // region fields
    private val oauthService: OauthService
    /**
     * This is the only state shared between calls. refreshToken depends on the client id written
     * by requestAccessToken.
     */
    private val tokenHandler = SharedPreferencesTokenHandler(context)
    // endregion fields

    // region public methods
    override fun isEnabled(): Boolean {
        return currentAccessToken() != null
    }

    override suspend fun requestAccessToken(arguments: TokenRequestArguments): SmartClientResult<Authorization> {
        // Other argument subtypes throw rather than returning a failed result, so callers must
        // pass PkceOauth.
        if (arguments !is TokenRequestArguments.PkceOauth) {
            throw IllegalArgumentException("Invalid token type")
        }

        // This is written before the network call, so it stays stored even if the exchange fails.
        tokenHandler.setClientId(arguments.clientId)

        // Tokens are saved only on success; callers get the new access token.
        val result = oauthService.exchangeAuthorizationCode(
            arguments.code,
            arguments.codeVerifier,
            arguments.redirectUri,
            arguments.clientId,
            "authorization_code"
        ).doOnSuccess { tokenHandler.saveTokens(it.authorizationResponse.accessToken, it.authorizationResponse.refreshToken) }
            .map { Authorization(it.authorizationResponse.accessToken) }
            .awaitResult()

        return result
    }

    override suspend fun refreshToken(): SmartClientResult<Authorization> {
        // A failure when no refresh token is stored; otherwise the inner return leaves with the
        // refresh result. A stored client id is required here, or this throws.
        val refreshToken = tokenHandler.refreshToken?.let { refreshToken ->
            val clientId = tokenHandler.clientId!!

            // Because doOnSuccess runs before map, the new tokens are saved before the caller
            // resumes with the Authorization.
            return oauthService.refreshToken(
                refreshToken,
                clientId,
                "refresh_token"
            ).doOnSuccess { tokenHandler.saveTokens(it.accessToken, it.refreshToken) }
                .map { Authorization(it.accessToken) }
                .awaitResult()
        }

        // This line is reached only when no refresh token is stored, since otherwise the let block
        // has already returned. The failure is wrapped, not thrown.
        return refreshToken ?: IllegalStateException("No refresh token stored").toSmartClientResult()
    }

    /**
     * Runs the block inline, with no dispatcher switch or error handling of its own.
     */
    suspend fun execute(block: suspend () -> Unit) {
        block()
    }

    override suspend fun revokeToken(): SmartClientResult<Unit> {
        // No request reaches the server. The stored client id survives, and isEnabled turns false.
        tokenHandler.clearTokens()
        return Unit.toSmartClientResult()
    }

    override fun currentAccessToken(): String? {
        return tokenHandler.accessToken
    }
    // endregion public methods

    // region constructors
    init {
        // newBuilder copies the shared client's settings, so the interceptors added below do not
        // change the base client.
        val builder = OkHttpClients.buildClient(null, null).newBuilder()
        builder.addInterceptor(FormUrlEncodedInterceptor())
        // BASIC logs only the request and response lines, not headers or bodies.
        builder.addInterceptor(HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.BASIC })
        val client = builder.build()

        val scheduler = SchedulerRegistry.getSecond()
        val gson = GsonCreator.gson

        // Each Single is subscribed on the scheduler chosen above, and awaitResult then suspends
        // until it finishes.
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
