package com.bratelor.smartclient.restclient.model.auth

import java.io.Serializable

public data class Authorization(public val accessToken: String) : Serializable {
    public companion object {
        /**
         * Change this when fields change, so that incompatible serialized instances are rejected.
         */
        private const val serialVersionUID: Long = 1
    }
}
