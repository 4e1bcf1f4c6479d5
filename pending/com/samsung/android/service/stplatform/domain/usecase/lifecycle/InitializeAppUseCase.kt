package com.samsung.android.service.stplatform.domain.usecase.lifecycle

import app.preferences.keys.LocalUserDataRepository
import app.preferences.keys.PolicyRepository
import com.samsung.android.service.stplatform.data.repository.impl.CatalogRepositoryImpl
import com.samsung.android.service.stplatform.domain.usecase.BaseUseCase
import com.samsung.android.service.stplatform.domain.usecase.call.MigrateCallWidgetDataUseCase
import com.samsung.android.service.stplatform.domain.usecase.userdata.RefreshGeofenceUseCase
import com.samsung.android.service.stplatform.domain.usecase.userdata.RefreshUserDataIfNeededUseCase
import com.samsung.android.service.stplatform.domain.usecase.userdata.RefreshUserDataUseCase

import kotlinx.coroutines.k0_2

/**
 * Brings app data up to date on start, then resets the configuration and catalog trigger.
 */
class InitializeAppUseCase(
    private val userDataUseCase: RefreshUserDataIfNeededUseCase,
    private val userDataStoreUseCase: RefreshUserDataUseCase,
    private val preferencesUseCase: RefreshGeofenceUseCase,
    private val callUseCase: MigrateCallWidgetDataUseCase,
    private val policyRepository: PolicyRepository,
    private val catalogRepository: CatalogRepositoryImpl,
    private val localUserDataRepository: LocalUserDataRepository,
) : BaseUseCase() {
    enum class Mode {
        INIT_USE_CASE,
    }

    suspend operator fun invoke(mode: Mode) = callWithContext(k0_2.c) {
        when (mode) {
            Mode.INIT_USE_CASE -> {
                // The four use cases run one after another, in this order; an exception in any
                // skips those that follow.
                userDataStoreUseCase()
                userDataUseCase()
                preferencesUseCase()
                callUseCase()

                // The configuration is cleared only after every refresh and migration above has
                // completed.
                localUserDataRepository.clearConfiguration()
                catalogRepository.clearAndInsertCatalogTrigger()
            }
        }

    }
}
