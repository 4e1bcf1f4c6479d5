/*
 * Registers and removes platform geofences through SemLocationManager, and keeps a preference
 * holding a JSON map from request id to whether the device is inside that geofence. Both add paths
 * check device support, build a broadcast PendingIntent aimed at this package and call
 * addGeofence; on a zero result they seed the id's map entry with false. Each map change reads the
 * full stored map, edits one key and writes the whole map back.
 */
package com.samsung.android.service.stplatform.data.repository.impl

import android.Manifest
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import com.samsung.android.location.SemBleScanGeofence
import com.samsung.android.location.SemGeopointGeofence
import com.samsung.android.location.SemLocationManager
import com.samsung.android.service.stplatform.data.datasource.local.datastore.PreferencesDataSource
import com.samsung.android.service.stplatform.util.DeviceCapabilityUtil
import com.samsung.android.service.stplatform.util.fromJson
import com.samsung.android.service.stplatform.util.toJson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import app.logging.Logger
import app.preferences.keys.AppPreferenceKeys
import app.preferences.keys.GeofenceRepository

class GeofenceRepositoryImpl(
    private val context: Context,
    private val locationManager: SemLocationManager,
    private val preferencesDataSource: PreferencesDataSource
) : BaseRepository(), GeofenceRepository {
    override suspend fun addGeopointGeofence(requestId: String, latitude: Double, longitude: Double) {
        Logger.d("Request id : $requestId, latiude : $latitude, longitude : $longitude")
        if (!DeviceCapabilityUtil.isSemAvailable(context)) {
            Logger.e("addGeopointGeofence is not supported.")
            return
        }
        val intent = Intent("com.samsung.android.service.stplatform.ONLY_GEOFENCE_EVENT").apply {
            setPackage(context.packageName)
            putExtra("requestid", requestId)
        }
        // Android 12 and later require an explicit mutability flag, and a mutable intent lets the
        // sender add extras when it fires.
        val flag = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_MUTABLE else 0
        // The request id's hash is the request code, so each id gets its own PendingIntent
        // carrying its own requestid extra; with a shared code, intents that differ only in extras
        // would match one PendingIntent.
        val pendingIntent = PendingIntent.getBroadcast(context, requestId.hashCode(), intent, flag)
        val geofence = SemGeopointGeofence(latitude, longitude, 150, requestId)
        val result = locationManager.addGeofence(geofence, pendingIntent)
        Logger.e("addGeopointGeofence result : $result")

        // A nonzero result leaves the stored map untouched, and the caller gets no status back.
        if (result == 0) {
            // On success, the geofence is stored as not entered yet
            updateGeofenceTransition(requestId, false)
        }
    }

    /**
     * The manager's return value is ignored, so the stored entry is dropped whatever the outcome.
     */
    override suspend fun removeGeofence(requestId: String) = callWithContext(Dispatchers.IO) {
        locationManager.removeGeofence(requestId)
        removeGeofenceTransition(requestId)
    }

    override suspend fun addGeofence(
        latitude: Double,
        longitude: Double,
        requestId: String,
        addresses: List<String>
    ) = callWithContext(Dispatchers.IO) {
        doAddBleScanGeofence(latitude, longitude, requestId, addresses)
    }

    suspend fun doAddBleScanGeofence(
        latitude: Double,
        longitude: Double,
        requestId: String,
        addresses: List<String>
    ) {
        val platformInt = DeviceCapabilityUtil.getSemPlatformInt()
        // The BLE path needs a platform value of at least 120500 plus both background and fine
        // location permission; if any one fails, it logs and returns without registering.
        if (platformInt < 120500 ||
            context.checkSelfPermission(Manifest.permission.ACCESS_BACKGROUND_LOCATION) != PackageManager.PERMISSION_GRANTED
            || context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
        ) {
            Logger.e("addBleScanGeofence is not supported.")
            return
        }

        val intent = Intent("com.samsung.android.service.stplatform.BLE_SCAN_GEOFENCE_EVENT").apply {
            setPackage(context.packageName)
        }
        val flag = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_MUTABLE else 0
        // Request code 0 and no requestid extra mean every BLE geofence shares one PendingIntent.
        val pendingIntent = PendingIntent.getBroadcast(context, 0, intent, flag)
        Logger.d("Request id : $requestId, ble address : $addresses, " +
                "latitude : $latitude, longitude : $longitude")
        val geofence = SemBleScanGeofence(addresses.toTypedArray(), requestId).apply {
            setGeopoint(latitude, longitude)
        }
        val result = locationManager.addGeofence(geofence, pendingIntent)
        Logger.e("addBleScanGeofence result : $result")
        if (result == 0) {
            // On success, the geofence is stored as not entered yet
            updateGeofenceTransition(requestId, false)
        }
    }

    /**
     * A missing key reads as an empty string, and if parsing yields null the result is an empty
     * map.
     */
    override suspend fun getGeofenceTransition(): Map<String, Boolean> = safeCallWithContext(Dispatchers.IO, emptyMap()) {
        preferencesDataSource.getData<String>(AppPreferenceKeys.callWidgetGeofenceTransitionKey, "").first().fromJson<Map<String, Boolean>>()
            ?: emptyMap()
    }

    /**
     * Example: with {"home":false,"work":false} stored, ("home", true) saves
     * {"home":true,"work":false}; an unknown id is added as a new key.
     */
    override suspend fun updateGeofenceTransition(requestId: String, isInside: Boolean) = callWithContext(Dispatchers.IO) {
        val geofenceTransition = getGeofenceTransition().toMutableMap()
        geofenceTransition[requestId] = isInside
        saveGeofenceTransitions(geofenceTransition)
    }

    /**
     * Removing an absent key still rewrites the stored map unchanged.
     */
    private suspend fun removeGeofenceTransition(key: String) {
        val geofenceTransition = getGeofenceTransition().toMutableMap()
        geofenceTransition.remove(key)
        saveGeofenceTransitions(geofenceTransition)
    }

    /**
     * An empty serialized string deletes the preference key; otherwise the JSON overwrites the
     * whole stored map.
     */
    suspend fun saveGeofenceTransitions(geofenceTransition: MutableMap<String, Boolean>) {
        val json = geofenceTransition.toJson()
        if (json.isEmpty()) {
            preferencesDataSource.removeValue(AppPreferenceKeys.callWidgetGeofenceTransitionKey)
        } else {
            preferencesDataSource.setValue(AppPreferenceKeys.callWidgetGeofenceTransitionKey, json)
        }
    }
}
