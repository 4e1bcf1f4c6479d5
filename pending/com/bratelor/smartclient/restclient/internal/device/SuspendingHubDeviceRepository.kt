/*
 * Fetches summaries of hub-connected devices across all result pages, with the include options
 * sent as strings. No state is kept, so clearing the cache does nothing.
 */
package com.bratelor.smartclient.restclient.internal.device

import com.bratelor.smartclient.common.result.util.map
import com.bratelor.smartclient.common.cache.CacheClearable
import com.bratelor.smartclient.common.result.SmartClientResult
import com.bratelor.smartclient.restclient.internal.core.PageRequester
import com.bratelor.smartclient.restclient.internal.core.getAllPagesForPagedResultResponse
import com.bratelor.smartclient.restclient.internal.device.response.HubConnectedDeviceSummary

/**
 * Repository for hub device operations.
 */
internal class SuspendingHubDeviceRepository(
    private val hubDeviceService: HubDeviceApi,
    private val pageRequester: PageRequester,
) : CacheClearable {
    override fun clearCache() {
        // nothing is cached
    }

    /**
     * The page requester repeats the request until every page is gathered. The combined paged
     * result is then destructured, and only its list is kept.
     */
    suspend fun getHubConnectedDeviceSummaries(
        includeInfo: String,
        includeStatus: String,
        includeHealth: String,
    ): SmartClientResult<List<HubConnectedDeviceSummary>> =
        pageRequester.getAllPagesForPagedResultResponse<HubConnectedDeviceSummary> {
            hubDeviceService.getHubConnectedDeviceSummaries(
                includeInfo = includeInfo,
                includeStatus = includeStatus,
                includeHealth = includeHealth,
            )
        }.map { (list) -> list }
}
