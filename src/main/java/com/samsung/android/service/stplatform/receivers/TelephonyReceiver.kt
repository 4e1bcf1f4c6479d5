/*
 * Receives phone-state broadcasts, converts the string state extra into a TelephonyManager
 * call-state code, and forwards it to callWidgetManager first and to notificationExecutionManager
 * second. A ringing state is dropped when there is no internet connection or when either location
 * permission is missing. Idle, offhook and unrecognized states are forwarded without that check.
 */
package com.samsung.android.service.stplatform.receivers

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.telephony.TelephonyManager
import app.logging.Logger
import com.samsung.android.service.stplatform.util.NetworkUtil

class TelephonyReceiver : STBroadcastReceiver() {

    override suspend fun handleIntent(
        context: Context,
        intent: Intent
    ) {
        if (intent.action != TelephonyManager.ACTION_PHONE_STATE_CHANGED) {
            Logger.e("Wrong action came..")
            return
        }

        // A broadcast without extras or without a state string returns silently.
        val callStateString = intent.extras?.getString(TelephonyManager.EXTRA_STATE)
            ?: return

        val hasInternetConnection = NetworkUtil.hasInternetConnection(context = context)
        // Both background and fine location must be granted; either one alone is not enough.
        val hasLocationPermissions =
            context.checkSelfPermission(Manifest.permission.ACCESS_BACKGROUND_LOCATION) == PackageManager.PERMISSION_GRANTED &&
                    context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
        val callStateCode = callStateString.toCallStateCode()
        // A dropped ring never reaches either manager, so each keeps its earlier state and
        // compares the next forwarded state against it.
        if (callStateCode == TelephonyManager.CALL_STATE_RINGING &&
            (!hasInternetConnection || !hasLocationPermissions)
        ) {
            Logger.e("Failed to show call widget : $hasInternetConnection, $hasLocationPermissions")
            return
        }

        // The widget manager is updated before the notification manager.
        callWidgetManager.processCallStateChange(callStateCode)

        notificationExecutionManager.processCallStateChange(
            state = callStateCode
        )
    }

    companion object {

        private fun String.toCallStateCode(): Int {
            return when (this) {
                TelephonyManager.EXTRA_STATE_IDLE -> TelephonyManager.CALL_STATE_IDLE
                TelephonyManager.EXTRA_STATE_RINGING -> TelephonyManager.CALL_STATE_RINGING
                TelephonyManager.EXTRA_STATE_OFFHOOK -> TelephonyManager.CALL_STATE_OFFHOOK
                else -> -1
            }
        }
    }
}
