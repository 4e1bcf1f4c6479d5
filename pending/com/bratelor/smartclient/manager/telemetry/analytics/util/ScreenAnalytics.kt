/*
 * Stores screen analytics as an entity holding its encoded serialized form. Also derives native
 * app commands from its device-control clicks, using the screen's category and location and each
 * click's capability, command and component.
 */
package com.bratelor.smartclient.manager.telemetry.analytics.util

import com.bratelor.smartclient.manager.telemetry.analytics.model.ClickAnalytics
import com.bratelor.smartclient.manager.telemetry.analytics.model.NativeAppCommand
import com.bratelor.smartclient.manager.telemetry.analytics.model.ScreenAnalytics
import com.bratelor.smartclient.util.SerializableUtil
import entity.ScreenAnalyticsEntity

internal suspend fun ScreenAnalytics.toAnalyticEntity() = ScreenAnalyticsEntity(SerializableUtil.serializeToEncodedString(this))

internal fun ScreenAnalytics.toNativeAppCommands(): List<NativeAppCommand> =
    this
        .clickAnalytics
        .filter { this.category == ScreenAnalytics.Category.BRATELOR_KIT }
        .filter { it.action == ClickAnalytics.Action.DEVICE_CONTROL }
        .map {
            // Each command gets the screen's locationId, a fixed BRATELOR_KIT category and the
            // DEVICE_CONTROL type.
            NativeAppCommand(
                locationId = this.locationId,
                category = NativeAppCommand.Category.BRATELOR_KIT,
                action = NativeAppCommand.Action(
                    capability = it.capability,
                    command = it.command,
                    component = it.component,
                    type = NativeAppCommand.Action.Type.DEVICE_CONTROL
                )
            )
        }
