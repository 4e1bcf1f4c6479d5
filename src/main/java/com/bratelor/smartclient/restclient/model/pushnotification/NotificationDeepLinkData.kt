/*
 * Carries a deep link's free-form JSON payload under the key "rep", keeping it wrapped; a Gson
 * JsonObject can be passed directly and is wrapped first.
 */
package com.bratelor.smartclient.restclient.model.pushnotification

import com.google.gson.JsonObject
import com.bratelor.smartclient.restclient.model.gson.JsonElementWrapper
import com.bratelor.smartclient.restclient.model.gson.wrapJsonElement
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class NotificationDeepLinkData(
    @SerializedName("rep") private val additionalData: JsonElementWrapper
) : Serializable {

    /**
     * Construct a deep link data by wrapping the given Gson JSON value.
     */
    constructor(additionalData: JsonObject) : this(wrapJsonElement(additionalData))

    companion object {
        // Java serialization checks this on read, so changing it makes earlier serialized
        // instances unreadable.
        private const val serialVersionUID = 1L
    }
}
