/*
 * Gets an access token from a bound account service and turns the reply into AuthData.
 * requestAccessToken binds the service through connectSAService, whose flow emits the service
 * interface once the connection delivers it. It then registers AuthResultCallback, sends the token
 * request and waits for the first bundle the callback passes on. Errors anywhere in this chain are
 * logged and become null. A non-null result goes to authSaver before it is returned, and the
 * first() calls end each callbackFlow, whose awaitClose blocks unregister the callback and unbind
 * the service.
 */
package com.samsung.android.service.stplatform.data.datasource.remote.auth

import accountservice.ISACallback
import accountservice.ISAService
import android.content.Context
import android.content.Intent
import android.os.Bundle
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.callbackFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import app.logging.Logger

class SARequester(
    private val context: Context,
    private val authSaver: suspend (AuthData) -> Unit,
) {
    private fun connectSAService(): Flow<ISAService> = callbackFlow {
        val connection = SAServiceConnection(this)
        val intent = Intent().apply {
            action = "com.msc.action.samsungaccount.REQUEST_SERVICE"
            setClassName("com.osp.app.signin", "com.msc.sa.service.RequestService")
        }
        // A failed bind closes the flow with an exception, which the catch in requestAccessToken
        // logs and turns into a null result.
        if (!context.bindService(intent, connection, Context.BIND_AUTO_CREATE)) {
            close(IllegalStateException("Account service cannot be bound"))
        }
        // Keeps the flow open while the collector waits; cancellation after the first value
        // unbinds here.
        awaitClose { context.unbindService(connection) }
    }

    private fun buildRequestBundle(expiredAccessToken: String?) = Bundle().apply {
        // Null and empty strings are both left out of the bundle.
        if (!expiredAccessToken.isNullOrEmpty()) {
            putString("expired_access_token", expiredAccessToken)
        }
        // These extra keys are the fields toAuthData reads back from the reply.
        putStringArray(
            "additional",
            arrayOf("user_id", "cc", "api_server_url", "token_issue_time", "access_token_expires_in"),
        )
        putString("scope", "iot.client")
    }

    /**
     * The callback feeds this flow, and the first value it sends, a bundle or null, is what
     * requestAccessToken takes.
     */
    private fun requestAccessTokenFromSA(iSAService: ISAService, expiredAccessToken: String?): Flow<Bundle?> = callbackFlow {
        val callback = AuthResultCallback(this)
        val id = "YOUR_CLIENT_ID"
        // A second registration attempt is made when the first one returns no code
        val registrationCode = iSAService.registerCallback(id, "", context.packageName, callback)
            ?: iSAService.registerCallback(id, "", context.packageName, callback)
        // Sent only after registration, so the callback is in place before any reply can arrive.
        iSAService.requestAccessToken(101, registrationCode, buildRequestBundle(expiredAccessToken))
        awaitClose {
            iSAService.unregisterCallback(registrationCode)
        }
    }

    suspend fun requestAccessToken(expiredAccessToken: String?): AuthData? {
        val bundle = connectSAService()
            .map { requestAccessTokenFromSA(it, expiredAccessToken).first() }
            .catch {
                Logger.error(it)
                emit(null)
            }
            .first()

        val authData = bundle?.toAuthData()
        if (authData != null) {
            authSaver(authData)
        }
        return authData
    }

    /**
     * Adds the issue time to expires_in multiplied by 1000: issue time 5000 with expires_in 60
     * gives 65000, and missing keys count as 0.
     */
    private fun Bundle.toAuthData(): AuthData = AuthData.newBuilder()
        .setUserId(this.getString("user_id"))
        .setAccessToken(this.getString("access_token"))
        .setCc(this.getString("cc"))
        .setApiServerUrl(this.getString("api_server_url"))
        .setExpirationTime(this.getLong("token_issue_time", 0) + this.getLong("access_token_expires_in", 0) * 1000)
        .build()

    /**
     * Only onReceiveAccessToken forwards anything; every other callback is left empty.
     */
    private class AuthResultCallback(val sendChannel: SendChannel<Bundle?>) : ISACallback.Stub() {
        override fun onReceiveValidation(requestId: Int, isSuccess: Boolean, resultData: Bundle) {}

        override fun onReceiveAgreement(requestId: Int, isSuccess: Boolean, resultData: Bundle) {}

        override fun onReceiveAuthCode(requestId: Int, isSuccess: Boolean, resultData: Bundle) {}

        override fun onReceiveAccessToken(requestId: Int, isSuccess: Boolean, resultData: Bundle) {
            // trySend does not suspend, so the binder callback returns at once; a failed request
            // sends null after logging its error fields.
            sendChannel.trySend(
                if (isSuccess) {
                    resultData
                } else {
                    Logger.debug("[ErrorCode]${resultData.getString("error_code")}[Message]${resultData.getString("error_message")}")
                    null
                },
            )
        }

        override fun onReceiveCloudToken(requestId: Int, isSuccess: Boolean, resultData: Bundle) {}

        override fun onReceivePasswordCheck(requestId: Int, isSuccess: Boolean, resultData: Bundle) {}

        override fun onReceiveControlState(requestId: Int, isSuccess: Boolean, resultData: Bundle) {}

        override fun onReceiveClearance(requestId: Int, isSuccess: Boolean, resultData: Bundle) {}

        override fun onReceiveServiceRequest(requestId: Int, isSuccess: Boolean, resultData: Bundle) {}

        override fun onReceiveQuestion(requestId: Int, isSuccess: Boolean, resultData: Bundle) {}
    }
}
