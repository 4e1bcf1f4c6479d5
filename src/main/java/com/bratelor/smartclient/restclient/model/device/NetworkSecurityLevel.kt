/*
 * Lists the security levels a device can report, as Z-Wave S0 and S2 outcomes plus a catch-all,
 * which Gson reads and writes under the names given in SerializedName.
 */
package com.bratelor.smartclient.restclient.model.device

import com.bratelor.smartclient.restclient.internal.gson.enumerable.Enumerable
import com.google.gson.annotations.SerializedName

/**
 * Device's security level
 */
@Enumerable(defaultName = "UNKNOWN")
enum class NetworkSecurityLevel {
    /**
     * Each wire name equals its constant name, so renaming a constant leaves the JSON unchanged
     * only while its annotation stays.
     */
    @SerializedName("ZWAVE_LEGACY_NON_SECURE")
    ZWAVE_LEGACY_NON_SECURE,
    @SerializedName("ZWAVE_S0_LEGACY")
    ZWAVE_S0_LEGACY,
    @SerializedName("ZWAVE_S0_FALLBACK")
    ZWAVE_S0_FALLBACK,
    @SerializedName("ZWAVE_S0_FAILED")
    ZWAVE_S0_FAILED,
    @SerializedName("ZWAVE_S0_DOWNGRADE")
    ZWAVE_S0_DOWNGRADE,
    @SerializedName("ZWAVE_S2_UNAUTHENTICATED")
    ZWAVE_S2_UNAUTHENTICATED,
    @SerializedName("ZWAVE_S2_AUTHENTICATED")
    ZWAVE_S2_AUTHENTICATED,
    @SerializedName("ZWAVE_S2_ACCESS_CONTROL")
    ZWAVE_S2_ACCESS_CONTROL,
    @SerializedName("ZWAVE_S2_FAILED")
    ZWAVE_S2_FAILED,
    @SerializedName("ZWAVE_S2_DOWNGRADE")
    ZWAVE_S2_DOWNGRADE,
    @SerializedName("UNKNOWN")
    UNKNOWN,
}
