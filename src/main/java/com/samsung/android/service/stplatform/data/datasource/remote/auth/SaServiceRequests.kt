package com.samsung.android.service.stplatform.data.datasource.remote.auth

import android.content.Context
import android.content.Intent
import android.os.Bundle
import fenvonor.SaServiceInterface
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * Binds the account app's token service and emits its interface once connected; the service is
 * unbound when the collection ends.
 */
internal fun connectSAService(context: Context): Flow<SaServiceInterface> = callbackFlow {
    val connection = ServiceConnectionHandler(this)
    val intent = Intent("com.msc.action.samsungaccount.REQUEST_SERVICE")
        .setClassName("com.osp.app.signin", "com.msc.sa.service.RequestService")
    if (!context.bindService(intent, connection, Context.BIND_AUTO_CREATE)) {
        close(IllegalStateException("Account service cannot be bound"))
    }
    awaitClose { context.unbindService(connection) }
}

/**
 * Asks the service for an access token: registers the callback, whose result ends the request,
 * and sends the request's settings (the token to replace, when there is one, and the account
 * fields wanted with it). The request id is handed back when the collection ends.
 */
internal fun requestAccessTokenFromSA(
    service: SaServiceInterface,
    requester: SaTokenRequester,
    expiredAccessToken: String?,
): Flow<Bundle?> = callbackFlow {
    val callback = RequestResultCallback(this)
    val requestId = service.requestAuthToken("YOUR_CLIENT_ID", "", requester.context.packageName, callback)
    val settings = Bundle().apply {
        if (!expiredAccessToken.isNullOrEmpty()) {
            putString("expired_access_token", expiredAccessToken)
        }
        putStringArray("additional", arrayOf("user_id", "cc", "api_server_url", "token_issue_time", "access_token_expires_in"))
        putString("scope", "iot.client")
    }
    service.updateSettings(101, requestId, settings)
    awaitClose { service.checkSession(requestId) }
}
