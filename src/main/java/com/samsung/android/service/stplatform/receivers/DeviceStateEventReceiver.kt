/*
 * Handles a permission-change broadcast by scheduling a reload of user data. The intent is acted
 * on only when the named app package passes the trusted-signature check and the action matches.
 * Events are then filtered by target and type. An accepted event whose app version code meets a
 * threshold waits a few seconds, clears the stored last data-loading time and reruns app
 * initialisation. A companion AtomicBoolean marks a reload in progress, and broadcasts that arrive
 * while it is set are dropped.
 */
package com.samsung.android.service.stplatform.receivers

import android.content.Context
import android.content.Intent
import app.logging.Logger
import app.preferences.keys.AppPreferenceKeys
import com.samsung.android.service.stplatform.domain.usecase.lifecycle.InitializeAppUseCase
import com.samsung.android.service.stplatform.entity.constants.PackageName
import com.samsung.android.service.stplatform.util.PackageInfoUtil
import com.samsung.android.service.stplatform.util.launchSafely
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.delay

class DeviceStateEventReceiver : STBroadcastReceiver() {
    override suspend fun handleIntent(context: Context, intent: Intent) {
        if (PackageInfoUtil.isTrustedSignedPackage(context, PackageName.ST_APP.fullName) &&
            D2S_PERMISSION_EVENT == intent.action
        ) {
            Logger.e("isUpdatingData: ${isUpdatingData.get()}")
            val extra = intent.extras ?: return
            if (isUpdatingData.get()) return

            val event = extra.getString(EVENT, "")
            val eventType = extra.getString(EVENT_TYPE, "")
            val ids = extra.getStringArray(ID_LIST).contentToString()
            Logger.d("Event : $event , Event Type: $eventType, Id list : $ids")
            // LOCATION events go on only for REMOVE, so LOCATION/ADD is dropped. Targets other
            // than DEVICE and LOCATION pass with any type.
            if (EventTarget.LOCATION == event && EventType.REMOVE != eventType) return

            if (EventTarget.DEVICE == event) {
                // A DEVICE event must carry ADD or REMOVE spelled exactly as the enum names.
                val checkType = STEventType.entries.map { it.name }
                if (!checkType.contains(eventType)) return
            }

            isUpdatingData.set(true)
            // On an older app version nothing is refreshed, and the flag is cleared so later
            // events are not blocked.
            if (PackageName.ST_APP.getVersionCode(context) >= 176543000L) {
                refreshUserData(event, eventType)
            } else {
                isUpdatingData.set(false)
            }
        } else {
            Logger.e("Unexpected condition")
        }
    }

    // A newly added device is refreshed sooner than other changes
    private fun refreshUserData(event: String, eventType: String) {
        // DEVICE/ADD waits 5 s, while DEVICE/REMOVE or LOCATION/REMOVE waits 15 s.
        val delayTimeMillis = if (event == EventTarget.DEVICE && eventType == EventType.ADD) 5000L else 15000L
        scope.launchSafely {
            try {
                delay(delayTimeMillis)
                preferencesRepository.removeValue(AppPreferenceKeys.lastDataLoadingTimeKey)
                initializeAppUseCase(InitializeAppUseCase.Mode.D2S_DATA_CHANGED)
            } finally {
                // The flag is cleared once initialisation ends, whether it returns or throws.
                isUpdatingData.set(false)
            }
        }
    }

    private object EventTarget {
        const val DEVICE = "DEVICE"
        const val LOCATION = "LOCATION"
    }

    private object EventType {
        const val ADD = "ADD"
        const val REMOVE = "REMOVE"
    }

    enum class STEventType {
        ADD,
        REMOVE,
    }

    companion object {
        private const val D2S_PERMISSION_EVENT = "com.samsung.android.oneconnect.action.D2S_PERMISSION_EVENT"
        private const val EVENT = "EVENT"
        private const val EVENT_TYPE = "EVENT_TYPE"
        private const val ID_LIST = "ID_LIST"
        private val isUpdatingData = AtomicBoolean(false)
    }
}
