/*
 * Throttles the full user-data refresh. refreshIfNeeded calls refreshUserData(true) only when more
 * than remainTime milliseconds have passed since the stored refresh time. It returns at once while
 * another call holds the shared mutex.
 */
package com.samsung.android.service.stplatform.domain.usecase.userdata

import com.samsung.android.service.stplatform.domain.usecase.BaseUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import app.preferences.keys.PreferencesRepository

class RefreshUserDataIfNeededUseCase(
    private val preferencesRepository: PreferencesRepository,
    private val refreshUserDataUseCase: RefreshUserDataUseCase
) : BaseUseCase() {

    companion object {
        /**
         * Living in the companion object, the mutex is shared by all instances.
         */
        private val mutex = Mutex()
    }

    suspend fun refreshIfNeeded(remainTime: Long) = safeCallWithContext(Dispatchers.IO, Unit) {
        if (mutex.isLocked) {
            return@safeCallWithContext
        }

        val lastRefreshedForUserData = preferencesRepository.getLastRefreshedForUserData().first()
        // Example: last 1000, now 5000, remainTime 3000 gives 4000 > 3000, so a refresh runs. A
        // stored 0 after a failed refresh forces one.
        val needRefresh = System.currentTimeMillis() - lastRefreshedForUserData > remainTime

        if (needRefresh) {
            mutex.withLock {
                refreshUserDataUseCase.refreshUserData(true)
            }
        }
    }
}
