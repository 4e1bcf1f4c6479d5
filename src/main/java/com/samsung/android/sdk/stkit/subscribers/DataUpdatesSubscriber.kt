/*
 * Turns refresh callbacks from DevicesDataSource into a Boolean StateFlow that starts false and is
 * overwritten with each reported value.
 */
package com.samsung.android.sdk.stkit.subscribers

import com.samsung.android.sdk.stkit.datasource.DevicesDataSource
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

internal class DataUpdatesSubscriber(private val devicesDataSource: DevicesDataSource) {
    private val isUpdated = MutableStateFlow(false)
    private val resultDispatcher: (Boolean) -> Unit = { isUpdated.value = it }

    operator fun invoke(): StateFlow<Boolean> {
        // A "value" of "true" in any letter case yields true; any other text or a missing key
        // yields false.
        val observer: (Map<String, String>) -> Unit = { resultDispatcher(it["value"].toBoolean()) }

        devicesDataSource.startMonitoringDataRefreshed(observer)

        return isUpdated.asStateFlow()
    }
}
