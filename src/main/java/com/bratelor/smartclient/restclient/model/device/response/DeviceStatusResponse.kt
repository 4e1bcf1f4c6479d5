/*
 * Wraps a status reply whose components field is a three-level map with string keys that ends in
 * untyped values.
 */
package com.bratelor.smartclient.restclient.model.device.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class DeviceStatusResponse(
    @SerializedName("components") public val components: Map<String, Map<String, Map<String, Any>>>
) : Serializable {

    private companion object {
        private const val serialVersionUID = 1L
    }
}
