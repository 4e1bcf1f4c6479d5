/*
 * Holds an access token as a Serializable value and exposes it through AccessTokenHolder's
 * accessToken property. serialVersionUID 1 fixes the serialized class version.
 */
package com.bratelor.smartclient.restclient.model.auth

import com.bratelor.smartclient.restclient.internal.auth.AccessTokenHolder
import java.io.Serializable

public data class Authorization(public override val accessToken: String) : Serializable, AccessTokenHolder {
    public companion object {
        private const val serialVersionUID: Long = 1
    }
}
