package com.bratelor.smartclient.restclient.internal.auth

/** A token state of AuthStateHolder: the access token that requests carry (none when null). */
public interface AccessTokenHolder {
    public val accessToken: String?
}
