package com.bratelor.smartclient

import com.bratelor.smartclient.restclient.internal.auth.TokenManager

internal object TokenManagerFactory : () -> TokenManager {
    /**
     * Every invocation constructs a new TokenManager instance.
     */
    override fun invoke(): TokenManager {
        return TokenManager()
    }
}
