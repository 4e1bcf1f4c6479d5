/*
 * Converts details in place between an array of {valueName, count} objects, as the model holds it,
 * and one JSON object that maps each valueName to its count. beforeWrite builds the map from the
 * array, and afterRead rebuilds the array.
 */
package com.bratelor.smartclient.restclient.internal.gson

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.bratelor.smartclient.restclient.model.homeinsight.EnumDeviceStatistics

internal class EnumDeviceStatisticsTypeAdapterFactory : CustomizedTypeAdapterFactory<EnumDeviceStatistics>(
    EnumDeviceStatistics::class.java
) {
    companion object {
        private const val DETAILS_KEY = "details"
        private const val VALUE_NAME_KEY = "valueName"
        private const val COUNT_KEY = "count"
    }

    override fun beforeWrite(source: EnumDeviceStatistics, toSerialize: JsonElement) {
        toSerialize.asJsonObject.let { result ->
            val detailsAsArray = result[DETAILS_KEY].asJsonArray
            result.remove(DETAILS_KEY)
            val detailsAsMap = JsonObject()
            // A repeated valueName overwrites the earlier entry, so two entries named "a" with
            // counts 1 and 2 write as {"a": 2}.
            detailsAsArray.forEach {
                it.asJsonObject.let { detail -> detailsAsMap.addProperty(detail[VALUE_NAME_KEY].asString, detail[COUNT_KEY].asInt) }
            }
            result.add(DETAILS_KEY, detailsAsMap)
        }
    }

    override fun afterRead(deserialized: JsonElement) {
        deserialized.asJsonObject.let { result ->
            val detailsAsMap = result[DETAILS_KEY].asJsonObject
            val detailsAsArray = JsonArray()
            // Array order follows the map's member order, and each count is read with asInt.
            detailsAsMap.entrySet().forEach {
                detailsAsArray.add(JsonObject().also { detail ->
                    detail.addProperty(VALUE_NAME_KEY, it.key)
                    detail.addProperty(COUNT_KEY, it.value.asInt)
                })
            }
            result.remove(DETAILS_KEY)
            result.add(DETAILS_KEY, detailsAsArray)
        }
    }
}
