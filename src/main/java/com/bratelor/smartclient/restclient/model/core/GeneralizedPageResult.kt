/*
 * Defines the common shape that every paged result shares: the items as a CombinableList, the
 * request data, a next-page reference and getPageFormat, which names the internal response type a
 * page is read from. Each subclass here declares its own previousPage.
 */
package com.bratelor.smartclient.restclient.model.core

import com.google.gson.reflect.TypeToken
import com.bratelor.smartclient.restclient.internal.core.response.common.RequestData
import com.bratelor.smartclient.restclient.model.core.generalizedcollection.CombinableList
import com.bratelor.smartclient.restclient.model.core.generalizedcollection.GeneralizedCollection
import java.io.Serializable

abstract class GeneralizedPageResult<T, C : GeneralizedCollection<T, C>> : Serializable {
    /**
     * Type of the internal paged response this result is read from.
     */
    abstract fun getPageFormat(): TypeToken<*>

    abstract val nextPage: String?

    abstract val requestData: RequestData

    abstract val value: CombinableList<T>

    companion object {
        private const val serialVersionUID = 1L
    }
}
