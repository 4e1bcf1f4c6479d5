/*
 * Issues device monitoring requests over the shared IpcIF and turns each response Bundle into a
 * string map for a callback. Status monitoring also caches each reply by its device id and replays
 * recent cached entries before asking again, so callers get known states at once.
 */
package com.samsung.android.sdk.stkit.datasource

import android.os.Bundle
import com.samsung.android.service.stplatform.communicator.Request

internal class DevicesDataSource(val ipcIF: IpcIF) :
    IpcDataSource(ipcIF) {
    /**
     * Entries whose value is not a String become empty strings, since getString returns null for
     * them.
     */
    fun startMonitoringDataRefreshed(onStatus: (Map<String, String>) -> Unit) {
        ipcIF.sendRequest(
            Request(4096)
        ) { response ->
            response.bundle?.let { bundle ->
                onStatus(bundle.keySet().associateWith { key -> bundle.getString(key).orEmpty() })
            }
        }
    }

    /**
     * A response without a Bundle reaches the callback as null; otherwise each value is converted
     * with toString, keeping nulls.
     */
    fun startMonitoringDataUpdates(onStatus: (Map<String, String?>?) -> Unit) {
        ipcIF.sendRequest(
            Request(128)
        ) { response ->
            onStatus(response.bundle?.let { bundle ->
                bundle.keySet().associateWith { key -> bundle.get(key)?.toString() }
            })
        }
    }

    fun startMonitoringStatus(deviceIdList: List<String>, onStatus: (Map<String, String>) -> Unit) {
        if (deviceIdList.isEmpty()) {
            return
        }

        // An entry without "lastUpdated" counts as 0 and is never replayed. Example: at 10,000,000
        // ms the cutoff is 8,800,000, so an entry updated at 9,000,000 is replayed.
        val currentTime = System.currentTimeMillis()
        val monitoredDevices = deviceCache.filterKeys { it in deviceIdList }
        val cachedDevices = monitoredDevices.filterValues {
            val uploadTime = it["lastUpdated"]?.toLong() ?: 0
            uploadTime > currentTime - 1200000L // in 20mins
        }
        for (dataMap in cachedDevices.values) {
            onStatus.invoke(dataMap)
        }

        ipcIF.sendRequest(
            Request(
                512,
                4,
                Bundle().apply {
                    putStringArrayList("device_id", ArrayList(deviceIdList))
                }
            )
        ) { response ->
            response.bundle?.let { bundle ->
                // The connector sends the status map under "value" (GetDeviceStatusProcessor's form): it goes on as its text.
                val dataMap = bundle.keySet().associateWith { key -> bundle.get(key)?.toString().orEmpty() }
                // Replies lacking a "device_id" entry are still delivered but not cached.
                dataMap["device_id"]?.let { deviceId -> deviceCache[deviceId] = dataMap }
                onStatus(dataMap)
            }
        }
    }

    private val deviceCache = mutableMapOf<String, Map<String, String>>()
}
