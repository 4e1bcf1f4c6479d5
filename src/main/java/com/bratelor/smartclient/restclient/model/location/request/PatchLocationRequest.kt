/*
 * Patch body for a location; only the coordinates can be set, each wrapped in ValueUpdate.
 */
package com.bratelor.smartclient.restclient.model.location.request

import com.bratelor.smartclient.common.request.ValueUpdate
import com.bratelor.smartclient.restclient.model.location.LocationCoordinates
import java.io.Serializable

data class PatchLocationRequest(
    val coordinates: ValueUpdate<LocationCoordinates> = ValueUpdate.NoChange
): Serializable {
    companion object {
        private const val serialVersionUID: Long = 1
    }
}
