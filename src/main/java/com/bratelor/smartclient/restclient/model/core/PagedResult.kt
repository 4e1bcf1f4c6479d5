/*
 * Holds one page of a general listing with the same fields as the catalog and Samsung variants. It
 * adds list for direct access to the items, and getPageFormat names InternalPagedResult as the
 * response shape.
 */
package com.bratelor.smartclient.restclient.model.core

import com.google.gson.reflect.TypeToken
import com.bratelor.smartclient.restclient.internal.core.response.InternalPagedResult
import com.bratelor.smartclient.restclient.internal.core.response.common.RequestData
import com.bratelor.smartclient.restclient.model.core.generalizedcollection.CombinableList

data class PagedResult<T> constructor(
    override val value: CombinableList<T>,
    override val requestData: RequestData,
    override val nextPage: String?,
    val previousPage: String?
) : GeneralizedPageResult<T, CombinableList<T>>() {
    /**
     * The items of the result.
     */
    val list: List<T> get() = value.list

    override fun getPageFormat(): TypeToken<*> {
        // An anonymous subclass keeps the generic type for Gson. The item type is Any, not T.
        return object : TypeToken<InternalPagedResult<Any>>() {}
    }

    companion object {
        private const val serialVersionUID = 1L
    }
}
