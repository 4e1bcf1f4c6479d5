/*
 * Handles two kinds of broadcast that keep registered geofences in step with the user's locations.
 * A nearby-scanning change, when the call widget applies, either refreshes all geofences or
 * removes the geofence of each location that has coordinates. A geofence event from this app's own
 * package waits 500 ms and is then handled under a mutex in the companion object, so events are
 * processed one at a time across receiver instances. It then either records the enter or exit
 * transition for a known location id or removes the geofence for an unknown one.
 */
package com.samsung.android.service.stplatform.receivers

import android.content.Context
import android.content.Intent
import android.os.Build
import com.samsung.android.service.stplatform.util.DeviceCapabilityUtil
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import app.logging.Logger
import app.preferences.keys.AppPreferenceKeys

@ExcludeFromGeneratedTestReport
class GeofenceTransitionReceiver : STBroadcastReceiver() {
    /**
     * Takes the first emission of the locations flow and keeps only locations whose latitude and
     * longitude are not both exactly 0.0.
     */
    private suspend fun getValidLocationIds(): List<String> {
        return localUserDataRepository.getLocations().first().filter {
            !(it.latitude == 0.0 && it.longitude == 0.0)
        }.map { it.locationId }
    }

    override suspend fun handleIntent(context: Context, intent: Intent) {
        val action = intent.action ?: return
        if (action == "com.samsung.android.nearbyscanning_with_permission") {
            // The scanning branch continues only on this API level or newer, when the call widget
            // is supported and enabled; otherwise the broadcast is ignored.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.VANILLA_ICE_CREAM) return
            if (!DeviceCapabilityUtil.isCallWidgetSupported(context)) return
            if (!isCallWidgetEnabled()) return
            if (DeviceCapabilityUtil.isNearbyScanningEnabled(context)) {
                refreshGeofenceUseCase.refreshGeofences()
            } else {
                // When scanning is off, the geofence for each valid location id is removed, one id
                // at a time.
                getValidLocationIds().forEach {
                    geofenceRepository.removeGeofence(it)
                }
            }
            return
        }
        if (action == "com.samsung.android.service.stplatform.BLE_SCAN_GEOFENCE_EVENT" ||
            action == "com.samsung.android.service.stplatform.ONLY_GEOFENCE_EVENT"
        ) {
            // Events addressed to any other package are dropped before the delay.
            if (intent.`package` != context.packageName) return
            delay(500)
            mutex.withLock { handleGeoFenceEvent(action, intent) }
        }
    }

    private suspend fun handleGeoFenceEvent(action: String, intent: Intent) {
        val extras = intent.extras ?: return
        var requestId = ""
        if (action == "com.samsung.android.service.stplatform.BLE_SCAN_GEOFENCE_EVENT")
            // BLE events read the id from the extras bundle with a default of "", while
            // geofence-only events map a null or empty extra to "".
            requestId = extras.getString("requestid", "")
        else if (action == "com.samsung.android.service.stplatform.ONLY_GEOFENCE_EVENT") {
            val rid = intent.getStringExtra("requestid")
            requestId = if (rid.isNullOrEmpty()) "" else rid
        }
        val bleAddress = extras.getString("geofencebluetoothaddress")
        // A missing transition defaults to 2, and only 1 counts as entered, so 2 or any other
        // value gives isEntered = false.
        val transition = extras.getInt("transition", 2)
        Logger.error("requestId : ${requestId.toLogString()}, transition: $transition, scanned ble address : ${bleAddress?.toLogString()}")
        val locations = getValidLocationIds()
        val isEntered = transition == 1
        // An id that is not among the valid locations, including "" from a missing extra, is
        // passed to removeGeofence.
        if (locations.contains(requestId))
            geofenceRepository.updateGeofenceTransition(requestId, isEntered)
        else
            geofenceRepository.removeGeofence(requestId)
    }

    /**
     * The call widget counts as enabled when the stored setting is any non-empty string.
     */
    private suspend fun isCallWidgetEnabled() = preferencesRepository
        .getValue(AppPreferenceKeys.enabledCallSettingDevicesKey, "")
        .first().isNotEmpty()

    companion object {
        // Shared by all receiver instances so geofence events are handled one at a time.
        private val mutex = Mutex()
    }
}
