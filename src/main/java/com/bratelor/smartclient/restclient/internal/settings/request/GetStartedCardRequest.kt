/*
 * Holds one flag that Gson writes as the boolean field sawGetStartedCard, whatever the Kotlin
 * property is named.
 */
package com.bratelor.smartclient.restclient.internal.settings.request

import com.google.gson.annotations.SerializedName
import java.io.Serializable

internal data class GetStartedCardRequest(
    @SerializedName("sawGetStartedCard") val didSeeGetStartedCard: Boolean
) : Serializable {
    companion object {
        private const val serialVersionUID = 1L
    }
}
