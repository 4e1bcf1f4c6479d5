package com.bratelor.smartclient.restclient.internal.auth;

/** AuthStateHolder's state before a token is set and after it is cleared: no access token. */
public final class EmptyAccessToken implements AccessTokenHolder {
    public static final EmptyAccessToken instance = new EmptyAccessToken();

    @Override
    public String getAccessToken() {
        return null;
    }
}
