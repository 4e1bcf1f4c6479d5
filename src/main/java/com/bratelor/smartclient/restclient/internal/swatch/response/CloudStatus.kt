package com.bratelor.smartclient.restclient.internal.swatch.response

import com.google.gson.annotations.SerializedName as c_2
import java.io.Serializable

/**
 * The nested State and Action types are Serializable too, because serializing this class fails on
 * any non-transient field that is not.
 */
public data class CloudStatus(
    @c_2("locationId") val locationId: String,
    @c_2("deviceId") val deviceId: String,
    @c_2("componentId") val componentId: String,
    @c_2("capabilityId") val capabilityId: String,
    @c_2("attributeName") val attributeName: String,
    @c_2("state") val state: State,
    @c_2("action") val action: Action?,
) : Serializable {
    public data class State(
        @c_2("label") val label: String,
        @c_2("active") val isActive: Boolean,
        @c_2("icon") val iconUrl: String?,
        @c_2("type") val type: Type,
    ) : Serializable {
        public companion object {
            /**
             * Every class here pins serialVersionUID to 1L. Incompatible field changes need it
             * raised so that old serialized forms are rejected.
             */
            private const val serialVersionUID = 1L
        }

        public enum class Type {
            @c_2("activated") ACTIVATED,

            @c_2("inactivated") INACTIVATED,

            @c_2("running") RUNNING,
        }
    }

    public data class Action(
        @c_2("command") public val command: String,
        @c_2("icon") public val iconUrl: String,
    ) : Serializable {
        public companion object {
            private const val serialVersionUID = 1L
        }
    }

    public companion object {
        private const val serialVersionUID = 1L
    }
}
