/*
 * Base for remote data sources that makes sure the client holds valid auth data before each remote
 * call. smartKitCall runs that check under a lock and then runs the caller's block outside it.
 */
package com.samsung.android.service.stplatform.data.datasource.remote

import com.samsung.android.service.stplatform.data.datasource.remote.auth.SmartClientAuthenticator
import com.bratelor.smartclient.SmartClient
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withTimeout
import app.logging.Logger

abstract class SmartKitDataSource(
    protected val smartClient: SmartClient,
    protected val authenticatorKitImpl: SmartClientAuthenticator
) {
    companion object {
        /**
         * Because the lock lives in the companion object, every instance of every subclass shares
         * it, and only one auth check or refresh runs at a time.
         */
        private val mutex = Mutex()
    }

    // Refreshes the auth data when missing or invalid, then hands the current token to the rest client.
    private suspend fun ensureAuthData() {
        val authData = authenticatorKitImpl.authData
        if (authData != null && authenticatorKitImpl.isValidAuthData(authData)) {
            return
        }
        // A timeout or failure of the refresh is only logged. The token set below is then whatever
        // the authenticator currently holds.
        runCatching {
            withTimeout(10000L) {
                authenticatorKitImpl.initializeAuthData()
            }
        }.onFailure {
            Logger.error("initializeAuthData Timeout : $it")
        }
        smartClient.setAccessToken(authenticatorKitImpl.currentAccessToken())
    }

    protected suspend fun <T> smartKitCall(block: suspend () -> T): T {
        mutex.withLock {
            ensureAuthData()
        }
        // The block runs after the lock is released, so remote calls from several coroutines may
        // overlap once auth has been ensured.
        return block()
    }
}
