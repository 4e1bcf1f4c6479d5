/*
 * Converts a catalog page response into one CatalogPagedResult. The response splits entries across
 * five nullable lists and carries opaque current and next paging tokens. The lists are joined into
 * one, and the request URL is rewritten to point at the next page.
 */
package com.bratelor.smartclient.restclient.internal.core.response

import com.bratelor.smartclient.restclient.internal.core.response.common.RequestData
import com.bratelor.smartclient.restclient.internal.core.response.generalized.InternalGeneralizedPageResult
import com.bratelor.smartclient.restclient.model.core.CatalogPagedResult
import com.bratelor.smartclient.restclient.model.core.generalizedcollection.CombinableList
import com.google.gson.annotations.SerializedName

/**
 * Wraps paged results from the catalog, which come split into apps, brands, categories, labs and products.
 */
data class CatalogInternalPagedResult<T>(
    @SerializedName("currentPage") val currentPage: String?,
    @SerializedName("nextPage") val nextPage: String?,
    @SerializedName("apps") val apps: List<T>?,
    @SerializedName("brands") val brands: List<T>?,
    @SerializedName("categories") val categories: List<T>?,
    @SerializedName("labs") val labs: List<T>?,
    @SerializedName("products") val products: List<T>?
) : InternalGeneralizedPageResult<T, CombinableList<T>, CatalogPagedResult<T>> {
    companion object {
        private const val serialVersionUID = 1L
    }

    override fun toGeneralizedPageResult(requestData: RequestData): CatalogPagedResult<T> {
        // Swap the current paging state in the request URL for the next one
        val nextPageRef =
            if (nextPage != null) {
                // For example, a URL ending "&pagingState=abc" with currentPage "abc" and nextPage
                // "def" becomes "…&pagingState=def". On a first request, where no such parameter
                // exists, replace changes nothing and the token is simply appended.
                requestData.url.replace("&pagingState=$currentPage", "") +
                    "&pagingState=$nextPage"
            } else {
                // Without a next token this is the last page.
                null
            }
        // Absent lists count as empty, and entries keep the order apps, brands, categories, labs,
        // products.
        val combinedList =
            CombinableList<T>(
                (apps.orEmpty() + brands.orEmpty() + categories.orEmpty() + labs.orEmpty() + products.orEmpty()),
            )

        // The response has no backward token, so no previous link is passed.
        return CatalogPagedResult<T>(combinedList, requestData, nextPageRef, null)
    }
}
