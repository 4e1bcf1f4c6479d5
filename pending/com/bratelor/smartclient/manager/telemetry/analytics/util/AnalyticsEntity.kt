/*
 * Pairs each stored screen analytics entity with the object decoded from its encoded data string,
 * keeping the original entity alongside.
 */
package com.bratelor.smartclient.manager.telemetry.analytics.util

import com.bratelor.smartclient.util.SerializableUtil
import entity.ScreenAnalyticsEntity
import datamodel.DataAndEntity

internal suspend fun List<ScreenAnalyticsEntity>.toDataAndEntityList() = map { e -> DataAndEntity<Any?, ScreenAnalyticsEntity>(data = e.serializeEntity(), entity = e) }

private suspend fun ScreenAnalyticsEntity.serializeEntity(): Any? = SerializableUtil.deserializeFromEncodedString(data)
