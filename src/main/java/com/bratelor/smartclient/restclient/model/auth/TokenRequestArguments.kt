package com.bratelor.smartclient.restclient.model.auth

import java.io.Serializable

/**
 * The arguments necessary to request an access credential for a token based authorization flow. Immutable.
 */
sealed class TokenRequestArguments : Serializable {
    companion object {
        /**
         * The class is sealed, so every argument kind is declared here and a when over it can be
         * exhaustive.
         */
        private const val serialVersionUID: Long = 1
    }

    /**
     * Arguments necessary for Proof Key for Code Exchange authorization.
     *
     * @param code The authorization code.
     * @param codeVerifier The Proof Key for Code Exchange code verifier.
     * @param redirectUri The redirect URI of the authorization request.
     * @param clientId The client ID of the client application.
     */
    public data class PkceOauth(
        public val code: String,
        public val codeVerifier: String,
        public val redirectUri: String,
        public val clientId: String
    ) : TokenRequestArguments() {

        public companion object {
            /**
             * Java serialization checks the version per class, so PkceOauth needs its own value
             * apart from the parent's.
             */
            private const val serialVersionUID: Long = 1
        }
    }
}
