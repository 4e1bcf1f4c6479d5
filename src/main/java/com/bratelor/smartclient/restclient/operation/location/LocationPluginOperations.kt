package com.bratelor.smartclient.restclient.operation.location

import io.reactivex.Single as MutationRequest
import com.google.gson.JsonObject as i_2

/**
 * Same method names as PublicLocationOperations, but both results are typed as i_2.
 */
interface LocationPluginOperations {
    fun getLocation(locationId: String): MutationRequest<i_2>
    fun getLocationUsers(locationId: String): MutationRequest<i_2>
}
