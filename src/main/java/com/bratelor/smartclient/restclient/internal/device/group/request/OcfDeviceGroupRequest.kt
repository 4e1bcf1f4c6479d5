/*
 * Describes one request to a device group resource as a path, a method and an optional message.
 * Get leaves the message null, while Post wraps its UpdateValue in a Message, so each subclass
 * sets the method to match whether a body is sent.
 */
package com.bratelor.smartclient.restclient.internal.device.group.request

import com.bratelor.smartclient.restclient.model.device.group.ocf.OcfResourceStatus.UpdateValue
import java.io.Serializable
import com.google.gson.annotations.SerializedName

internal sealed class OcfDeviceGroupRequest(
    @SerializedName("path") private val path: String,
    @SerializedName("method") private val method: Method,
    @SerializedName("message") private val message: Message? = null
) : Serializable {

    /**
     * Gson writes an enum by its constant name by default, so renaming GET or POST changes the
     * value sent.
     */
    enum class Method {
        GET,
        POST
    }

    class Get constructor(path: String) : OcfDeviceGroupRequest(path, Method.GET) {

        companion object {
            private const val serialVersionUID: Long = 1
        }
    }

    class Post constructor(path: String, value: UpdateValue) :
        OcfDeviceGroupRequest(path, Method.POST, Message(payload = value)) {

        companion object {
            private const val serialVersionUID: Long = 1
        }
    }

    companion object {
        private const val serialVersionUID: Long = 1
    }
}
