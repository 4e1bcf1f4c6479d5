/*
 * Maps the two status changes to the Gson wire values "Disable" and "Enable".
 */
package com.bratelor.smartclient.restclient.model.rule.request

import com.google.gson.annotations.SerializedName

enum class RuleStatusUpdate {
    @SerializedName("Disable")
    DISABLE,
    @SerializedName("Enable")
    ENABLE
}
