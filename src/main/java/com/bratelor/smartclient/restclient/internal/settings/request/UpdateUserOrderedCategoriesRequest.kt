/*
 * Holds category ID strings that Gson writes in list order under the JSON key routine; as a plain
 * class, equals compares identity.
 */
package com.bratelor.smartclient.restclient.internal.settings.request

import com.google.gson.annotations.SerializedName
import java.io.Serializable

internal class UpdateUserOrderedCategoriesRequest(@SerializedName("routine") val categoryIds: List<String>) : Serializable {
    companion object {
        private const val serialVersionUID = 1L
    }
}
