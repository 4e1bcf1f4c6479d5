/*
 * Says whether sign-in through the Samsung account app is enabled, and carries the client ID,
 * secret and package name when it is. Both cases are Java-serializable.
 */
package com.bratelor.smartclient.restclient.internal.auth.samsung

import java.io.Serializable

internal sealed class SamsungConfiguration : Serializable {

    data class Enabled(
        val clientId: String,
        val clientSecret: String,
        val packageName: String
    ) : SamsungConfiguration() {

        private companion object {
            const val serialVersionUID: Long = 1
        }
    }

    object Disabled : SamsungConfiguration() {
        private const val serialVersionUID: Long = 1

        /**
         * Returns the existing Disabled object, so deserializing never yields a second instance
         * and equality with Disabled still holds.
         */
        private fun readResolve(): Any = Disabled
    }

    private companion object {
        const val serialVersionUID: Long = 1
    }
}
