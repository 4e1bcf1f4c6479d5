/*
 * Reads the token manager's access token state at call time. The value is typed Any?, so callers
 * must cast it.
 */
package com.bratelor.smartclient

import com.bratelor.smartclient.restclient.internal.auth.TokenManager

class SmartClientMediaServerAccessTokenGetter(private val tokenManager: TokenManager) {

    fun get(): Any? {
        return tokenManager.accessTokenState
    }
}
