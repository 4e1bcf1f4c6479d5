/*
 * Gson shape of the EULA index response, a JSON object whose latest array lists policy versions.
 * SuspendingEulaRepository returns just that list.
 */
package com.bratelor.smartclient.restclient.internal.eula

import com.google.gson.annotations.SerializedName
import com.bratelor.smartclient.restclient.model.eula.EulaPolicyVersion
import java.io.Serializable

internal data class EulaPolicyVersionWrapper(
    @SerializedName("latest") val latest: List<EulaPolicyVersion>
) : Serializable {
    companion object {
        private const val serialVersionUID = 1L
    }
}
