/*
 * Declares the two form-encoded POSTs to oauth/token: a refresh grant and an authorization-code
 * exchange that carries the PKCE verifier. Each call returns an RxJava Single, and the caller
 * supplies the grant_type value.
 */
package com.bratelor.smartclient.restclient.internal.auth

import com.bratelor.smartclient.restclient.internal.auth.model.AuthorizationWithInstalledApp
import com.bratelor.smartclient.restclient.model.auth.AuthorizationResponse
import io.reactivex.Single
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

internal interface OauthService {

    @FormUrlEncoded
    @POST("oauth/token")
    fun refreshToken(
        @Field("refresh_token") refreshToken: String,
        @Field("client_id") clientId: String,
        @Field("grant_type") grantType: String
    ): Single<AuthorizationResponse>

    /**
     * The response here differs from refreshToken's: the tokens sit under authorizationResponse.
     */
    @FormUrlEncoded
    @POST("oauth/token")
    fun exchangeAuthorizationCode(
        @Field("code") authorizationCode: String,
        @Field("code_verifier") codeVerifier: String,
        @Field("redirect_uri") redirectUri: String,
        @Field("client_id") clientId: String,
        @Field("grant_type") grantType: String
    ): Single<AuthorizationWithInstalledApp>
}
