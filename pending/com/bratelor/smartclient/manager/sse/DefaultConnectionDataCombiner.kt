/*
 * Wraps combineConnectionData as a function object that merges a list of SSE connection data given
 * a connected flag.
 */
package com.bratelor.smartclient.manager.sse

import com.bratelor.smartclient.restclient.model.sse.SseConnectionData
import connectiondata.combineConnectionData

/**
 * Being a singleton implementing the function type, it can be passed wherever such a combiner
 * lambda is expected.
 */
internal object DefaultConnectionDataCombiner : (List<SseConnectionData>, Boolean) -> SseConnectionData {
    override fun invoke(dataList: List<SseConnectionData>, connected: Boolean): SseConnectionData {
        return combineConnectionData(dataList, connected)
    }
}
