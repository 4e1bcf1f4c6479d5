/*
 * Gson-mapped, Java-serializable record of location, device, component, capability and attribute
 * identifiers, plus a required State and an optional Action. SerializedName fixes each JSON key,
 * so properties such as isActive can differ from their key, here "active". Each nested class
 * declares its own serialVersionUID because Java serialization checks it class by class.
 */
package com.bratelor.smartclient.restclient.internal.swatch.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

public data class CloudStatus(
    @SerializedName("locationId") val locationId: String,
    @SerializedName("deviceId") val deviceId: String,
    @SerializedName("componentId") val componentId: String,
    @SerializedName("capabilityId") val capabilityId: String,
    @SerializedName("attributeName") val attributeName: String,
    @SerializedName("state") val state: State,
    @SerializedName("action") val action: Action?,
) : Serializable {
    /**
     * iconUrl may be null here, unlike Action.iconUrl, which is required.
     */
    public data class State(
        @SerializedName("label") val label: String,
        @SerializedName("active") val isActive: Boolean,
        @SerializedName("icon") val iconUrl: String?,
        @SerializedName("type") val type: Type,
    ) : Serializable {
        public companion object {
            private const val serialVersionUID = 1L
        }

        /**
         * JSON carries the lowercase names activated, inactivated and running, and Gson maps them
         * onto these constants through their SerializedName.
         */
        public enum class Type {
            @SerializedName("activated") ACTIVATED,

            @SerializedName("inactivated") INACTIVATED,

            @SerializedName("running") RUNNING,
        }
    }

    public data class Action(
        @SerializedName("command") public val command: String,
        @SerializedName("icon") public val iconUrl: String,
    ) : Serializable {
        public companion object {
            private const val serialVersionUID = 1L
        }
    }

    public companion object {
        private const val serialVersionUID = 1L
    }
}
