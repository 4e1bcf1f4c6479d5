/*
 * Gathers data from other apps and system services: plug-in settings, the first bonded wearable
 * Bluetooth device, the parental-care block state, privacy-policy agreement and the routines mode
 * monitor. The check methods isSTAppBlockedByParentalCare and isPrivacyPolicyAgreed turn every
 * failure into false. getWatch, by contrast, rethrows through callWithContext. The agreement check
 * caches its answer in ValueStore, so repeated calls skip the settings data source until the entry
 * expires.
 */
package com.samsung.android.service.stplatform.data.repository.impl

import android.bluetooth.BluetoothClass
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothManager
import android.content.Context
import com.samsung.android.service.stplatform.data.datasource.local.datastore.PreferencesDataSource
import com.samsung.android.service.stplatform.data.datasource.local.external.AppContextHolder
import com.samsung.android.service.stplatform.data.datasource.local.external.ExternalSettingsDataSource
import com.samsung.android.service.stplatform.data.datasource.local.external.ModeStatusMonitor
import com.samsung.android.service.stplatform.data.datasource.local.external.ParentalCareDataSource
import com.samsung.android.service.stplatform.data.repository.ExternalAppDataRepository.REQUEST
import com.samsung.android.service.stplatform.entity.constants.PackageName
import com.samsung.android.service.stplatform.util.DeviceCapabilityUtil
import com.samsung.android.service.stplatform.util.PackageInfoUtil
import com.samsung.android.service.stplatform.util.ValueStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.withTimeoutOrNull
import app.preferences.keys.AppPreferenceKeys
import app.preferences.keys.ExternalAppDataRepository

class ExternalAppDataRepositoryImpl(
    private val context: Context,
    private val clockAppDataSource: AppContextHolder,
    private val prefDataSource: PreferencesDataSource,
    private val stAppDataSource: ExternalSettingsDataSource,
    private val parentalCareDataSource: ParentalCareDataSource,
    private val routinesAppDataSource: ModeStatusMonitor
) : BaseRepository(), ExternalAppDataRepository {
    override fun sendRequest(request: REQUEST) {
        // Any exception is logged by runAndLogFailure and then rethrown by getOrThrow.
        runAndLogFailure {
            when (request) {
                else -> {}
            }
        }.getOrThrow()
    }
    override fun getDeviceAppData(deviceId:String): Map<String, String> {
        return stAppDataSource.getPlugInSettings(deviceId)
    }
    /**
     * Resolved on first use; getSystemService may return null, which the safe calls in getWatch
     * allow for.
     */
    private val btManager by lazy { context.getSystemService(BluetoothManager::class.java) }

    override suspend fun getWatch(): BluetoothDevice? = callWithContext(Dispatchers.IO) {
        // Yields null when Bluetooth is unavailable, no devices are bonded or none is wearable;
        // with several wearables, the first one in bondedDevices iteration order wins.
        btManager?.adapter?.bondedDevices?.firstOrNull {
            it.bluetoothClass?.majorDeviceClass == BluetoothClass.Device.Major.WEARABLE
        }
    }
    override val stAppBlockFlow: Flow<Boolean> = parentalCareDataSource.getSTAppBlockedState()

    /**
     * Try to get current block state within 3 seconds, return false if timeout
     */
    suspend fun isSTAppBlockedByParentalCare() = try {
        // A timeout or an empty flow both give false; the catch also maps any error to false.
        withTimeoutOrNull(3000L) {
            stAppBlockFlow.firstOrNull()
        } ?: false
    } catch (e: Throwable) {
        false
    }

    fun isPrivacyPolicyAgreed(): Boolean {
        // Without the ST app installed the answer is false, and neither the cache nor the data
        // source is touched.
        return if (PackageInfoUtil.isPackageInstalled(context, PackageName.ST_APP.fullName)) {
            // Any error in the cache, the data source or the version check yields false.
            kotlin.runCatching {
                // An empty cached string counts as no live entry, so the data source is asked and
                // its answer cached for 300000 ms when true or 60000 ms when false; a refusal is
                // therefore rechecked sooner.
                ValueStore.getExpiringValue("privacy_policy_agreed").ifEmpty {
                    stAppDataSource.isPrivacyPolicyAgreed().also {
                        ValueStore.putExpiringValue("privacy_policy_agreed", it.toString(), if (it) 5 * 60_000L else 1 * 60_000L)
                    }.toString()
                }.toBoolean().let {
                    // In the China region, agreement also requires isSupportedVersion; for
                    // example, a cached true with an unsupported version gives false.
                    if (DeviceCapabilityUtil.isChinaRegion()) {
                        it && DeviceCapabilityUtil.isSupportedVersion(stAppDataSource.context)
                    } else {
                        it
                    }
                }
            }.getOrDefault(false)
        } else {
            false
        }
    }

    /**
     * The user's stored agreement to this app's privacy notice, as it changes: the ST app reports one
     * (PrivacyPolicyEventReceiver) or the user agrees here (AddPPAgreementUseCase).
     */
    override val privacyAgreementFlow: Flow<Boolean> = prefDataSource.getData(AppPreferenceKeys.privacyPolicyKey, false).distinctUntilChanged()

    /**
     * The update check itself runs in CheckAppUpdateUseCase over StubRepositoryImpl, which stores
     * the result; the other apps on the phone give nothing more to watch.
     */
    override suspend fun startObserveAppUpdate() {}

    override fun getRoutinesAppDataSource(): ModeStatusMonitor = routinesAppDataSource
}
