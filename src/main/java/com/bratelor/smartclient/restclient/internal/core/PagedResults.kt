package com.bratelor.smartclient.restclient.internal.core

import com.bratelor.smartclient.common.result.SmartClientResult
import com.bratelor.smartclient.restclient.internal.core.response.InternalPagedResult
import com.bratelor.smartclient.restclient.model.core.PagedResult
import com.bratelor.smartclient.restclient.model.core.generalizedcollection.CombinableList
import retrofit2.Response

/**
 * Requests page after page, each starting at the number of items read so far, until a page has no
 * next link; the items of all pages come back as one PagedResult. The first failure is returned.
 */
internal suspend fun <T> CoreHooks.getAllPagesForPagedResultResponse(
    requestPage: suspend (max: Int?, offset: Int?) -> SmartClientResult<Response<InternalPagedResult<T>>>
): SmartClientResult<PagedResult<T>> {
    val items = ArrayList<T>()
    while (true) {
        val page = when (val result = requestPage(null, items.size.takeIf { it > 0 })) {
            is SmartClientResult.Failure -> return result
            is SmartClientResult.Success -> result.value
        }
        val request = page.raw().request
        val body = page.body()
            ?: return SmartClientResult.Success(PagedResult(CombinableList(items), requestData(request), null, null))
        items.addAll(body.items)
        val pagedResult = body.toGeneralizedPageResult(requestData(request))
        if (pagedResult.nextPage == null || body.items.isEmpty()) {
            return SmartClientResult.Success(PagedResult(CombinableList(items), requestData(request), null, pagedResult.previousPage))
        }
    }
}

private fun requestData(request: okhttp3.Request) =
    com.bratelor.smartclient.restclient.internal.core.response.common.RequestData(
        request.url.toString(),
        request.headers.associate { it.first to it.second },
        request.method,
    )
