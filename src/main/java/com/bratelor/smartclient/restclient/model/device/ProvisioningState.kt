/*
 * Lists device provisioning stages, which Gson maps to JSON strings.
 */
package com.bratelor.smartclient.restclient.model.device

import com.bratelor.smartclient.restclient.internal.gson.enumerable.Enumerable
import com.google.gson.annotations.SerializedName

/**
 * Stage of provisioning a device is in
 */
@Enumerable(defaultName = "UNKNOWN")
enum class ProvisioningState {
    @SerializedName("DRIVER_SWITCH")
    DRIVER_SWITCH,
    /**
     * The JSON value "NONFUNCTIONAL" has no underscore, unlike the constant.
     */
    @SerializedName("NONFUNCTIONAL")
    NON_FUNCTIONAL,
    @SerializedName("PROVISIONED")
    PROVISIONED,
    @SerializedName("TYPED")
    TYPED,
    /**
     * Without an annotation, Gson uses the constant name, which Enumerable also names as the
     * default.
     */
    UNKNOWN,
}
