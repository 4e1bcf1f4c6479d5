/*
 * Exposes hub device summaries as an Rx Single over the suspending repository, and keeps the last
 * successful result for each hub in a concurrent map that clearCache empties.
 */
package com.bratelor.smartclient.restclient.internal.device

import com.bratelor.smartclient.common.cache.CacheClearable
import com.bratelor.smartclient.common.result.util.resultToSingle
import com.bratelor.smartclient.restclient.rx.util.SingleUtil
import java.util.concurrent.ConcurrentHashMap

internal class HubDeviceRepository(
    private val suspendingHubDeviceRepository: SuspendingHubDeviceRepository,
) : CacheClearable, DeviceEventSource {

    /**
     * Keyed by hubIdentifier alone, so a different hubBaseUrl or token for the same hub shares one
     * entry.
     */
    private val cache = ConcurrentHashMap<String, HubConnectedDeviceSummaries>()

    override fun clearCache() = cache.clear()

    override fun getHubConnectedDeviceSummaries(hubIdentifier: String, hubBaseUrl: String, hubAccessToken: String) =
        SingleUtil.withCachedValue(
            resultToSingle { suspendingHubDeviceRepository.getHubConnectedDeviceSummaries(hubIdentifier, hubBaseUrl, hubAccessToken) }
                .doOnSuccess { summaries -> cache[hubIdentifier] = summaries },
            cache[hubIdentifier],
        )
}
