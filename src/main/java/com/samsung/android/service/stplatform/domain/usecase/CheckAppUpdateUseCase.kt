package com.samsung.android.service.stplatform.domain.usecase

import com.samsung.android.service.stplatform.data.repository.impl.StubRepositoryImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import app.preferences.keys.AppPreferenceKeys
import app.preferences.keys.PreferencesRepository
import app.preferences.keys.ProtoRepository

/**
 * invoke goes through callWithContext on Dispatchers.IO, so any failure is logged and then rethrown.
 */
class CheckAppUpdateUseCase(
    private val stubRepository: StubRepositoryImpl,
    private val preferencesRepository: PreferencesRepository,
    private val protoRepository: ProtoRepository,
) : BaseUseCase() {
    /**
     * Checks whether an app update is available: asks the store's update check at most once a day
     * and stores the answer under appUpdateAvailableKey, which the screens' update prompt follows.
     */
    suspend operator fun invoke() =
        callWithContext(Dispatchers.IO) {
            val now = System.currentTimeMillis()
            if (now - preferencesRepository.getValue(AppPreferenceKeys.lastAppUpdateCheckTimeKey, 0L).first() < CHECK_INTERVAL_MS) {
                return@callWithContext
            }
            // An empty version asks about the installed build (the repository reads its version code).
            preferencesRepository.setValue(AppPreferenceKeys.appUpdateAvailableKey, stubRepository.isUpdateAvailable(""))
            preferencesRepository.setValue(AppPreferenceKeys.lastAppUpdateCheckTimeKey, now)
        }

    private companion object {
        const val CHECK_INTERVAL_MS = 24 * 60 * 60 * 1000L
    }
}
