package com.bratelor.smartclient.restclient.configuration

import androidx.annotation.Keep
import java.io.Serializable

/**
 * Class used to configure various debugging options and other potentially risky settings at runtime.
 * @property isDebug Set to true to enable display of huge debug exception messages (default false).
 * @property correlationIdPrefix Set a prefix to be used for each correlationId used for requests.
 * @property modelValidationMode Set the validation mode for incoming Manager models in network calls.
 * @property enableBodyLogRedactions Controls whether redaction of request BODIES for logging is enabled (default true).
 * @property enableRandomDisasters Set to true to enable fake network failures during API calls (default false)
 * @property pagedResponseTimeout Set a max timeout duration for how long to wait for a paged response (default null).
 * @property enableRateLimitAlert Set to true to enable an alert if rate limit http error codes occur (default false).
 */
@Keep
data class DebugConfig(
    val isDebug: Boolean = false,
    val correlationIdPrefix: String? = null,
    val modelValidationMode: ModelValidationMode = ModelValidationMode.STANDARD,
    val enableBodyLogRedactions: Boolean = true,
    val enableRandomDisasters: Boolean = false,
    val pagedResponseTimeout: Long? = null,
    val enableRateLimitAlert: Boolean = false
) : Serializable {
    /**
     * @property DEBUG
     * Debug validation mode, used in debug builds.
     * @property DISABLED
     * Disables model validation completely.
     * @property STANDARD
     * General usage validation mode used by the SDK.
     */
    enum class ModelValidationMode {
        /**
         * Java serialization stores enum constants by name, so renaming one breaks reading
         * previously serialized configs.
         */
        DEBUG,
        DISABLED,
        /**
         * STANDARD is the default for modelValidationMode.
         */
        STANDARD
    }

    /**
     * Deserialization bypasses the constructor, so a field added later comes back as null or false
     * from older data, not its Kotlin default. For example, a future field defaulting to true, as
     * enableBodyLogRedactions does, would read back as false.
     */
    private companion object {
        private const val serialVersionUID = 1L
    }
}
