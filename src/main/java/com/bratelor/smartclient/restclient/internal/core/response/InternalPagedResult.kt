/*
 * Maps a standard paged response, holding an items list and optional _links, onto the public
 * PagedResult. The next and previous page URLs are taken straight from those links.
 */
package com.bratelor.smartclient.restclient.internal.core.response

import com.bratelor.smartclient.restclient.internal.core.response.common.RequestData
import com.bratelor.smartclient.restclient.internal.core.response.generalized.InternalGeneralizedPageResult
import com.bratelor.smartclient.restclient.internal.gson.defaults.Default
import com.bratelor.smartclient.restclient.model.core.Links
import com.bratelor.smartclient.restclient.model.core.PagedResult
import com.bratelor.smartclient.restclient.model.core.generalizedcollection.CombinableList
import com.google.gson.annotations.SerializedName

/**
 * Pairs the items key with an empty JSON array default; items is non-null, unlike _links.
 */
@Default(json = "[]", key = "items")
internal data class InternalPagedResult<T>(
    @SerializedName("items") val items: List<T>,
    @SerializedName("_links") private val _links: Links?,
) : InternalGeneralizedPageResult<T, CombinableList<T>, PagedResult<T>> {
    companion object {
        private const val serialVersionUID = 1L
    }

    /**
     * A missing _links object, or a missing next or previous entry, yields null for that page URL,
     * as on a last page.
     */
    override fun toGeneralizedPageResult(requestData: RequestData): PagedResult<T> = PagedResult(
        CombinableList<T>(items),
        requestData,
        _links?.next?.href,
        _links?.previous?.href,
    )
}
