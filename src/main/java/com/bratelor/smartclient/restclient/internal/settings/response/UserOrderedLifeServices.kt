/*
 * Gson converts the "lifeServices" JSON array into Detail objects, one per element, each keeping
 * only its "lifeServiceId" and appearing in the response's order.
 */
package com.bratelor.smartclient.restclient.internal.settings.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

internal data class UserOrderedLifeServices(
    @SerializedName("lifeServices")
    val lifeServices: List<Detail>
) : Serializable {

    /**
     * Serializable is needed on Detail too, since Java serialization walks into every list
     * element.
     */
    data class Detail(
        @SerializedName("lifeServiceId")
        val lifeServiceId: String
    ) : Serializable {
        companion object {
            private const val serialVersionUID = 1L
        }
    }

    companion object {
        private const val serialVersionUID = 1L
    }

}
