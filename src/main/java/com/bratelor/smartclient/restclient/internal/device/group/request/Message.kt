/*
 * Wraps an UpdateValue as the "payload" field of a message object; OcfDeviceGroupRequest.Post
 * builds one to carry the value it sends.
 */
package com.bratelor.smartclient.restclient.internal.device.group.request

import com.bratelor.smartclient.restclient.model.device.group.ocf.OcfResourceStatus.UpdateValue
import java.io.Serializable
import com.google.gson.annotations.SerializedName

internal class Message constructor(
    @SerializedName("payload") private val payload: UpdateValue
) : Serializable {

    companion object {
        private const val serialVersionUID: Long = 1
    }
}
