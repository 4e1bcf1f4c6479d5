/*
 * Forwards a sender tick only when more than MAX_UNSENT_AGE_MILLIS has passed since the time
 * stored under the manager's last-sent key. A missing entry reads as 0, so the elapsed time is
 * large and the first tick passes.
 */
package com.bratelor.smartclient.manager.telemetry.analytics.analyzer

import kotlinx.coroutines.flow.FlowCollector
import org.joda.time.DateTimeUtils

class AnalyticsSenderIntervalFilter(
    val upstream: FlowCollector<Unit>,
    val analyticsManager: BaseAnalyticsManager,
) : FlowCollector<Unit> {

    override suspend fun emit(value: Unit) {
        val elapsed = DateTimeUtils.currentTimeMillis() - analyticsManager.preferences.getLong(analyticsManager.lastSentPreferenceKey, 0L)
        if (elapsed > BaseAnalyticsManager.MAX_UNSENT_AGE_MILLIS) {
            upstream.emit(value)
        }
    }

}
