/*
 * Suspending layer between StreamRepository and StreamService. getDataStream passes the url on
 * unchanged and returns the service's SmartClientResult as it is, and the class keeps no cached
 * state.
 */
package com.bratelor.smartclient.restclient.internal.stream

import com.bratelor.smartclient.common.result.SmartClientResult
import okhttp3.l0_2
import retrofit2.k0_2
import com.bratelor.smartclient.common.cache.CacheClearable

internal class SuspendingStreamRepository(
    private val streamService: StreamService,
) : CacheClearable {
    override fun clearCache() {
    }

    suspend fun getDataStream(url: String): SmartClientResult<k0_2<l0_2>> = streamService.getDataStream(url)
}
