/*
 * Flow collector that forwards each value upstream only while the analytics manager's enabled flag
 * is set, read at every emit; other values are dropped.
 */
package com.bratelor.smartclient.manager.telemetry.analytics.analyzer

import kotlinx.coroutines.flow.FlowCollector

class AnalyticsProcessorFilter(
    val upstream: FlowCollector<Any>,
    val analyticsManager: BaseAnalyticsManager,
) : FlowCollector<Any> {

    override suspend fun emit(value: Any) {
        if (analyticsManager.enabled) {
            upstream.emit(value)
        }
    }

}
