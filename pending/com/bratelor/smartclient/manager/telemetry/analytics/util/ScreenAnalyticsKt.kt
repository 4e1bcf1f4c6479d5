/*
 * Encodes a ScreenAnalytics with ModelUtils into the string held by a new AnalyticsEntity, like
 * toNativeAppCommandEntity does for commands.
 */
package com.bratelor.smartclient.manager.telemetry.analytics.util

import com.bratelor.smartclient.manager.telemetry.analytics.model.ScreenAnalytics
import com.bratelor.smartclient.util.ModelUtils
import app.persistence.AnalyticsEntity

internal suspend fun ScreenAnalytics.toAnalyticEntity(): AnalyticsEntity {
    val data = ModelUtils.serializeToEncodedString(this)
    return AnalyticsEntity(data, 0L)
}
