/*
 * Fetches an access token through the SA service and turns the first result bundle into an
 * AuthData. The AuthData is passed to the callback and then returned.
 */
package com.samsung.android.service.stplatform.data.datasource.remote.auth

import android.content.Context
import android.os.Bundle
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow

class SaTokenRequester(
    internal val context: Context,
    private val authDataCallback: suspend (AuthData) -> Unit,
) {

    suspend fun requestAccessToken(appId: String): AuthData? {
        // catch turns an upstream exception into a null bundle, and first() stops after one value,
        // so a failed request returns null instead of throwing.
        val resultBundle: Bundle? =
            flow { connectSAService(context).collect(TokenFlowCollector(this, this@SaTokenRequester, appId)) }
                .catch { emit(null) }
                .first()

        val authData = resultBundle?.let {
            AuthData.newBuilder()
                .setUserId(it.getString("user_id"))
                .setAccessToken(it.getString("access_token"))
                .setCc(it.getString("cc"))
                .setApiServer(it.getString("api_server_url"))
                .setExpiredTime(
                    it.getLong("token_issue_time") + it.getLong("access_token_expires_in") * 1000
                ).build()
        } ?: return null

        authDataCallback(authData)
        return authData
    }
}
