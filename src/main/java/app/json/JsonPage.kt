/*
 * Pairs a Gson JsonObject with a RequestData in one data class with generated equals, hashCode and
 * copy.
 */
package app.json

import com.google.gson.JsonObject
import com.bratelor.smartclient.restclient.internal.core.response.common.RequestData

data class JsonPage(
    val jsonObject: JsonObject,
    val requestData: RequestData
)
