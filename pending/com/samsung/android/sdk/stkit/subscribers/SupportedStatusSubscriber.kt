package com.samsung.android.sdk.stkit.subscribers

import app.analytics.SaLogHelper
import android.os.BaseBundle
import com.samsung.android.sdk.stkit.datasource.ContextHolder
import com.samsung.android.sdk.stkit.datasource.DevicesDataSource
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Reports whether the platform is visible and data updates are supported.
 */
internal class SupportedStatusSubscriber(
    private val devicesDataSource: DevicesDataSource,
    private val genericDataSource: ContextHolder
) {
    /**
     * Holds IdleState until the visibility check has produced a value.
     */
    private val visibilityFlow = MutableStateFlow<SubscriptionState>(IdleState)

    operator fun invoke(): StateFlow<SubscriptionState> {
        val extras: BaseBundle? = SaLogHelper.callStplatformProvider(
            context = genericDataSource.context,
            method = "st_platform_visibility",
            arg = null,
            callingPackage = null
        )

        // A missing bundle gives null here, which is not 0.
        val currentVisibility = extras?.getInt("visibility")
        // Any value but 0, including null, is reported as unsupported and no monitoring starts.
        if (currentVisibility != 0) {
            visibilityFlow.value = LoadedState(data = false)
        } else {
            // Only visibility 0 subscribes, and every later callback replaces the loaded value.
            devicesDataSource.startMonitoringDataUpdates { isSupported: Boolean ->
                visibilityFlow.value = LoadedState(data = isSupported)
            }
        }

        return visibilityFlow.asStateFlow()
    }
}
