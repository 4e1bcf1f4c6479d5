/*
 * Passes each Unit tick to the upstream collector only while the manager is enabled, checking the
 * flag on every emit; other ticks are dropped.
 */
package com.bratelor.smartclient.manager.telemetry.analytics.analyzer

import kotlinx.coroutines.flow.FlowCollector

class AnalyticsSenderEnabledFilter(
    val upstream: FlowCollector<Unit>,
    val analyticsManager: BaseAnalyticsManager,
) : FlowCollector<Unit> {

    override suspend fun emit(value: Unit) {
        if (analyticsManager.enabled) {
            upstream.emit(value)
        }
    }

}
