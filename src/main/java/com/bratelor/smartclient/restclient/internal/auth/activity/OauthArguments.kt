/*
 * Carries what one OAuth activity run needs, as one of two Serializable variants: Login, with the
 * PKCE verifier and challenge, state, client id, scopes and remember-me flag, or Logout, with only
 * the redirect URI, DNS config and sign-in configuration that both share.
 */
package com.bratelor.smartclient.restclient.internal.auth.activity

import com.bratelor.smartclient.restclient.configuration.DnsConfig
import com.bratelor.smartclient.restclient.internal.auth.samsung.SamsungConfiguration
import java.io.Serializable

/**
 * Java serialization needs every property type, DnsConfig and SamsungConfiguration included, to be
 * Serializable as well, or writing an instance throws NotSerializableException.
 */
internal sealed class OauthArguments : Serializable {
    abstract val redirectUri: String
    abstract val dnsConfig: DnsConfig
    abstract val samsungConfiguration: SamsungConfiguration

    data class Login(
        override val redirectUri: String,
        override val dnsConfig: DnsConfig,
        override val samsungConfiguration: SamsungConfiguration,
        val codeVerifier: String,
        val codeChallenge: String,
        val state: String,
        val clientId: String,
        val scopes: List<String>,
        val c2cScopes: List<String>,
        val rememberUser: Boolean
    ) : OauthArguments() {
        companion object {
            private const val serialVersionUID = 1L
        }
    }

    data class Logout(
        override val redirectUri: String,
        override val dnsConfig: DnsConfig,
        override val samsungConfiguration: SamsungConfiguration
    ) : OauthArguments() {
        companion object {
            private const val serialVersionUID = 1L
        }
    }

    companion object {
        private const val serialVersionUID = 1L
    }
}
