package com.bratelor.smartclient.restclient.operation.location

import io.reactivex.Single
import com.google.gson.JsonObject

/**
 * Same method names as PublicLocationOperations, but both results are typed as JsonObject.
 */
interface LocationPluginOperations {
    fun getLocation(locationId: String): Single<JsonObject>
    fun getLocationUsers(locationId: String): Single<JsonObject>
}
