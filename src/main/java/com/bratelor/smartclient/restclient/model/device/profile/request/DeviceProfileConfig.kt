/*
 * Optional configuration for a create-device-profile request, holding only an untyped actions
 * list.
 */
package com.bratelor.smartclient.restclient.model.device.profile.request

import com.bratelor.smartclient.restclient.internal.gson.copyfromchild.CopyFromChild

import java.io.Serializable

import com.google.gson.annotations.SerializedName

/**
 * Names the automation child and its actions key as the source of the flat actions field.
 */
@CopyFromChild(
    childKey = "automation",
    keys = ["actions"]
)
data class DeviceProfileConfig(
    /** Device Profile Actions, read from `automation.actions` */
    @SerializedName("actions") private val actions: List<@JvmSuppressWildcards Any>?
) : Serializable {
    companion object {
        private const val serialVersionUID: Long = 1
    }
}
