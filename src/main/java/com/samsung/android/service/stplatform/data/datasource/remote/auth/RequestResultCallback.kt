/*
 * Turns a callback-style result interface into a coroutine channel. Of the result hooks, only
 * onStatusChanged does anything: it sends the result bundle on success, or null on failure, into
 * the channel given at construction, so a coroutine reading that channel can await a single
 * outcome.
 */
package com.samsung.android.service.stplatform.data.datasource.remote.auth

import android.os.Bundle
import kotlinx.coroutines.channels.SendChannel
import app.logging.Logger
import fenvonor.CallbackStub

class RequestResultCallback(
    sendChannel: SendChannel<Bundle?>,
) : CallbackStub() {
    private val resultChannel: SendChannel<Bundle?> = sendChannel

    override fun onRequestResult(resultData: Bundle) {}
    override fun onUpdateResult(resultData: Bundle) {}
    override fun onTokenResult(resultData: Bundle) {}
    override fun onProfileResult(resultData: Bundle) {}
    override fun onCompleteResult(resultData: Bundle) {}
    override fun onCancelResult(resultData: Bundle) {}
    override fun onSignInResult(resultData: Bundle) {}
    override fun onSignOutResult(resultData: Bundle) {}
    override fun onErrorResult(resultData: Bundle) {}
    override fun onStatusChanged(success: Boolean, resultData: Bundle) {
        val resultBundle = when {
            success -> resultData
            else -> {
                // On failure, the error_code and error_message values are logged, and null is sent
                // in place of the bundle.
                Logger.e("[ErrorCode]" + resultData.getString("error_code") + "[Message]" + resultData.getString("error_message"))
                null
            }
        }
        // trySend does not suspend, so this callback never waits on a full or closed channel.
        resultChannel.trySend(resultBundle)
    }
}
