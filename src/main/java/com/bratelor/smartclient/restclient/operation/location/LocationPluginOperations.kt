package com.bratelor.smartclient.restclient.operation.location

import io.reactivex.Single as MutationRequest
import com.google.gson.JsonObject

/**
 * Same method names as PublicLocationOperations, but both results are typed as JsonObject.
 */
interface LocationPluginOperations {
    fun getLocation(locationId: String): MutationRequest<JsonObject>
    fun getLocationUsers(locationId: String): MutationRequest<JsonObject>
}
