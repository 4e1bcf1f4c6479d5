/*
 * Models one detail-view entry of a device presentation: its capability and optional component,
 * its label, what to display and when it is visible. Gson maps the properties by their
 * SerializedName keys. The WrappedKeys annotation ties sixteen display-related keys to "display",
 * the same key the display property reads.
 */
package com.bratelor.smartclient.restclient.model.device.presentation.common.detailview

import com.bratelor.smartclient.restclient.internal.gson.wrappedkeys.WrappedKeys
import com.bratelor.smartclient.restclient.model.device.presentation.common.VisibleCondition

import com.google.gson.annotations.SerializedName

import java.io.Serializable

@WrappedKeys(
    originalKeys = [
        "displayType",
        "toggleSwitch",
        "standbyPowerSwitch",
        "switch",
        "slider",
        "pushButton",
        "textButton",
        "playPause",
        "playStop",
        "list",
        "textField",
        "numberField",
        "stepper",
        "state",
        "multiArgCommand",
        "dynamicList"
    ],
    wrapperObjectKey = "display"
)
data class DevicePresentationDetailView(
    @SerializedName("capability")
    val capabilityId: String,
    @SerializedName("version")
    val _capabilityVersion: Int? = null,
    @SerializedName("label")
    val label: String,
    @SerializedName("display")
    val display: DetailViewDisplay,
    @SerializedName("component")
    val componentId: String? = null,
    @SerializedName("visibleCondition")
    val visibleCondition: VisibleCondition? = null
) : Serializable {
    companion object {
        /**
         * Kept at 1. Changing it makes Java deserialization reject instances written with the old
         * value.
         */
        private const val serialVersionUID = 1L
    }
}
