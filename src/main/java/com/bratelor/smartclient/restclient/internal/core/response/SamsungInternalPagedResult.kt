/*
 * Reads a response envelope holding code, message and a nested data object. It builds a
 * SamsungPagedResult from the items in data and from its optional next and previous link hrefs.
 */
package com.bratelor.smartclient.restclient.internal.core.response

import com.bratelor.smartclient.restclient.internal.core.response.common.RequestData
import com.bratelor.smartclient.restclient.internal.core.response.generalized.InternalGeneralizedPageResult
import com.bratelor.smartclient.restclient.internal.gson.defaults.Default
import com.bratelor.smartclient.restclient.model.core.Links
import com.bratelor.smartclient.restclient.model.core.SamsungPagedResult
import com.bratelor.smartclient.restclient.model.core.generalizedcollection.CombinableList
import java.io.Serializable
import com.google.gson.annotations.SerializedName

data class SamsungInternalPagedResult<T>(
    @SerializedName("code") val code: Int,
    @SerializedName("message") val message: String,
    @SerializedName("data") val data: Data<T>,
) : InternalGeneralizedPageResult<T, CombinableList<T>, SamsungPagedResult<T>> {
    companion object {
        private const val serialVersionUID = 1L
    }

    /**
     * Only data is read here; code and message play no part in the paged result.
     */
    override fun toGeneralizedPageResult(requestData: RequestData): SamsungPagedResult<T> {
        val combinedList =
            CombinableList<T>(
                data.items,
            )
        // A null links object or a missing next or previous entry gives null for that page URL.
        return SamsungPagedResult<T>(combinedList, requestData, data.links?.next?.href, data.links?.previous?.href)
    }

    /**
     * Nested page body; like the plain paged result, it pairs the items key with an empty JSON
     * array default.
     */
    @Default(json = "[]", key = "items")
    data class Data<T>(
        @SerializedName("items") val items: List<T>,
        @SerializedName("_links") val links: Links?,
    ) : Serializable {
        companion object {
            private const val serialVersionUID = 1L
        }
    }
}
