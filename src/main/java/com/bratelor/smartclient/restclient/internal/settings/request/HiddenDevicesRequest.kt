/*
 * Carries two string lists that Gson writes as the JSON arrays hide and show, so one object can
 * list entries for both.
 */
package com.bratelor.smartclient.restclient.internal.settings.request

import com.google.gson.annotations.SerializedName
import java.io.Serializable

internal data class HiddenDevicesRequest(
    @SerializedName("hide") val devicesToHide: List<String>,
    @SerializedName("show")  val devicesToShow: List<String>
) : Serializable {
    companion object {
        private const val serialVersionUID = 1L
    }
}
