/*
 * Reads the "settings" JSON array into Detail records whose "staticType" string Gson maps to a
 * StaticSettingType constant.
 */
package com.bratelor.smartclient.restclient.internal.settings.response

import com.bratelor.smartclient.restclient.model.settings.StaticSettingType
import java.io.Serializable
import com.google.gson.annotations.SerializedName

internal data class UserOrderedStaticSettings(
    @SerializedName("settings")
    val settings: List<Detail>
) : Serializable {

    companion object {
        private const val serialVersionUID = 1L
    }

    /**
     * Under Gson's default enum handling, a staticType string that matches no constant leaves this
     * non-null-typed property null.
     */
    internal data class Detail(
        @SerializedName("staticType")
        val staticSettingType: StaticSettingType
    ) : Serializable {
        companion object {
            private const val serialVersionUID = 1L
        }
    }
}
