package com.bratelor.smartclient

import com.bratelor.smartclient.restclient.internal.auth.AuthStateHolder

internal object TokenManagerFactory : () -> AuthStateHolder {
    /**
     * Every invocation constructs a new AuthStateHolder instance.
     */
    override fun invoke(): AuthStateHolder {
        return AuthStateHolder()
    }
}
