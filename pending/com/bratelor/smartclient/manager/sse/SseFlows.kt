/*
 * Builds the merged event stream that each connect call in GlobalSseConnectManagerImpl returns,
 * with duplicate events from its two sources removed.
 */
package com.bratelor.smartclient.manager.sse

import com.samsung.android.service.stplatform.data.datasource.local.datastore.DataStoreArgFlowTransform
import com.samsung.context.sdk.samsunganalytics.internal.sender.AnalyticsLogSender
import com.bratelor.smartclient.manager.sse.coroutines.ConnectionDataTransform
import com.bratelor.smartclient.util.ModelUtils
import kotlinx.coroutines.flow.merge

object SseFlows {
    /**
     * A new id set is made on every call, so ids seen by one merged stream never filter another.
     * The shared result is tied to the first input's scope.
     */
    fun mergeDistinctByEventId(first: ConnectionDataTransform, second: ConnectionDataTransform): ConnectionDataTransform {
        val merged = merge(first, second)
        // keep only the first event seen for each event id
        return AnalyticsLogSender.shareFlow(
            DataStoreArgFlowTransform(merged, { it.eventId }, ModelUtils.concurrentSetOf(), 2),
            first.scope
        )
    }
}
