package com.bratelor.smartclient.restclient.model.device.presentation.common.request

import com.google.gson.annotations.SerializedName

/**
 * Different ways that a Device Profile can request to have the Device Presentation content displayed in. Only provide
 * one device presentation view
 */
enum class DevicePresentationView {
    /**
     * Gson reads and writes the SerializedName value, not the constant name, so renaming a
     * constant does not change the JSON.
     */
    @SerializedName("automation")
    AUTOMATION,

    /** Display content that represents how the Device Profile looks in a dashboard tile */
    @SerializedName("dashboard")
    DASHBOARD,

    /** Display content that represents how the Device Profile looks in a detail view */
    @SerializedName("detailView")
    DETAIL_VIEW
}
