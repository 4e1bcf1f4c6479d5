/*
 * Runs the user-data refresh in a fixed order. Locations come first, and a failure there resets
 * the last-refreshed time to 0 and stops. On success the time is recorded, devices are refreshed
 * when requested, and then scenes and rules are refreshed. The privacy-policy check runs last, and
 * only when the location step returned true. Failures of the later steps are only logged and do
 * not stop the sequence.
 */
package com.samsung.android.service.stplatform.domain.usecase.userdata

import android.content.Context
import com.samsung.android.service.stplatform.domain.usecase.BaseUseCase
import com.samsung.android.service.stplatform.domain.usecase.privacy.CheckPPVersionUpdatedUseCase
import kotlinx.coroutines.Dispatchers
import app.logging.RegistryHolder
import app.preferences.keys.PreferencesRepository

class RefreshUserDataUseCase(
    private val context: Context,
    private val preferencesRepository: PreferencesRepository,
    private val privacyPolicyUseCase: CheckPPVersionUpdatedUseCase,
    private val refreshLocationUseCase: RefreshLocationUseCase,
    private val refreshDeviceUseCase: RefreshDeviceUseCase,
    private val refreshSceneUseCase: RefreshSceneUseCase
) : BaseUseCase() {

    companion object {
        /**
         * Set only on the success path and cleared after the last step; the failure path never
         * touches it.
         */
        var isRefreshing: Boolean = false
    }

    suspend fun refreshUserData(includeDevice: Boolean = false) = safeCallWithContext(Dispatchers.IO, Unit) {
        refreshLocationUseCase.refreshLocation().onFailure {
            // A time of 0 makes RefreshUserDataIfNeededUseCase treat the data as stale on its next
            // call.
            preferencesRepository.setLastRefreshedForUserData(0L)

            RegistryHolder.error("$it")

            return@safeCallWithContext
        }.onSuccess { refreshPP ->
            isRefreshing = true
            // The time is recorded before the later steps, so their failures leave it unchanged.
            preferencesRepository.setLastRefreshedForUserData(System.currentTimeMillis())

            if (includeDevice) {
                refreshDeviceUseCase.refreshDevices().onFailure {
                    RegistryHolder.error("$it")
                }
            }

            // Only a failure of the scene refresh is handled, by logging it
            refreshSceneUseCase.refreshAll().onFailure {
                RegistryHolder.error("$it")
            }

            // This is true only when the remote side returned at least one location.
            if (refreshPP) {
                privacyPolicyUseCase.verify().onFailure {
                    RegistryHolder.error("$it")
                }
            }

            isRefreshing = false
        }
    }
}
