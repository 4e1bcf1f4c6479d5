/*
 * Brings the app's stored data to its start-up state, and every Mode value takes the same path. On
 * the IO dispatcher, invoke first seeds the default policies. It then refreshes user data,
 * geofences and call widget data through other use cases. Last, it clears the stored configuration
 * and replaces the catalog tables with the default catalog, then logs the mode.
 */
package com.samsung.android.service.stplatform.domain.usecase.lifecycle

import app.preferences.keys.LocalUserDataRepository
import app.preferences.keys.PolicyRepository
import com.samsung.android.service.stplatform.data.repository.impl.CatalogRepositoryImpl
import app.logging.Logger
import com.samsung.android.service.stplatform.domain.usecase.BaseUseCase
import com.samsung.android.service.stplatform.domain.usecase.call.MigrateCallWidgetDataUseCase
import com.samsung.android.service.stplatform.domain.usecase.userdata.RefreshGeofenceUseCase
import com.samsung.android.service.stplatform.domain.usecase.userdata.RefreshUserDataIfNeededUseCase
import com.samsung.android.service.stplatform.domain.usecase.userdata.RefreshUserDataUseCase

import kotlinx.coroutines.Dispatchers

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
        SIGN_IN,
        D2S_DATA_CHANGED,
        BOOT_COMPLETE,
        APP_REPLACED,
        APP_CREATED,
    }

    suspend operator fun invoke(mode: Mode) = callWithContext(Dispatchers.IO) {
        when (mode) {
            Mode.INIT_USE_CASE, Mode.SIGN_IN, Mode.D2S_DATA_CHANGED, Mode.BOOT_COMPLETE, Mode.APP_REPLACED, Mode.APP_CREATED -> {
                // The default policies fill the policy tables that are still empty (a fresh install), so
                // that the callers they list pass the access check before the provider's policy arrives.
                policyRepository.insertDefaultPolicy()
                // Each refresh is handed to its own use case, and they run one after another in
                // this order on the IO dispatcher, after the default policies are in place.
                userDataStoreUseCase.refreshUserData()
                userDataUseCase.refreshIfNeeded(0L)
                preferencesUseCase.refreshGeofences()
                callUseCase.runOnIoDispatcher()

                // Clearing runs after the refreshes, so the catalog ends up holding only the
                // default entries; insertDefaultCatalog must follow clearAllTables or the defaults
                // would be wiped with the rest.
                localUserDataRepository.clearConfiguration()
                catalogRepository.clearAllTables()
                catalogRepository.insertDefaultCatalog()
                Logger.info("InitializeAppUseCase is completed : $mode")
            }
        }

    }
}
