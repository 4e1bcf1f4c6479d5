/*
 * Splits data/entity pairs greedily into consecutive chunks, in their original order. Each item's
 * data is measured as the UTF-8 byte length of its Gson JSON on the Default dispatcher. A new
 * chunk starts when adding the next item would push the running total past the limit.
 */
package com.bratelor.smartclient.manager.telemetry.analytics.util

import com.google.gson.Gson
import datamodel.DataAndEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 *  Chunks the supplied list of [DataAndEntity]s so that the JSON size of each chunk's data
 *  (in bytes) stays within [maxSizeInBytes].
 */
internal suspend fun <E> List<DataAndEntity<Any?, E>>.chunkedByDataSize(
    gson: Gson,
    maxSizeInBytes: Long = 524_288L
): List<List<DataAndEntity<Any?, E>>> {
    val result = mutableListOf<List<DataAndEntity<Any?, E>>>()
    val currentChunk = mutableListOf<DataAndEntity<Any?, E>>()
    var currentChunkSize = 0L
    forEach { dataAndEntity ->
        val dataJsonSizeInBytes = withContext(Dispatchers.Default) {
            gson
                .toJson(dataAndEntity.data)
                .encodeToByteArray()
                .size
        }
        // The non-empty check lets an item larger than the limit form its own chunk. For example,
        // with a limit of 10 and sizes 4, 5, 3 the result is [4, 5], [3].
        if (currentChunk.isNotEmpty() && currentChunkSize + dataJsonSizeInBytes > maxSizeInBytes) {
            // A copy is stored because currentChunk is cleared and reused.
            result.add(currentChunk.toList())
            currentChunkSize = 0L
            currentChunk.clear()
        }
        currentChunkSize += dataJsonSizeInBytes
        currentChunk.add(dataAndEntity)
    }
    if (currentChunk.isNotEmpty()) {
        result.add(currentChunk.toList())
    }
    return result
}
