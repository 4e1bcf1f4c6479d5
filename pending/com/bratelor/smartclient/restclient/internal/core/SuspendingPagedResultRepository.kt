/*
 * Collects every page of a paged REST result into one collection under a single overall timeout.
 * getAllPages starts a tail-recursive walk. Each round invokes a page provider through
 * retryWhenAndInvokeExtensionFunction with retryAfterRateLimitDelay(), adds the page's items to
 * those gathered so far, and stops when the page has no next link. Each later page comes from
 * getNextPage, which replays the previous request's method, headers and body against the next-page
 * URL. It then parses the JSON with Gson using the previous page's format and the item class.
 */
package com.bratelor.smartclient.restclient.internal.core

import com.bratelor.smartclient.common.cache.CacheClearable
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.bratelor.smartclient.common.result.SmartClientResult
import com.bratelor.smartclient.common.result.util.retryWhenAndInvokeExtensionFunction
import com.bratelor.smartclient.common.result.util.toSmartClientResult
import com.bratelor.smartclient.restclient.coroutines.retryAfterRateLimitDelay
import com.bratelor.smartclient.restclient.internal.core.response.generalized.InternalGeneralizedPageResult
import com.bratelor.smartclient.restclient.model.core.GeneralizedPageResult
import com.bratelor.smartclient.restclient.model.core.generalizedcollection.GeneralizedCollection
import extensions.toRequestData
import app.json.JsonPage
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withTimeout
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import retrofit2.HttpException

internal class SuspendingPagedResultRepository(
    private val service: PagedRequestService,
    private val gson: Gson,
    private val timeoutMillis: Long?,
) : CacheClearable, CoreHooks {
    override fun clearCache() {
        // Nothing is cached here
    }

    suspend fun getAllPages(
        pageProvider: suspend () -> SmartClientResult<GeneralizedPageResult>,
        itemClass: Class<*>,
    ): SmartClientResult<GeneralizedCollection> {
        // The timeout bounds the whole walk over all pages, not each request. When it expires, the
        // TimeoutCancellationException is returned as a Failure instead of being thrown.
        return try {
            // Without a configured timeout, one minute is used
            withTimeout(timeoutMillis ?: 60000L) {
                // Starting with a null collection makes the first page's list the initial
                // collection unchanged.
                getAllPagesInternal(pageProvider, itemClass, null)
            }
        } catch (e: TimeoutCancellationException) {
            e.toSmartClientResult()
        }
    }

    /**
     * Handles one page per call. A Failure from any page ends the walk and is returned as is, so
     * items gathered from earlier pages are discarded.
     */
    private tailrec suspend fun getAllPagesInternal(
        pageProvider: suspend () -> SmartClientResult<GeneralizedPageResult>?,
        itemClass: Class<*>,
        currentCollection: GeneralizedCollection?,
    ): SmartClientResult<GeneralizedCollection> = pageProvider.retryWhenAndInvokeExtensionFunction(
        retryAfterRateLimitDelay()
    ).let { result ->
        when (result) {
            is SmartClientResult.Failure -> result
            is SmartClientResult.Success -> {
                val pageResult = result.value

                // Combine the result list with the current collection
                val newCollection = pageResult.value.let { list ->
                    when {
                        currentCollection != null -> currentCollection + list
                        else -> list
                    }
                }

                // If nextPage is null, it means that this is the last page, so construct and return the final result
                if (pageResult.nextPage == null) {
                    // The correlation value comes from the request headers of the last page
                    // fetched only.
                    SmartClientResult.Success(
                        newCollection,
                        SmartClientResult.Success.Details(pageResult.requestData.headers["X-ST-CORRELATION"]),
                    )
                } else {
                    // The next fetch is passed as a lambda so the retry call in the next round can
                    // invoke it.
                    getAllPagesInternal({ getNextPage(pageResult, itemClass) }, itemClass, newCollection)
                }
            }
        }
    }

    /**
     * Returns null only when the previous page has no next link.
     */
    private suspend fun getNextPage(
        previousPage: GeneralizedPageResult,
        itemClass: Class<*>,
    ): SmartClientResult<GeneralizedPageResult>? {
        val nextPageUrl = previousPage.nextPage ?: return null
        var nextPageFullUrl = nextPageUrl
        // A relative next page path is resolved against the scheme, host and port of the previous request
        if (nextPageUrl.startsWith("/")) {
            // Only the scheme, host and port of the previous URL are kept, and its path and query
            // are dropped. The trailing slash that HttpUrl prints for a root URL is trimmed so
            // that joining with a path starting with "/" does not produce a double slash.
            val parsedUrl = previousPage.requestData.url.toHttpUrl()
            val baseUrl = HttpUrl.Builder()
                .scheme(parsedUrl.scheme)
                .host(parsedUrl.host)
                .port(parsedUrl.port)
                .build()
                .toString()
                .trimEnd('/')
            nextPageFullUrl = baseUrl + nextPageFullUrl
        }
        // Headers and body are reused unchanged, so every page is requested with the same headers
        // as the previous one.
        val headers = previousPage.requestData.headers
        val body = previousPage.requestData.body

        // Only GET and POST are handled. Any other method throws IllegalStateException from
        // error(), which is not turned into a Failure here.
        val response = when (val httpMethod = previousPage.requestData.method) {
            "GET" -> {
                service.getPage(nextPageFullUrl, headers)
            }
            "POST" -> {
                // A POST whose earlier request had no body is replayed without one.
                body?.let {
                    service.postPage(nextPageFullUrl, headers, it)
                } ?: service.postPageWithoutBody(nextPageFullUrl, headers)
            }
            else -> error("Unknown method $httpMethod")
        }

        val jsonPageResult = when (response) {
            is SmartClientResult.Failure -> response
            is SmartClientResult.Success -> {
                val details = response.details
                // A non-2xx status is thrown as HttpException, and a missing body fails on !!. The
                // catch turns both into a Failure.
                try {
                    val httpResponse = response.value
                    if (!httpResponse.isSuccessful) {
                        throw HttpException(httpResponse)
                    }

                    JsonPage(
                        jsonObject = httpResponse.body()!!,
                        requestData = httpResponse.raw().request.toRequestData(),
                    ).toSmartClientResult(details)
                } catch (e: Throwable) {
                    e.toSmartClientResult()
                }
            }
        }

        val result = when (jsonPageResult) {
            is SmartClientResult.Failure -> jsonPageResult
            is SmartClientResult.Success -> {
                val jsonPage = jsonPageResult.value
                // Builds a parameterized type from the page format and the item class. For
                // example, raw type Page with item class Item gives Page<Item>, so Gson creates
                // Item objects for the list.
                val pageType = TypeToken.getParameterized(previousPage.pageFormat.rawType, itemClass)
                val page = gson.fromJson<InternalGeneralizedPageResult>(
                    /* json = */ jsonPage.jsonObject,
                    /* typeOfT = */ pageType.type
                ).toGeneralizedPageResult(jsonPage.requestData)
                SmartClientResult.Success(page, jsonPageResult.details)
            }
        }

        return result
    }
}
