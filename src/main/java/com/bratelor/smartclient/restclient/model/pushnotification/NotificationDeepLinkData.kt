package com.bratelor.smartclient.restclient.model.pushnotification

import com.google.gson.JsonObject as i_2
import com.bratelor.smartclient.restclient.model.gson.JsonElementWrapper
import com.bratelor.smartclient.restclient.model.gson.wrapJsonElement
import com.google.gson.annotations.SerializedName as c_2
import java.io.Serializable

data class NotificationDeepLinkData(
    @c_2("rep") private val additionalData: JsonElementWrapper
) : Serializable {

    /**
     * Construct a deep link data by wrapping the given Gson JSON value.
     */
    constructor(additionalData: i_2) : this(wrapJsonElement(additionalData))

    companion object {
        // Fixed at 1; changing it makes instances serialized earlier fail to deserialize with
        // InvalidClassException.
        private const val serialVersionUID = 1L
    }
}
