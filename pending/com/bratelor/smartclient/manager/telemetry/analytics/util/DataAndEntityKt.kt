/*
 * Turns stored telemetry rows into DataAndEntity pairs by decoding each row's encoded string with
 * ModelUtils, and encodes a NativeAppCommand back into a new row. It also splits a list of pairs
 * into batches whose data, serialized to JSON, stays within a byte limit.
 */
package com.bratelor.smartclient.manager.telemetry.analytics.util

import com.google.gson.Gson
import com.bratelor.smartclient.manager.telemetry.analytics.model.NativeAppCommand
import com.bratelor.smartclient.util.ModelUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import model.DataAndEntity
import app.persistence.AnalyticsEntity
import app.persistence.NativeAppCommandEntity

internal suspend fun List<AnalyticsEntity>.toDataAndEntityList(): List<DataAndEntity> = this.map { entity ->
    val data = ModelUtils.deserializeFromEncodedString(entity.data)
    DataAndEntity(data, entity)
}

internal fun List<NativeAppCommandEntity>.toNativeAppCommands(): List<DataAndEntity> = this.map { entity ->
    val data = entity.toNativeAppCommand()

    DataAndEntity(data, entity)
}

/**
 * runBlocking blocks the calling thread around the suspending decode, so toNativeAppCommands can
 * stay a plain non-suspend function.
 */
internal fun NativeAppCommandEntity.toNativeAppCommand(): NativeAppCommand = runBlocking {
    ModelUtils.deserializeFromEncodedString(data)
}

// Splits the list into chunks, starting a new chunk when the JSON size of the data would exceed [size] bytes.
internal suspend fun List<DataAndEntity>.chunkedByDataSize(gson: Gson, size: Long): List<List<DataAndEntity>> {
    val result: MutableList<List<DataAndEntity>> = mutableListOf()
    val tempList: MutableList<DataAndEntity> = mutableListOf()
    var tempSize = 0L

    this.forEach { item ->
        val dataJsonSizeInBytes = withContext(Dispatchers.Default) {
            // The limit counts bytes of the UTF-8 encoded JSON, not characters.
            gson.toJson(item.data).toByteArray().size
        }
        // The isNotEmpty check means an item larger than size is never split: it gets a chunk of
        // its own. With size 100 and sizes 60, 50, 120 the result is [60], [50], [120].
        if (tempList.isNotEmpty() && tempSize + dataJsonSizeInBytes > size) {
            // A copy is stored because tempList is cleared and reused for the next chunk.
            result.add(tempList.toList())
            tempList.clear()
            tempSize = 0L
        }

        tempSize += dataJsonSizeInBytes
        tempList += item
    }

    // Flushes the last partial chunk; empty input yields an empty list.
    if (tempList.isNotEmpty()) {
        result.add(tempList.toList())
    }

    return result
}

internal suspend fun NativeAppCommand.toNativeAppCommandEntity(): NativeAppCommandEntity {
    val data = ModelUtils.serializeToEncodedString(this)
    return NativeAppCommandEntity(data, 0L)
}
