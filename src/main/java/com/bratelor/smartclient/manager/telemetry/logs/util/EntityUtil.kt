/*
 * Converts Log lists to LogEntity lists and back by encoding each Log as a string stored beside
 * its timestamp; order and size are preserved.
 */
package com.bratelor.smartclient.manager.telemetry.logs.util

import com.bratelor.smartclient.manager.telemetry.logs.model.Log
import com.bratelor.smartclient.util.deserializeFromEncodedString
import com.bratelor.smartclient.util.serializeToEncodedString
import app.log.LogEntity

/**
 * Every entity gets the fixed third argument 0L.
 */
internal suspend fun List<Log>.toLogEntities(): List<LogEntity> = this.map { log ->
    LogEntity(log.timestamp, log.serializeToEncodedString(), 0L)
}

/**
 * Only encodedData is read back.
 */
internal suspend fun List<LogEntity>.toLogList(): List<Log> = this.map { logEntity ->
    logEntity.encodedData.deserializeFromEncodedString()
}
