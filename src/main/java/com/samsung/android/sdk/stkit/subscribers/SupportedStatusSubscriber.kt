/*
 * Asks the platform provider for the current visibility and starts watching data updates from
 * DevicesDataSource only when that visibility is 0. In every other case the flow is set straight
 * to LoadedState(false); while monitoring, it stays IdleState until the first update arrives.
 */
package com.samsung.android.sdk.stkit.subscribers

import app.analytics.SaLogHelper.Companion.callStplatformProvider
import android.os.BaseBundle
import com.samsung.android.sdk.stkit.datasource.ContextHolder
import com.samsung.android.sdk.stkit.datasource.DevicesDataSource
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

internal class SupportedStatusSubscriber(
    private val devicesDataSource: DevicesDataSource,
    private val genericDataSource: ContextHolder
) {
    private val visibilityFlow = MutableStateFlow<SubscriptionState>(IdleState.INSTANCE)

    operator fun invoke(): StateFlow<SubscriptionState> {
        val extras: BaseBundle? = genericDataSource.context.callStplatformProvider(
            method = "st_platform_visibility",
            arg = null,
            extras = null
        )

        // A null bundle gives null and takes the LoadedState(false) path; a bundle without the key
        // returns 0 and starts monitoring.
        val currentVisibility = extras?.getInt("visibility")
        if (currentVisibility != 0) {
            visibilityFlow.value = LoadedState(false)
        } else {
            devicesDataSource.startMonitoringDataUpdates { update ->
                visibilityFlow.value = LoadedState(update?.get("value").toBoolean())
            }
        }

        return visibilityFlow.asStateFlow()
    }
}
