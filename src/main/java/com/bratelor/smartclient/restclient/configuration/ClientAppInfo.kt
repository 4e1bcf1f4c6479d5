package com.bratelor.smartclient.restclient.configuration

import androidx.annotation.Keep
import java.io.Serializable

/**
 * Class used to hold required application info during init.
 * @property name The name of the host application.
 * @property version The version of the host application.
 */
@Keep
data class ClientAppInfo(
    val name: String,
    val version: String
) : Serializable {
    private companion object {
        /**
         * Fixed serialization version; changing it stops previously serialized instances from
         * deserializing.
         */
        private const val serialVersionUID = 1L
    }
}
