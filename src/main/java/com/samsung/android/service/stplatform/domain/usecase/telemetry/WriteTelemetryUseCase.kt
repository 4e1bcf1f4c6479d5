/*
 * Turns telemetry events into analytics writes. invoke only renders an event as JSON keyed by its
 * describe() value, so a DeviceControl from source app "x" becomes {"x":{...its fields}}.
 * writeTelemetry picks an analytics action from the event's type and sends the event's fields as a
 * map through the remote user data repository.
 */
package com.samsung.android.service.stplatform.domain.usecase.telemetry

import android.content.Context
import android.os.Build
import androidx.core.os.UserManagerCompat
import com.samsung.android.service.stplatform.domain.usecase.BaseUseCase
import app.preferences.keys.RemoteUserDataRepository
import com.bratelor.smartclient.manager.telemetry.analytics.model.ClickAnalytics
import com.samsung.android.service.stplatform.util.JsonUtil
import org.json.JSONObject
import timber.log.Timber

class WriteTelemetryUseCase(
    private val context: Context,
    private val remoteUserDataRepository: RemoteUserDataRepository
) : BaseUseCase() {
    /** The event as a JSON message: its fields under the key that describes it. */
    operator fun invoke(telemetryEvent: TelemetryEvent): String =
        JSONObject().put(telemetryEvent.describe(), JsonUtil.objectToJson(telemetryEvent)).toString()

    fun writeTelemetry(telemetryEvent: TelemetryEvent) {
        callSafelyOrDefault({
            // On Android 7.1 and later, nothing is written while the user has not yet unlocked the
            // device since boot.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1 && !UserManagerCompat.isUserUnlocked(context)) {
                return@callSafelyOrDefault
            }
            Timber.d("writeTelemetry: ${telemetryEvent.describe()}")
            // Each kind of event goes under its own action, its fields as the metadata.
            val action = when (telemetryEvent) {
                is DeviceConfiguration -> ClickAnalytics.Action.DEVICE_CONFIGURATION
                is DeviceControl -> ClickAnalytics.Action.DEVICE_CONTROL
                is DeviceSetting -> ClickAnalytics.Action.DEVICE_SETTING
                is ExecuteConfiguration -> ClickAnalytics.Action.EXECUTE_CONFIGURATION
                else -> ClickAnalytics.Action.PP_AGREEMENT
            }
            // The round trip through JSON turns the event's fields into the string-keyed metadata
            // map.
            remoteUserDataRepository.writeTelemetry(action, JsonUtil.jsonToMap<Any?>(JsonUtil.objectToJson(telemetryEvent)))
        }, Unit)
    }
}
