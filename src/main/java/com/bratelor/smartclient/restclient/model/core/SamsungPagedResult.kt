/*
 * Holds one page of a Samsung listing: its items, the request data and the neighbouring page
 * references. getPageFormat names SamsungInternalPagedResult as the shape it is read from.
 */
package com.bratelor.smartclient.restclient.model.core

import com.google.gson.reflect.TypeToken
import com.bratelor.smartclient.restclient.internal.core.response.SamsungInternalPagedResult
import com.bratelor.smartclient.restclient.internal.core.response.common.RequestData
import com.bratelor.smartclient.restclient.model.core.generalizedcollection.CombinableList

data class SamsungPagedResult<T> constructor(
    override val value: CombinableList<T>,
    override val requestData: RequestData,
    override val nextPage: String?,
    val previousPage: String?
) : GeneralizedPageResult<T, CombinableList<T>>() {
    override fun getPageFormat(): TypeToken<*> {
        // As in the other page types, the item type given here is Any, not T.
        return object : TypeToken<SamsungInternalPagedResult<Any>>() {}
    }

    companion object {
        private const val serialVersionUID = 1L
    }
}
