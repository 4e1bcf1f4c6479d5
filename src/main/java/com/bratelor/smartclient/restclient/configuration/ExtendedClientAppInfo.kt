package com.bratelor.smartclient.restclient.configuration

import androidx.annotation.Keep
import java.io.Serializable

/**
 * Class used to hold all information required application info during init.
 * @property name The name of the host application.
 * @property version The version of the host application.
 * @property processName The process tag name of the host application.
 */
@Keep
data class ExtendedClientAppInfo(
    val name: String,
    val version: String,
    val processName: String
) : Serializable {
    private companion object {
        /**
         * The fixed serial version keeps stored instances readable across rebuilds; renaming or
         * retyping a field breaks that.
         */
        private const val serialVersionUID = 1L
    }
}
