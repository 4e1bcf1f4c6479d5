package app.preferences.keys

import android.bluetooth.BluetoothDevice
import com.samsung.android.service.stplatform.data.datasource.local.external.ModeStatusMonitor
import com.samsung.android.service.stplatform.data.repository.ExternalAppDataRepository.REQUEST
import kotlinx.coroutines.flow.Flow

/**
 * What the screens read from the other apps on the phone: the ST app's privacy agreement and device
 * plug-in settings, the parental-care block, the Routines app's mode status and the paired watch.
 */
interface ExternalAppDataRepository {
    /** Whether the user agreed to the ST app's privacy notice, as it changes. */
    val privacyAgreementFlow: Flow<Boolean>

    /** Whether parental care blocks the ST app, as it changes. */
    val stAppBlockFlow: Flow<Boolean>

    /** Watches for a newer build of this app; what it finds is stored under AppPreferenceKeys.appUpdateAvailableKey. */
    suspend fun startObserveAppUpdate()

    /** The ST app's plug-in settings of a device (title, description). */
    fun getDeviceAppData(deviceId: String): Map<String, String>

    /** The Routines app's mode settings, watched while sleep mode runs. */
    fun getRoutinesAppDataSource(): ModeStatusMonitor

    /** The first bonded wearable, or null. */
    suspend fun getWatch(): BluetoothDevice?

    fun sendRequest(request: REQUEST)
}
