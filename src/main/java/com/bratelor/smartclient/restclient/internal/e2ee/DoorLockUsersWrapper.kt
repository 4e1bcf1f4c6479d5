/*
 * Gson shape of the door lock users response, a JSON object whose items array holds the users.
 * SuspendingE2eeRepository unwraps it.
 */
package com.bratelor.smartclient.restclient.internal.e2ee

import com.google.gson.annotations.SerializedName
import com.bratelor.smartclient.restclient.model.e2ee.DoorLockUser
import java.io.Serializable

internal data class DoorLockUsersWrapper(
    @SerializedName("items") val items: List<DoorLockUser>
) : Serializable {
    companion object {
        private const val serialVersionUID = 1L
    }
}
