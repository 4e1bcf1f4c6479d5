/*
 * Holds one page of a catalog listing: its items, the request data that produced it, and the next
 * and previous page references. getPageFormat names CatalogInternalPagedResult as the response
 * shape it is read from.
 */
package com.bratelor.smartclient.restclient.model.core

import com.google.gson.reflect.TypeToken
import com.bratelor.smartclient.restclient.internal.core.response.CatalogInternalPagedResult
import com.bratelor.smartclient.restclient.internal.core.response.common.RequestData
import com.bratelor.smartclient.restclient.model.core.generalizedcollection.CombinableList

data class CatalogPagedResult<T> constructor(
    override val value: CombinableList<T>,
    override val requestData: RequestData,
    override val nextPage: String?,
    val previousPage: String?
) : GeneralizedPageResult<T, CombinableList<T>>() {
    override fun getPageFormat(): TypeToken<*> {
        // The anonymous subclass lets Gson's TypeToken keep the generic type at runtime. The item
        // type given is Any, not T.
        return object : TypeToken<CatalogInternalPagedResult<Any>>() {}
    }

    companion object {
        private const val serialVersionUID = 1L
    }
}
